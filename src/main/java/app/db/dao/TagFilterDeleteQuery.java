/*
 * Supplies the shared, reusable statement that deletes every row of tags_filter. The DAO argument
 * is accepted but not stored.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class TagFilterDeleteQuery extends SharedSQLiteStatement {
    public TagFilterDeleteQuery(TagFilterDaoImpl tagFilterDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM tags_filter";
    }
}
