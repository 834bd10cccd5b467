/*
 * Shared Room statement that deletes the boorus row whose uid is bound to its single placeholder.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class BooruDeleteByUidQuery extends SharedSQLiteStatement {
    public BooruDeleteByUidQuery(BooruDaoImpl DAO, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM boorus WHERE uid = ?";
    }
}
