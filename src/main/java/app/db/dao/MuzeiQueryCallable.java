/*
 * Runs a bound muzei query against the DAO's database and maps each row to a Muzei, keeping the
 * list in cursor order.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import onlymash.flexbooru.entity.Muzei;

public class MuzeiQueryCallable implements Callable {

    public final MuzeiDao dao;
    public final RoomSQLiteQuery query;

    public MuzeiQueryCallable(MuzeiDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        // Each call reruns the same query object with whatever arguments it already holds.
        final Cursor _cursor = DBUtil.query(this.dao.database, query, false);
        try {
            final int _cursorIndexOfUid = a.a.a.a.c_2.a(_cursor, "uid");
            final int _cursorIndexOfBooruUid = a.a.a.a.c_2.a(_cursor, "booru_uid");
            final int _cursorIndexOfKeyword = a.a.a.a.c_2.a(_cursor, "keyword");
            // The list is sized from the row count, so a query with no rows yields an empty list,
            // never null.
            final List<Muzei> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Muzei _item;
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final long _tmpBooru_uid;
                _tmpBooru_uid = _cursor.getLong(_cursorIndexOfBooruUid);
                final String _tmpKeyword;
                _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
                // Constructor order is uid, booru_uid, keyword, matching the three columns read
                // just above.
                _item = new Muzei(_tmpUid, _tmpBooru_uid, _tmpKeyword);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed even when a read throws, so a failed call leaves no open cursor
            // behind.
            _cursor.close();
        }
    }

    /**
     * The query's release() is reached only here, not from call(), so call() can run more than
     * once before finalization.
     */
    @Override
    public void finalize() {
        query.release();
    }
}
