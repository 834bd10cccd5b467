/*
 * Inserts User entities into the users table, binding seven fields in the listed column order.
 * Null text fields are stored as SQL NULL.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.User;

public class UserInsertionAdapter extends EntityInsertionAdapter {
    public UserInsertionAdapter(UserDaoImpl userDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // With OR IGNORE, an insert that breaks a constraint, such as a repeated key, skips that
        // row silently instead of failing. nullif turns a bound uid of 0 into NULL, so a User with
        // uid 0 is inserted with a NULL uid while uid 5 is inserted as 5.
        return "INSERT OR IGNORE INTO `users`(`uid`,`booru_uid`,`name`,`id`,`password_hash`,`api_key`,`avatar_url`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        User user = (User) entity;
        statement.bindLong(1, user.getUid());
        statement.bindLong(2, user.getBooru_uid());
        if (user.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, user.getName());
        }
        statement.bindLong(4, user.getId());
        if (user.getPassword_hash() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, user.getPassword_hash());
        }
        if (user.getApi_key() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, user.getApi_key());
        }
        if (user.getAvatar_url() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, user.getAvatar_url());
        }
    }
}
