package app.db.dao;

import b.v.s;
import b.v.z;

public class SuggestionDeleteStatement extends z {
    public SuggestionDeleteStatement(SuggestionDaoImpl suggestionDaoImpl, s database) {
        super(database);
    }

    @Override
    public String c() {
        // The single placeholder takes the uid of the suggestion to remove.
        return "DELETE FROM suggestions WHERE uid = ?";
    }
}
