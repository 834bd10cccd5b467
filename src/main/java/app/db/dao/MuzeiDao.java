/*
 * Reads the muzei rows that belong to one booru_uid, in ascending uid order. The rows come either
 * once as a blocking list or as LiveData that Room refreshes when the muzei table changes. Both
 * paths build the same one-parameter query from Room's statement pool. The constructor builds an
 * insertion adapter and a deletion adapter over the same database.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import a.a.a.a.c_2;
import onlymash.flexbooru.entity.Muzei;

public final class MuzeiDao implements MuzeiDaoApi {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<Muzei> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<Muzei> deletionAdapter;

    public MuzeiDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MuzeiInsertAdapter(this, database);
        this.deletionAdapter = new MuzeiDeleteAdapter(this, database);
    }

    @Override
    public LiveData<List<Muzei>> muzeiLiveData(final long booru_uid) {
        final String _sql = "SELECT * FROM muzei WHERE booru_uid = ? ORDER BY uid ASC";
        // Takes a pooled query sized for one argument. The blocking method gives it back with
        // release, but the LiveData path passes it to the callable instead.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, booru_uid);
        // Room reruns the callable each time the muzei table is invalidated. The false flag means
        // the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"muzei"}, false, new MuzeiQueryCallable(this, _statement));
    }

    @Override
    public List<Muzei> findMuzei(final long booru_uid) {
        final String _sql = "SELECT * FROM muzei WHERE booru_uid = ? ORDER BY uid ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, booru_uid);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfUid = c_2.a(_cursor, "uid");
            final int _cursorIndexOfBooruUid = c_2.a(_cursor, "booru_uid");
            final int _cursorIndexOfKeyword = c_2.a(_cursor, "keyword");
            // The list is presized to the row count. A booru_uid with no rows yields an empty
            // list, never null.
            final List<Muzei> _result = new ArrayList<Muzei>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Muzei _item;
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final long _tmpBooru_uid;
                _tmpBooru_uid = _cursor.getLong(_cursorIndexOfBooruUid);
                final String _tmpKeyword;
                _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
                // Each row becomes one Muzei built from its uid, booru_uid and keyword, in that
                // argument order.
                _item = new Muzei(_tmpUid,_tmpBooru_uid,_tmpKeyword);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
