package app.db.dao;

import androidx.room.RoomDatabase;

import onlymash.flexbooru.entity.Cookie;

public class CookieInsertAdapter extends b.v.c_2 {

    public CookieInsertAdapter(CookieDaoImpl cookieDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void a(b.x.a.f_2 statement, Object o) {
        Cookie entity = (Cookie) o;
        statement.a(1, entity.getUid());
        statement.a(2, entity.getBooru_uid());
        if (entity.getCookie() == null) {
            statement.a(3);
        } else {
            statement.a(3, entity.getCookie());
        }
    }

    @Override
    public String c() {
        // nullif(?, 0) stores NULL instead of a uid of 0. OR REPLACE overwrites any existing row
        // that conflicts on a unique or key column.
        return "INSERT OR REPLACE INTO `cookies`(`uid`,`booru_uid`,`cookie`) VALUES (nullif(?, 0),?,?)";
    }
}
