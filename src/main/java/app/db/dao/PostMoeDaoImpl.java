/*
 * Reads and writes posts_moebooru rows that are filtered by a host and a search keyword and
 * ordered by indexInResponse. Reads come in four forms over the same filter: an observable
 * LiveData, a blocking list, a paging DataSource.Factory and a single row. The blocking reads map
 * each cursor row into a PostMoe by column name and always close the cursor and release the
 * statement in finally. getNextIndexInResponse supplies the position after the highest stored one
 * for a host and keyword pair. insertPosts writes a batch in one transaction, and
 * deleteByHostAndKeyword clears a pair through a shared statement that must be released after each
 * use.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import onlymash.flexbooru.entity.post.PostMoe;

@SuppressWarnings("unchecked")
public final class PostMoeDaoImpl implements PostMoeDao {
    /**
     * Shared by every adapter, shared statement and query built here, and the database on which
     * each transaction below is opened.
     */
    public final RoomDatabase database;

    /**
     * Used only by insertPosts, which calls it inside a transaction so a whole batch commits
     * together.
     */
    public final EntityInsertionAdapter insertAdapter;

    /**
     * Compiled once and reused by deleteByHostAndKeyword, which binds host to slot 1 and keyword
     * to slot 2 before each run.
     */
    public final SharedSQLiteStatement deleteByHostAndKeywordQuery;

    public final SharedSQLiteStatement deleteByKeywordAndIdQuery;

    /**
     * Each helper is given this DAO and the same database instance, so every statement it compiles
     * targets one database.
     */
    public PostMoeDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MoebooruPostInsertAdapter(this, database);
        new MoebooruPostDeleteAdapter(this, database);
        new MoebooruPostUpdateAdapter(this, database);
        this.deleteByHostAndKeywordQuery = new MoebooruDeleteByKeyword(this, database);
        this.deleteByKeywordAndIdQuery = new MoebooruDeleteByKeywordAndId(this, database);
    }

    // Gives the query helpers of this DAO access to its database.
    public static RoomDatabase getDatabase(PostMoeDaoImpl dao) {
        return dao.database;
    }

    /**
     * Returns an observable result instead of running the query now; the filter and order are the
     * same as in getPosts, only the delivery differs.
     */
    @Override
    public LiveData<List<PostMoe>> getPostsLive(String host, String keyword) {
        final String _sql = "SELECT * FROM posts_moebooru WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC";
        // The 2 reserves two bind slots, filled with host and keyword in that order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument binds SQL NULL, and host = NULL is never true in SQL, so a null host or
        // keyword makes the query match no rows at all.
        if (host == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, host);
        }
        _argIndex = 2;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        // The invalidation tracker watches posts_moebooru and reruns the callable whenever that
        // table changes, so observers receive a fresh list after inserts or deletes. The false
        // flag means the query is not wrapped in a transaction. The bound statement is handed to
        // the callable together with this DAO rather than released here.
        return database.getInvalidationTracker().createLiveData(new String[]{"posts_moebooru"}, false,
                new PostMoeQueryCallable(this, _statement));
    }

    /**
     * Blocking version of the same query; it must run off any suspending transaction, as the
     * assertion below enforces.
     */
    @Override
    public List<PostMoe> getPosts(String host, String keyword) {
        // Rows are returned ascending by indexInResponse; for example, stored indexes 2, 0 and 1
        // come back in the order 0, 1, 2.
        final String _sql = "SELECT * FROM posts_moebooru WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (host == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, host);
        }
        _argIndex = 2;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        // Room throws here when called inside a suspending transaction, because this read blocks
        // the calling thread.
        database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Each index is looked up once by name before the loop, so the mapping holds even if
            // the table's column order changes; a column absent from the result throws here,
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
            final int _cursorIndexOfFileExt = CursorUtil.getColumnIndexOrThrow(_cursor, "file_ext");
            final int _cursorIndexOfIsShownInIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "is_shown_in_index");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
            final int _cursorIndexOfPreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_width");
            final int _cursorIndexOfPreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_height");
            final int _cursorIndexOfActualPreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_preview_width");
            final int _cursorIndexOfActualPreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_preview_height");
            final int _cursorIndexOfSampleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_url");
            final int _cursorIndexOfSampleWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_width");
            final int _cursorIndexOfSampleHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_height");
            final int _cursorIndexOfSampleFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_file_size");
            final int _cursorIndexOfJpegUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jpeg_url");
            final int _cursorIndexOfJpegWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "jpeg_width");
            final int _cursorIndexOfJpegHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "jpeg_height");
            final int _cursorIndexOfJpegFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "jpeg_file_size");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfHasChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "has_children");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            // These last five columns are not constructor parameters of PostMoe; they are applied
            // through setters after each object is built.
            final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "indexInResponse");
            final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
            final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
            final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
            // The list is sized from getCount; no matching rows, including the case of a null host
            // or keyword, give an empty list rather than null.
            final List<PostMoe> _result = new ArrayList<PostMoe>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PostMoe _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTags;
                _tmpTags = _cursor.getString(_cursorIndexOfTags);
                final int _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getInt(_cursorIndexOfCreatedAt);
                final int _tmpCreatorId;
                _tmpCreatorId = _cursor.getInt(_cursorIndexOfCreatorId);
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                final int _tmpChange;
                _tmpChange = _cursor.getInt(_cursorIndexOfChange);
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final int _tmpScore;
                _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                final String _tmpMd5;
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                final int _tmpFileSize;
                _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
                final String _tmpFileUrl;
                _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                final String _tmpFileExt;
                _tmpFileExt = _cursor.getString(_cursorIndexOfFileExt);
                final boolean _tmpIsShownInIndex;
                // Boolean columns are stored as integers; any nonzero value reads as true, so 1 or
                // 2 give true and only 0 gives false.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsShownInIndex);
                _tmpIsShownInIndex = _tmp != 0;
                final String _tmpPreviewUrl;
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                final int _tmpPreviewWidth;
                _tmpPreviewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
                final int _tmpPreviewHeight;
                _tmpPreviewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
                final int _tmpActualPreviewWidth;
                _tmpActualPreviewWidth = _cursor.getInt(_cursorIndexOfActualPreviewWidth);
                final int _tmpActualPreviewHeight;
                _tmpActualPreviewHeight = _cursor.getInt(_cursorIndexOfActualPreviewHeight);
                final String _tmpSampleUrl;
                _tmpSampleUrl = _cursor.getString(_cursorIndexOfSampleUrl);
                final int _tmpSampleWidth;
                _tmpSampleWidth = _cursor.getInt(_cursorIndexOfSampleWidth);
                final int _tmpSampleHeight;
                _tmpSampleHeight = _cursor.getInt(_cursorIndexOfSampleHeight);
                final int _tmpSampleFileSize;
                _tmpSampleFileSize = _cursor.getInt(_cursorIndexOfSampleFileSize);
                final String _tmpJpegUrl;
                _tmpJpegUrl = _cursor.getString(_cursorIndexOfJpegUrl);
                final int _tmpJpegWidth;
                _tmpJpegWidth = _cursor.getInt(_cursorIndexOfJpegWidth);
                final int _tmpJpegHeight;
                _tmpJpegHeight = _cursor.getInt(_cursorIndexOfJpegHeight);
                final int _tmpJpegFileSize;
                _tmpJpegFileSize = _cursor.getInt(_cursorIndexOfJpegFileSize);
                final String _tmpRating;
                _tmpRating = _cursor.getString(_cursorIndexOfRating);
                final boolean _tmpHasChildren;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfHasChildren);
                _tmpHasChildren = _tmp_1 != 0;
                final Integer _tmpParentId;
                // parent_id is nullable, so the isNull check comes first and keeps SQL NULL as a
                // null Integer instead of reading it through getInt.
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                }
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final boolean _tmpIsHeld;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsHeld);
                _tmpIsHeld = _tmp_2 != 0;
                // The constructor receives the 33 post fields in the exact order of its
                // parameters; swapping two same-typed arguments here would compile but store
                // values in the wrong fields.
                _item = new PostMoe(_tmpId,_tmpTags,_tmpCreatedAt,_tmpCreatorId,_tmpAuthor,_tmpChange,_tmpSource,_tmpScore,_tmpMd5,_tmpFileSize,_tmpFileUrl,_tmpFileExt,_tmpIsShownInIndex,_tmpPreviewUrl,_tmpPreviewWidth,_tmpPreviewHeight,_tmpActualPreviewWidth,_tmpActualPreviewHeight,_tmpSampleUrl,_tmpSampleWidth,_tmpSampleHeight,_tmpSampleFileSize,_tmpJpegUrl,_tmpJpegWidth,_tmpJpegHeight,_tmpJpegFileSize,_tmpRating,_tmpHasChildren,_tmpParentId,_tmpStatus,_tmpWidth,_tmpHeight,_tmpIsHeld);
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                // The row key, position, scheme, host and keyword are set after construction, in
                // the same way for every row.
                _item.setUid(_tmpUid);
                final int _tmpIndexInResponse;
                _tmpIndexInResponse = _cursor.getInt(_cursorIndexOfIndexInResponse);
                _item.setIndexInResponse(_tmpIndexInResponse);
                final String _tmpScheme;
                _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
                _item.setScheme(_tmpScheme);
                final String _tmpHost;
                _tmpHost = _cursor.getString(_cursorIndexOfHost);
                _item.setHost(_tmpHost);
                final String _tmpKeyword;
                _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
                _item.setKeyword(_tmpKeyword);
                // Items are appended in cursor order, so the list keeps the ascending
                // indexInResponse order of the query.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds a paging source instead of reading rows now; the same filter and ordering apply as in
     * getPosts.
     */
    @Override
    public DataSource.Factory<Integer, PostMoe> getPostsFactory(String host, String keyword) {
        final String _sql = "SELECT * FROM posts_moebooru WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (host == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, host);
        }
        _argIndex = 2;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        // No query runs here; the bound statement and this DAO are passed to the factory, which is
        // responsible for the statement from this point on.
        return new PostMoeDataSourceFactory(this, _statement);
    }

    @Override
    public PostMoe getLatestPost(String host, String keyword) {
        // Ascending order with LIMIT 1 picks the row with the smallest indexInResponse; for
        // example, with indexes 0, 1 and 2 stored for the pair, the row at index 0 is returned.
        final String _sql = "SELECT * FROM posts_moebooru WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (host == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, host);
        }
        _argIndex = 2;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        // The same blocking-read assertion as in getPosts applies.
        database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Column lookup and row mapping follow getPosts exactly; the only difference is that
            // just the first row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_id");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
            final int _cursorIndexOfFileExt = CursorUtil.getColumnIndexOrThrow(_cursor, "file_ext");
            final int _cursorIndexOfIsShownInIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "is_shown_in_index");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
            final int _cursorIndexOfPreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_width");
            final int _cursorIndexOfPreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_height");
            final int _cursorIndexOfActualPreviewWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_preview_width");
            final int _cursorIndexOfActualPreviewHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_preview_height");
            final int _cursorIndexOfSampleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_url");
            final int _cursorIndexOfSampleWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_width");
            final int _cursorIndexOfSampleHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_height");
            final int _cursorIndexOfSampleFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "sample_file_size");
            final int _cursorIndexOfJpegUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jpeg_url");
            final int _cursorIndexOfJpegWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "jpeg_width");
            final int _cursorIndexOfJpegHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "jpeg_height");
            final int _cursorIndexOfJpegFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "jpeg_file_size");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfHasChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "has_children");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "indexInResponse");
            final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
            final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
            final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
            final PostMoe _result;
            // When no row matches the host and keyword, the method returns null instead of a post.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTags;
                _tmpTags = _cursor.getString(_cursorIndexOfTags);
                final int _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getInt(_cursorIndexOfCreatedAt);
                final int _tmpCreatorId;
                _tmpCreatorId = _cursor.getInt(_cursorIndexOfCreatorId);
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                final int _tmpChange;
                _tmpChange = _cursor.getInt(_cursorIndexOfChange);
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final int _tmpScore;
                _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                final String _tmpMd5;
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                final int _tmpFileSize;
                _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
                final String _tmpFileUrl;
                _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                final String _tmpFileExt;
                _tmpFileExt = _cursor.getString(_cursorIndexOfFileExt);
                final boolean _tmpIsShownInIndex;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsShownInIndex);
                _tmpIsShownInIndex = _tmp != 0;
                final String _tmpPreviewUrl;
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                final int _tmpPreviewWidth;
                _tmpPreviewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
                final int _tmpPreviewHeight;
                _tmpPreviewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
                final int _tmpActualPreviewWidth;
                _tmpActualPreviewWidth = _cursor.getInt(_cursorIndexOfActualPreviewWidth);
                final int _tmpActualPreviewHeight;
                _tmpActualPreviewHeight = _cursor.getInt(_cursorIndexOfActualPreviewHeight);
                final String _tmpSampleUrl;
                _tmpSampleUrl = _cursor.getString(_cursorIndexOfSampleUrl);
                final int _tmpSampleWidth;
                _tmpSampleWidth = _cursor.getInt(_cursorIndexOfSampleWidth);
                final int _tmpSampleHeight;
                _tmpSampleHeight = _cursor.getInt(_cursorIndexOfSampleHeight);
                final int _tmpSampleFileSize;
                _tmpSampleFileSize = _cursor.getInt(_cursorIndexOfSampleFileSize);
                final String _tmpJpegUrl;
                _tmpJpegUrl = _cursor.getString(_cursorIndexOfJpegUrl);
                final int _tmpJpegWidth;
                _tmpJpegWidth = _cursor.getInt(_cursorIndexOfJpegWidth);
                final int _tmpJpegHeight;
                _tmpJpegHeight = _cursor.getInt(_cursorIndexOfJpegHeight);
                final int _tmpJpegFileSize;
                _tmpJpegFileSize = _cursor.getInt(_cursorIndexOfJpegFileSize);
                final String _tmpRating;
                _tmpRating = _cursor.getString(_cursorIndexOfRating);
                final boolean _tmpHasChildren;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfHasChildren);
                _tmpHasChildren = _tmp_1 != 0;
                final Integer _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                }
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final boolean _tmpIsHeld;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsHeld);
                _tmpIsHeld = _tmp_2 != 0;
                _result = new PostMoe(_tmpId,_tmpTags,_tmpCreatedAt,_tmpCreatorId,_tmpAuthor,_tmpChange,_tmpSource,_tmpScore,_tmpMd5,_tmpFileSize,_tmpFileUrl,_tmpFileExt,_tmpIsShownInIndex,_tmpPreviewUrl,_tmpPreviewWidth,_tmpPreviewHeight,_tmpActualPreviewWidth,_tmpActualPreviewHeight,_tmpSampleUrl,_tmpSampleWidth,_tmpSampleHeight,_tmpSampleFileSize,_tmpJpegUrl,_tmpJpegWidth,_tmpJpegHeight,_tmpJpegFileSize,_tmpRating,_tmpHasChildren,_tmpParentId,_tmpStatus,_tmpWidth,_tmpHeight,_tmpIsHeld);
                // As in getPosts, the last five columns are applied through setters after
                // construction.
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final int _tmpIndexInResponse;
                _tmpIndexInResponse = _cursor.getInt(_cursorIndexOfIndexInResponse);
                _result.setIndexInResponse(_tmpIndexInResponse);
                final String _tmpScheme;
                _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
                _result.setScheme(_tmpScheme);
                final String _tmpHost;
                _tmpHost = _cursor.getString(_cursorIndexOfHost);
                _result.setHost(_tmpHost);
                final String _tmpKeyword;
                _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
                _result.setKeyword(_tmpKeyword);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Gives the position to assign to the next post appended for a host and keyword pair.
     */
    @Override
    public int getNextIndexInResponse(String host, String keyword) {
        // For stored indexes 0 through 4, MAX gives 4 and the query returns 5, the slot just after
        // the last stored post. An aggregate without GROUP BY yields one row even when nothing
        // matches, so the else branch below is reached only if the cursor holds no row.
        final String _sql = "SELECT MAX(indexInResponse) + 1 FROM posts_moebooru WHERE host = ? AND keyword = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (host == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, host);
        }
        _argIndex = 2;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // Column 0 is the single computed MAX + 1 value.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertPosts(List<PostMoe> posts) {
        // Room rejects this blocking write when it is called inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // All posts are inserted inside one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back, so a
        // list is stored completely or not at all.
        database.beginTransaction();
        try {
            // The adapter binds and runs its insert once per post in list order; an empty list
            // inserts nothing and the transaction still commits.
            insertAdapter.insert(posts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Removes every row stored for one host and keyword pair, leaving other pairs untouched.
     */
    @Override
    public void deleteByHostAndKeyword(String host, String keyword) {
        database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; it must be released in the finally
        // below so that later calls can reuse it.
        final SupportSQLiteStatement _stmt = deleteByHostAndKeywordQuery.acquire();
        int _argIndex = 1;
        // Null arguments bind SQL NULL, which equality never matches, so a null host or keyword
        // deletes nothing.
        if (host == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, host);
        }
        _argIndex = 2;
        if (keyword == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, keyword);
        }
        // The delete runs in its own transaction, which is committed only when executeUpdateDelete
        // returns normally.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction and on the failure path as well, so the shared
            // statement is always free for the next call.
            deleteByHostAndKeywordQuery.release(_stmt);
        }
    }
}
