package app.db.dao;

import androidx.room.RoomDatabase;

import onlymash.flexbooru.entity.User;

public class UserUpdateAdapter extends b.v.b_2 {
    public UserUpdateAdapter(UserDaoImpl userDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String c() {
        // Placeholders 1–7 follow the SET column order and 8 is the WHERE uid.
        return "UPDATE OR ABORT `users` SET `uid` = ?,`booru_uid` = ?,`name` = ?,`id` = ?,`password_hash` = ?,`api_key` = ?,`avatar_url` = ? WHERE `uid` = ?";
    }

    @Override
    public void a(b.x.a.f_2 statement, Object entity) {
        User user = (User) entity;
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
        // The WHERE key. uid is also set at 1, so the row keeps the same uid.
        statement.a(8, user.getUid());
    }
}
