/*
 * Holds one reusable statement that deletes the user row whose uid is bound at position 1. A uid
 * with no matching row deletes nothing.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class UserDeleteByUid extends SharedSQLiteStatement {
    public UserDeleteByUid(UserDaoImpl userDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM users WHERE uid = ?";
    }
}
