/*
 * Reads rows of the users table as User objects: either the one matching a booru_uid, or all of
 * them in uid order. Each read acquires a pooled Room query and runs it through DBUtil against the
 * shared database. Every column is then mapped into the User constructor, and the cursor is closed
 * before the query is released.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import onlymash.flexbooru.entity.User;

@SuppressWarnings("unchecked")
public final class UserDaoImpl implements UserDao {
  /**
   * The database that every query here runs against.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfUser;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

  /**
   * Every adapter and statement is created against the same database the queries use.
   */
  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new UserInsertionAdapter(this, __db);
    new UserUpdateAdapter(this, __db);
    this.__preparedStmtOfDeleteByUid = new UserDeleteByUid(this, __db);
    new UserDeleteAll(this, __db);
  }

  @Override
  public User findByBooruUid(final long booruUid) {
    // If several users share a booru_uid, only the first row returned is used.
    final String _sql = "SELECT * FROM users WHERE booru_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only argument is the long booru_uid, bound as parameter 1.
    _statement.bindLong(_argIndex, booruUid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUid = a.a.a.a.c_2.a(_cursor, "uid");
      final int _cursorIndexOfBooruUid = a.a.a.a.c_2.a(_cursor, "booru_uid");
      final int _cursorIndexOfName = a.a.a.a.c_2.a(_cursor, "name");
      final int _cursorIndexOfId = a.a.a.a.c_2.a(_cursor, "id");
      final int _cursorIndexOfPasswordHash = a.a.a.a.c_2.a(_cursor, "password_hash");
      final int _cursorIndexOfApiKey = a.a.a.a.c_2.a(_cursor, "api_key");
      final int _cursorIndexOfAvatarUrl = a.a.a.a.c_2.a(_cursor, "avatar_url");
      final User _result;
      // No matching row gives null instead of an exception.
      if(_cursor.moveToFirst()) {
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpBooru_uid;
        _tmpBooru_uid = _cursor.getLong(_cursorIndexOfBooruUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPassword_hash;
        _tmpPassword_hash = _cursor.getString(_cursorIndexOfPasswordHash);
        final String _tmpApi_key;
        _tmpApi_key = _cursor.getString(_cursorIndexOfApiKey);
        final String _tmpAvatar_url;
        _tmpAvatar_url = _cursor.getString(_cursorIndexOfAvatarUrl);
        // Columns go into the constructor in the order uid, booru_uid, name, id, password_hash,
        // api_key, avatar_url.
        _result = new User(_tmpUid,_tmpBooru_uid,_tmpName,_tmpId,_tmpPassword_hash,_tmpApi_key,_tmpAvatar_url);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<User> getAll() {
    // Rows come back in ascending uid order, so users with uid 1, 2 and 3 are returned in that
    // order.
    final String _sql = "SELECT * FROM users ORDER BY uid ASC";
    // The query takes no arguments, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUid = a.a.a.a.c_2.a(_cursor, "uid");
      final int _cursorIndexOfBooruUid = a.a.a.a.c_2.a(_cursor, "booru_uid");
      final int _cursorIndexOfName = a.a.a.a.c_2.a(_cursor, "name");
      final int _cursorIndexOfId = a.a.a.a.c_2.a(_cursor, "id");
      final int _cursorIndexOfPasswordHash = a.a.a.a.c_2.a(_cursor, "password_hash");
      final int _cursorIndexOfApiKey = a.a.a.a.c_2.a(_cursor, "api_key");
      final int _cursorIndexOfAvatarUrl = a.a.a.a.c_2.a(_cursor, "avatar_url");
      // The list is sized to the row count. An empty table gives an empty list, not null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpBooru_uid;
        _tmpBooru_uid = _cursor.getLong(_cursorIndexOfBooruUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPassword_hash;
        _tmpPassword_hash = _cursor.getString(_cursorIndexOfPasswordHash);
        final String _tmpApi_key;
        _tmpApi_key = _cursor.getString(_cursorIndexOfApiKey);
        final String _tmpAvatar_url;
        _tmpAvatar_url = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item = new User(_tmpUid,_tmpBooru_uid,_tmpName,_tmpId,_tmpPassword_hash,_tmpApi_key,_tmpAvatar_url);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even if a row fails to map, so neither the cursor nor the pooled query is
      // left held.
      _cursor.close();
      _statement.release();
    }
  }
}
