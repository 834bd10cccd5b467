package app.db.dao;

import androidx.room.RoomDatabase;

import onlymash.flexbooru.entity.User;

public class UserInsertionAdapter extends b.v.c_2 {
    public UserInsertionAdapter(UserDaoImpl userDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String c() {
        // nullif(?, 0) stores NULL instead of a uid of 0. OR IGNORE skips, without error, a row
        // that breaks a constraint.
        return "INSERT OR IGNORE INTO `users`(`uid`,`booru_uid`,`name`,`id`,`password_hash`,`api_key`,`avatar_url`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public void a(b.x.a.f_2 statement, Object entity) {
        User user = (User) entity;
        // Binding order must match the seven columns in the INSERT list.
        statement.a(1, user.getUid());
        statement.a(2, user.getBooru_uid());
        if (user.getName() == null) {
            statement.a(3);
        } else {
            statement.a(3, user.getName());
        }
        statement.a(4, user.getId());
        if (user.getPassword_hash() == null) {
            statement.a(5);
        } else {
            statement.a(5, user.getPassword_hash());
        }
        if (user.getApi_key() == null) {
            statement.a(6);
        } else {
            statement.a(6, user.getApi_key());
        }
        if (user.getAvatar_url() == null) {
            statement.a(7);
        } else {
            statement.a(7, user.getAvatar_url());
        }
    }
}
