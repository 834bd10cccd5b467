/*
 * Binds a Cookie's uid, booru_uid and cookie into an insert-or-replace on the cookies table, in
 * the column order of that statement.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.Cookie;

public class CookieInsertAdapter extends EntityInsertionAdapter {

    public CookieInsertAdapter(CookieDaoImpl cookieDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        Cookie entity = (Cookie) o;
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getBooru_uid());
        if (entity.getCookie() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getCookie());
        }
    }

    @Override
    public String createQuery() {
        // nullif turns a uid of 0 into NULL while other uids are inserted as given, and a row that
        // conflicts on a unique column is replaced.
        return "INSERT OR REPLACE INTO `cookies`(`uid`,`booru_uid`,`cookie`) VALUES (nullif(?, 0),?,?)";
    }
}
