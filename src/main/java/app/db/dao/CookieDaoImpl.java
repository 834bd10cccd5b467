/*
 * Looks up the stored cookie row for one booru by booru_uid and builds a Cookie from it, or
 * returns null when no row matches. The constructor also builds an insert adapter over the same
 * database for writing Cookie rows. Each lookup acquires its own pooled query and hands it back in
 * the finally block.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import onlymash.flexbooru.entity.Cookie;

public final class CookieDaoImpl implements CookieDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter insertAdapter;

    public CookieDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new CookieInsertAdapter(this, database);
    }

    /**
     * Only the first matching row is read. If several rows share the booru_uid, the rest are
     * ignored, and an empty result gives null.
     */
    public Cookie getByBooruUid(long booruUid) {
        final String _sql = "SELECT * FROM cookies WHERE booru_uid = ?";
        // The 1 is the number of ? placeholders, and booruUid fills that single slot at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, booruUid);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfUid = a.a.a.a.c_2.a(_cursor, "uid");
            final int _cursorIndexOfBooruUid = a.a.a.a.c_2.a(_cursor, "booru_uid");
            final int _cursorIndexOfCookie = a.a.a.a.c_2.a(_cursor, "cookie");
            final Cookie _result;
            if (_cursor.moveToFirst()) {
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final long _tmpBooru_uid;
                _tmpBooru_uid = _cursor.getLong(_cursorIndexOfBooruUid);
                final String _tmpCookie;
                _tmpCookie = _cursor.getString(_cursorIndexOfCookie);
                _result = new Cookie(_tmpUid,_tmpBooru_uid,_tmpCookie);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
