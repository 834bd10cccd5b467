/*
 * Reads rows of the boorus table into Booru objects through Room's runtime helpers. The
 * constructor wires an insertion adapter, an update adapter and two shared delete statements to
 * one RoomDatabase. Each of the three query methods acquires a RoomSQLiteQuery, runs it with
 * DBUtil.query on the calling thread and maps the cursor by column name. It then closes the cursor
 * and releases the statement in a finally block, so a read that throws still returns both to Room.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import onlymash.flexbooru.entity.Booru;

@SuppressWarnings("unchecked")
public final class BooruDaoImpl implements BooruDao {
    /**
     * Shared by every adapter and shared statement built in the constructor, and the target of
     * every query below.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter insertAdapter;

    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public final SharedSQLiteStatement deleteByUidQuery;

    /**
     * Each helper receives this DAO and the same database instance, so all of them compile their
     * SQL against one database.
     */
    public BooruDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new BooruInsertAdapter(this, database);
        this.updateAdapter = new BooruUpdateAdapter(this, database);
        this.deleteByUidQuery = new BooruDeleteByUidQuery(this, database);
        new BooruDeleteAllQuery(this, database);
    }

    @Override
    public List<Booru> getAllBoorus() {
        // Rows come back ascending by uid, so the list order is stable between calls.
        final String _sql = "SELECT * FROM boorus ORDER BY uid ASC";
        // The 0 means the query has no bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room throws here when called inside a suspending transaction, because this read blocks
        // the calling thread.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Indexes are resolved once by column name before the loop, so the mapping does not
            // depend on the table's column order; a column missing from the result throws here,
            // before any row is read.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
            final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor,"host");
            final int _cursorIndexOfHashSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_salt");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // The list is sized from getCount; an empty table yields an empty list, never null.
            final List<Booru> _result = new ArrayList<Booru>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Booru _item;
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpScheme;
                _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
                final String _tmpHost;
                _tmpHost = _cursor.getString(_cursorIndexOfHost);
                final String _tmpHashSalt;
                _tmpHashSalt = _cursor.getString(_cursorIndexOfHashSalt);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                // The six values go to the constructor in the same order as the columns looked up
                // above.
                _item = new Booru(_tmpUid,_tmpName,_tmpScheme,_tmpHost,_tmpHashSalt,_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Booru getBooruByUid(long id) {
        final String _sql = "SELECT * FROM boorus WHERE uid = ?";
        // The 1 reserves the single bind slot that the uid fills.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
            final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor,"host");
            final int _cursorIndexOfHashSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "hash_salt");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final Booru _result;
            // Only the first row is read; when no row has this uid the method returns null.
            if (_cursor.moveToFirst()) {
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpScheme;
                _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
                final String _tmpHost;
                _tmpHost = _cursor.getString(_cursorIndexOfHost);
                final String _tmpHashSalt;
                _tmpHashSalt = _cursor.getString(_cursorIndexOfHashSalt);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result = new Booru(_tmpUid,_tmpName,_tmpScheme,_tmpHost,_tmpHashSalt,_tmpType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean hasBoorus() {
        // SELECT 1 with LIMIT 1 stops at the first row found, so the cost does not grow with the
        // table size.
        final String _sql = "SELECT 1 FROM boorus LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // Column 0 holds the literal 1 for any row, so the result is true once at least
                // one booru exists; an empty table skips this branch and gives false.
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
