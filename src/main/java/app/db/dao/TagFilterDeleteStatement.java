/*
 * Holds a reusable DELETE that removes the tags_filter row whose uid is bound to its one
 * placeholder.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public class TagFilterDeleteStatement extends SharedSQLiteStatement {
    public TagFilterDeleteStatement(TagFilterDaoImpl tagFilterDaoImpl, RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM tags_filter WHERE uid = ?";
    }
}
