package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import b.v.s;

public class TagFilterDeleteStatement extends SharedSQLiteStatement {
    public TagFilterDeleteStatement(TagFilterDaoImpl tagFilterDaoImpl, s db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // Removes every row whose uid equals the bound value. If none match, nothing happens.
        return "DELETE FROM tags_filter WHERE uid = ?";
    }
}
