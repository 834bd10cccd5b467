/*
 * Rewrites a stored User from an entity. The statement has seven SET placeholders in column order
 * and then an eighth for the WHERE clause, and bind fills all of them.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.User;

public class UserUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public UserUpdateAdapter(UserDaoImpl userDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // Unlike the insert, uid is bound as given with no nullif, so an entity with uid 0 sets
        // uid 0 and matches only a row whose uid is 0. OR ABORT stops and undoes the statement on
        // a constraint conflict.
        return "UPDATE OR ABORT `users` SET `uid` = ?,`booru_uid` = ?,`name` = ?,`id` = ?,`password_hash` = ?,`api_key` = ?,`avatar_url` = ? WHERE `uid` = ?";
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
        // Position 8 repeats the uid for the WHERE clause, so the row is located by the entity's
        // current uid.
        statement.bindLong(8, user.getUid());
    }
}
