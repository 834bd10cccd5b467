/*
 * Shared Room statement that removes every row from the boorus table, compiled once and reused.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class BooruDeleteAllQuery extends SharedSQLiteStatement {
    public BooruDeleteAllQuery(BooruDaoImpl DAO, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM boorus";
    }
}
