/*
 * Binds a Suggestion's uid, booru_uid and keyword, in that order, to an insert-or-replace into
 * suggestions. A null keyword is bound as SQL NULL.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.Suggestion;

public class SuggestionInsertionAdapter extends EntityInsertionAdapter<Suggestion> {
    public SuggestionInsertionAdapter(SuggestionDaoImpl suggestionDao, RoomDatabase database) {
        super(database);
    }


    @Override
    public String createQuery() {
        // nullif turns a uid of 0 into NULL, and any other uid is inserted as given. OR REPLACE
        // removes a conflicting row before inserting.
        return "INSERT OR REPLACE INTO `suggestions`(`uid`,`booru_uid`,`keyword`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Suggestion value) {
        statement.bindLong(1, value.getUid());
        statement.bindLong(2, value.getBooru_uid());
        if (value.getKeyword() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getKeyword());
        }
    }

}
