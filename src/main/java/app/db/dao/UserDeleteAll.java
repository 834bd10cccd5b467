package app.db.dao;

import androidx.room.SharedSQLiteStatement;

public class UserDeleteAll extends SharedSQLiteStatement {
    public UserDeleteAll(UserDaoImpl userDaoImpl, b.v.s roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // Unconditional; empties the users table.
        return "DELETE FROM users";
    }
}
