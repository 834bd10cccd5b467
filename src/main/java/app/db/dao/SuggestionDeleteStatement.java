/*
 * Supplies a shared DELETE for one suggestions row; the caller binds the uid at index 1 before
 * running it.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public class SuggestionDeleteStatement extends SharedSQLiteStatement {
    public SuggestionDeleteStatement(SuggestionDaoImpl suggestionDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM suggestions WHERE uid = ?";
    }
}
