/*
 * Deletes one stored Suggestion, identified by uid alone; bind casts the entity to Suggestion and
 * puts its uid in the single placeholder.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.Suggestion;

public class SuggestionDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public SuggestionDeleteAdapter(SuggestionDaoImpl suggestionDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // An entity that is not a Suggestion fails this cast with ClassCastException.
        statement.bindLong(1, ((Suggestion) entity).getUid());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `" + "suggestions" + "` WHERE `" + "uid" + "` = ?";
    }
}
