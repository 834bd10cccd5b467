/*
 * Deletes one muzei row by uid: bind puts the entity's uid into the single placeholder of the
 * DELETE statement.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.Muzei;

public class MuzeiDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public MuzeiDeleteAdapter(MuzeiDao muzeiDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        // Any object other than a Muzei fails here with a ClassCastException.
        statement.bindLong(1, ((Muzei) o).getUid());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `muzei` WHERE `uid` = ?";
    }
}
