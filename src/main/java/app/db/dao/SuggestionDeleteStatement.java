package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import b.v.s;

public class SuggestionDeleteStatement extends SharedSQLiteStatement {
    public SuggestionDeleteStatement(SuggestionDaoImpl suggestionDaoImpl, s database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // The single placeholder takes the uid of the suggestion to remove.
        return "DELETE FROM suggestions WHERE uid = ?";
    }
}
