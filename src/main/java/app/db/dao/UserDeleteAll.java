/*
 * Holds one reusable statement that removes every row from the users table. It takes no
 * parameters, so nothing needs binding before it runs.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class UserDeleteAll extends SharedSQLiteStatement {
    public UserDeleteAll(UserDaoImpl userDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM users";
    }
}
