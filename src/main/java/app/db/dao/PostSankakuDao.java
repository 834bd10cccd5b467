/*
 * Stores and reads PostSankaku rows of posts_sankaku, where each row is scoped by a host and
 * keyword pair and ordered by indexInResponse. The same filter is read in four shapes: a blocking
 * list, a single first row, a paging DataSource factory and LiveData, plus a lookup of the next
 * index to use. Writes go through the insertion adapter and a shared delete statement, each run
 * inside its own transaction. Every query binds host to parameter 1 and keyword to parameter 2.
 * The blocking reads turn text columns into objects with one shared set of type converters.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import a.a.a.a.c_2;
import app.database.schema.SankakuTypeConverters;
import onlymash.flexbooru.entity.DanOneDate;
import onlymash.flexbooru.entity.SankakuAuthor;
import onlymash.flexbooru.entity.SankakuTag;
import onlymash.flexbooru.entity.post.PostSankaku;

public final class PostSankakuDao implements PostSankakuDaoApi {
    /**
     * One instance serves every read in this dao. It turns the author, created_at and tags text
     * columns into a SankakuAuthor, a DanOneDate and a SankakuTag list.
     */
    public final SankakuTypeConverters converters = new SankakuTypeConverters();

    /**
     * Target of every query, transaction and invalidation-tracker subscription in this class.
     */
    public final RoomDatabase database;

    /**
     * In the shown methods it is used only by insertPosts.
     */
    public final EntityInsertionAdapter<PostSankaku> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<PostSankaku> deletionAdapter;

    /**
     * Shared statement for deletePosts. Each call must acquire it and release it afterwards; if it
     * stays acquired, Room compiles a fresh statement for the next caller instead of reusing this
     * one.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Builds all helpers up front, passing each of them this dao and the same database.
     */
    public PostSankakuDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new PostSankakuInsertAdapter(this, database);
        this.deletionAdapter = new PostSankakuDeleteAdapter(this, database);
        new PostSankakuUpdateAdapter(this, database);
        this.deleteStatement = new PostSankakuHostKeywordDeleteStatement(this, database);
        new PostSankakuDeleteByIdStatement(this, database);
    }

    public static RoomDatabase getDatabase(PostSankakuDao dao) {
        return dao.database;
    }

    @Override
    public int getNextIndex(final String host, final String keyword) {
        // MAX over no matching rows is NULL and NULL + 1 stays NULL, but the aggregate still
        // returns one row. For example, stored indices 0 through 19 give 20.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(indexInResponse) + 1 FROM posts_sankaku WHERE host = ? AND keyword = ?", 2);
        int _argIndex = 1;
        // A null host binds SQL NULL. Since host = NULL is never true in SQL, a null host or
        // keyword matches no rows in any query of this class.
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
        // Room check that this blocking call is not made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _result;
            // The else branch covers only a cursor with no row. When nothing matches, the single
            // row holds NULL, and the int returned is whatever this cursor's getInt gives for a
            // NULL column.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The finally block returns the pooled query even when reading fails. The statement
            // must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public DataSource.Factory<Integer, PostSankaku> postsDataSource(final String host, final String keyword) {
        // Same filter and order as findPosts, but no query runs here.
        final String _sql = "SELECT * FROM posts_sankaku WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC";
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
        // The bound statement is not released here as the blocking reads do; it is passed to the
        // factory.
        return new PostSankakuDataSourceFactory(this, _statement);
    }

    @Override
    public LiveData<List<PostSankaku>> postsLiveData(final String host, final String keyword) {
        final String _sql = "SELECT * FROM posts_sankaku WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC";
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
        // Room reruns the callable whenever posts_sankaku is invalidated, so observers receive a
        // fresh list after writes to that table. The false flag keeps the query outside a
        // transaction. The statement is passed on rather than released.
        return database.getInvalidationTracker().createLiveData(new String[]{"posts_sankaku"}, false, new PostSankakuQueryCallable(this, _statement));
    }

    @Override
    public PostSankaku findLatestPost(final String host, final String keyword) {
        // Ascending order with LIMIT 1 picks the row with the smallest indexInResponse. For
        // example, rows indexed 5, 6 and 7 give the row at 5.
        final String _sql = "SELECT * FROM posts_sankaku WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC LIMIT 1";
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
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // The int for each column name is fetched once, before any row is read, and then
            // passed to that column's cursor getter.
            final int _cursorIndexOfAuthor = c_2.a(_cursor, "author");
            final int _cursorIndexOfChange = c_2.a(_cursor, "change");
            final int _cursorIndexOfCreatedAt = c_2.a(_cursor, "created_at");
            final int _cursorIndexOfFavCount = c_2.a(_cursor, "fav_count");
            final int _cursorIndexOfFileSize = c_2.a(_cursor, "file_size");
            final int _cursorIndexOfFileType = c_2.a(_cursor, "file_type");
            final int _cursorIndexOfFileUrl = c_2.a(_cursor, "file_url");
            final int _cursorIndexOfHasChildren = c_2.a(_cursor, "has_children");
            final int _cursorIndexOfHasComments = c_2.a(_cursor, "has_comments");
            final int _cursorIndexOfHasNotes = c_2.a(_cursor, "has_notes");
            final int _cursorIndexOfHeight = c_2.a(_cursor, "height");
            final int _cursorIndexOfId = c_2.a(_cursor, "id");
            final int _cursorIndexOfInVisiblePool = c_2.a(_cursor, "in_visible_pool");
            final int _cursorIndexOfIsFavorited = c_2.a(_cursor, "is_favorited");
            final int _cursorIndexOfIsPremium = c_2.a(_cursor, "is_premium");
            final int _cursorIndexOfMd5 = c_2.a(_cursor, "md5");
            final int _cursorIndexOfParentId = c_2.a(_cursor, "parent_id");
            final int _cursorIndexOfPreviewHeight = c_2.a(_cursor, "preview_height");
            final int _cursorIndexOfPreviewUrl = c_2.a(_cursor, "preview_url");
            final int _cursorIndexOfPreviewWidth = c_2.a(_cursor, "preview_width");
            final int _cursorIndexOfRating = c_2.a(_cursor, "rating");
            final int _cursorIndexOfRecommendedPosts = c_2.a(_cursor, "recommended_posts");
            final int _cursorIndexOfRecommendedScore = c_2.a(_cursor, "recommended_score");
            final int _cursorIndexOfSampleHeight = c_2.a(_cursor, "sample_height");
            final int _cursorIndexOfSampleUrl = c_2.a(_cursor, "sample_url");
            final int _cursorIndexOfSampleWidth = c_2.a(_cursor, "sample_width");
            final int _cursorIndexOfSource = c_2.a(_cursor, "source");
            final int _cursorIndexOfStatus = c_2.a(_cursor, "status");
            final int _cursorIndexOfTags = c_2.a(_cursor, "tags");
            final int _cursorIndexOfTotalScore = c_2.a(_cursor, "total_score");
            final int _cursorIndexOfVoteCount = c_2.a(_cursor, "vote_count");
            final int _cursorIndexOfWidth = c_2.a(_cursor, "width");
            final int _cursorIndexOfUid = c_2.a(_cursor, "uid");
            final int _cursorIndexOfIndexInResponse = c_2.a(_cursor, "indexInResponse");
            final int _cursorIndexOfScheme = c_2.a(_cursor, "scheme");
            final int _cursorIndexOfHost = c_2.a(_cursor, "host");
            final int _cursorIndexOfKeyword = c_2.a(_cursor, "keyword");
            final PostSankaku _result;
            // When no row matches, _result stays null, so callers must handle a null post.
            if (_cursor.moveToFirst()) {
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                final SankakuAuthor _tmpAuthor_1;
                // Author text is built by the shared converter, not by a cursor getter. What a
                // null or malformed string yields depends on that converter.
                _tmpAuthor_1 = converters.toSankakuAuthor(_tmpAuthor);
                final int _tmpChange;
                _tmpChange = _cursor.getInt(_cursorIndexOfChange);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                final DanOneDate _tmpCreatedAt_1;
                _tmpCreatedAt_1 = converters.toDanOneDate(_tmpCreatedAt);
                final int _tmpFavCount;
                _tmpFavCount = _cursor.getInt(_cursorIndexOfFavCount);
                final int _tmpFileSize;
                _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
                final String _tmpFileType;
                _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
                final String _tmpFileUrl;
                _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                final boolean _tmpHasChildren;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasChildren);
                // Flags are stored as integers, and any nonzero value reads as true. For example,
                // 0 gives false, while 1 or 2 give true.
                _tmpHasChildren = _tmp != 0;
                final boolean _tmpHasComments;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfHasComments);
                _tmpHasComments = _tmp_1 != 0;
                final boolean _tmpHasNotes;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfHasNotes);
                _tmpHasNotes = _tmp_2 != 0;
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final boolean _tmpInVisiblePool;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfInVisiblePool);
                _tmpInVisiblePool = _tmp_3 != 0;
                final boolean _tmpIsFavorited;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorited);
                _tmpIsFavorited = _tmp_4 != 0;
                final boolean _tmpIsPremium;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsPremium);
                _tmpIsPremium = _tmp_5 != 0;
                final String _tmpMd5;
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                final Integer _tmpParentId;
                // parent_id is the only column read with a null check, so a NULL keeps the Integer
                // null instead of turning into 0. The other int columns go straight through
                // getInt.
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                }
                final int _tmpPreviewHeight;
                _tmpPreviewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
                final String _tmpPreviewUrl;
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                final int _tmpPreviewWidth;
                _tmpPreviewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
                final String _tmpRating;
                _tmpRating = _cursor.getString(_cursorIndexOfRating);
                final int _tmpRecommendedPosts;
                _tmpRecommendedPosts = _cursor.getInt(_cursorIndexOfRecommendedPosts);
                final int _tmpRecommendedScore;
                _tmpRecommendedScore = _cursor.getInt(_cursorIndexOfRecommendedScore);
                final int _tmpSampleHeight;
                _tmpSampleHeight = _cursor.getInt(_cursorIndexOfSampleHeight);
                final String _tmpSampleUrl;
                _tmpSampleUrl = _cursor.getString(_cursorIndexOfSampleUrl);
                final int _tmpSampleWidth;
                _tmpSampleWidth = _cursor.getInt(_cursorIndexOfSampleWidth);
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final String _tmpTags;
                _tmpTags = _cursor.getString(_cursorIndexOfTags);
                final List<SankakuTag> _tmpTags_1;
                // Tags arrive as one text value and the converter expands them into the list
                // passed to the constructor.
                _tmpTags_1 = converters.toSankakuTags(_tmpTags);
                final int _tmpTotalScore;
                _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
                final int _tmpVoteCount;
                _tmpVoteCount = _cursor.getInt(_cursorIndexOfVoteCount);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                // The constructor takes these 32 values by position. Swapping two of the same type
                // would still compile but would store the wrong values.
                _result = new PostSankaku(_tmpAuthor_1,_tmpChange,_tmpCreatedAt_1,_tmpFavCount,_tmpFileSize,_tmpFileType,_tmpFileUrl,_tmpHasChildren,_tmpHasComments,_tmpHasNotes,_tmpHeight,_tmpId,_tmpInVisiblePool,_tmpIsFavorited,_tmpIsPremium,_tmpMd5,_tmpParentId,_tmpPreviewHeight,_tmpPreviewUrl,_tmpPreviewWidth,_tmpRating,_tmpRecommendedPosts,_tmpRecommendedScore,_tmpSampleHeight,_tmpSampleUrl,_tmpSampleWidth,_tmpSource,_tmpStatus,_tmpTags_1,_tmpTotalScore,_tmpVoteCount,_tmpWidth);
                // uid, indexInResponse, scheme, host and keyword are not constructor arguments, so
                // they are set through setters after construction.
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

    @Override
    public List<PostSankaku> findPosts(final String host, final String keyword) {
        // Blocking form of postsLiveData. It runs the query once on the calling thread and maps
        // each row the same way findLatestPost maps its single row.
        final String _sql = "SELECT * FROM posts_sankaku WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC";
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
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfAuthor = c_2.a(_cursor, "author");
            final int _cursorIndexOfChange = c_2.a(_cursor, "change");
            final int _cursorIndexOfCreatedAt = c_2.a(_cursor, "created_at");
            final int _cursorIndexOfFavCount = c_2.a(_cursor, "fav_count");
            final int _cursorIndexOfFileSize = c_2.a(_cursor, "file_size");
            final int _cursorIndexOfFileType = c_2.a(_cursor, "file_type");
            final int _cursorIndexOfFileUrl = c_2.a(_cursor, "file_url");
            final int _cursorIndexOfHasChildren = c_2.a(_cursor, "has_children");
            final int _cursorIndexOfHasComments = c_2.a(_cursor, "has_comments");
            final int _cursorIndexOfHasNotes = c_2.a(_cursor, "has_notes");
            final int _cursorIndexOfHeight = c_2.a(_cursor, "height");
            final int _cursorIndexOfId = c_2.a(_cursor, "id");
            final int _cursorIndexOfInVisiblePool = c_2.a(_cursor, "in_visible_pool");
            final int _cursorIndexOfIsFavorited = c_2.a(_cursor, "is_favorited");
            final int _cursorIndexOfIsPremium = c_2.a(_cursor, "is_premium");
            final int _cursorIndexOfMd5 = c_2.a(_cursor, "md5");
            final int _cursorIndexOfParentId = c_2.a(_cursor, "parent_id");
            final int _cursorIndexOfPreviewHeight = c_2.a(_cursor, "preview_height");
            final int _cursorIndexOfPreviewUrl = c_2.a(_cursor, "preview_url");
            final int _cursorIndexOfPreviewWidth = c_2.a(_cursor, "preview_width");
            final int _cursorIndexOfRating = c_2.a(_cursor, "rating");
            final int _cursorIndexOfRecommendedPosts = c_2.a(_cursor, "recommended_posts");
            final int _cursorIndexOfRecommendedScore = c_2.a(_cursor, "recommended_score");
            final int _cursorIndexOfSampleHeight = c_2.a(_cursor, "sample_height");
            final int _cursorIndexOfSampleUrl = c_2.a(_cursor, "sample_url");
            final int _cursorIndexOfSampleWidth = c_2.a(_cursor, "sample_width");
            final int _cursorIndexOfSource = c_2.a(_cursor, "source");
            final int _cursorIndexOfStatus = c_2.a(_cursor, "status");
            final int _cursorIndexOfTags = c_2.a(_cursor, "tags");
            final int _cursorIndexOfTotalScore = c_2.a(_cursor, "total_score");
            final int _cursorIndexOfVoteCount = c_2.a(_cursor, "vote_count");
            final int _cursorIndexOfWidth = c_2.a(_cursor, "width");
            final int _cursorIndexOfUid = c_2.a(_cursor, "uid");
            final int _cursorIndexOfIndexInResponse = c_2.a(_cursor, "indexInResponse");
            final int _cursorIndexOfScheme = c_2.a(_cursor, "scheme");
            final int _cursorIndexOfHost = c_2.a(_cursor, "host");
            final int _cursorIndexOfKeyword = c_2.a(_cursor, "keyword");
            // Presized to the row count. No match yields an empty list, never null.
            final List<PostSankaku> _result = new ArrayList<PostSankaku>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, in
            // indexInResponse order.
            while (_cursor.moveToNext()) {
                final PostSankaku _item;
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                final SankakuAuthor _tmpAuthor_1;
                _tmpAuthor_1 = converters.toSankakuAuthor(_tmpAuthor);
                final int _tmpChange;
                _tmpChange = _cursor.getInt(_cursorIndexOfChange);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                final DanOneDate _tmpCreatedAt_1;
                _tmpCreatedAt_1 = converters.toDanOneDate(_tmpCreatedAt);
                final int _tmpFavCount;
                _tmpFavCount = _cursor.getInt(_cursorIndexOfFavCount);
                final int _tmpFileSize;
                _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
                final String _tmpFileType;
                _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
                final String _tmpFileUrl;
                _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                final boolean _tmpHasChildren;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasChildren);
                _tmpHasChildren = _tmp != 0;
                final boolean _tmpHasComments;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfHasComments);
                _tmpHasComments = _tmp_1 != 0;
                final boolean _tmpHasNotes;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfHasNotes);
                _tmpHasNotes = _tmp_2 != 0;
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final boolean _tmpInVisiblePool;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfInVisiblePool);
                _tmpInVisiblePool = _tmp_3 != 0;
                final boolean _tmpIsFavorited;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorited);
                _tmpIsFavorited = _tmp_4 != 0;
                final boolean _tmpIsPremium;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsPremium);
                _tmpIsPremium = _tmp_5 != 0;
                final String _tmpMd5;
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                final Integer _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                }
                final int _tmpPreviewHeight;
                _tmpPreviewHeight = _cursor.getInt(_cursorIndexOfPreviewHeight);
                final String _tmpPreviewUrl;
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                final int _tmpPreviewWidth;
                _tmpPreviewWidth = _cursor.getInt(_cursorIndexOfPreviewWidth);
                final String _tmpRating;
                _tmpRating = _cursor.getString(_cursorIndexOfRating);
                final int _tmpRecommendedPosts;
                _tmpRecommendedPosts = _cursor.getInt(_cursorIndexOfRecommendedPosts);
                final int _tmpRecommendedScore;
                _tmpRecommendedScore = _cursor.getInt(_cursorIndexOfRecommendedScore);
                final int _tmpSampleHeight;
                _tmpSampleHeight = _cursor.getInt(_cursorIndexOfSampleHeight);
                final String _tmpSampleUrl;
                _tmpSampleUrl = _cursor.getString(_cursorIndexOfSampleUrl);
                final int _tmpSampleWidth;
                _tmpSampleWidth = _cursor.getInt(_cursorIndexOfSampleWidth);
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final String _tmpTags;
                _tmpTags = _cursor.getString(_cursorIndexOfTags);
                final List<SankakuTag> _tmpTags_1;
                _tmpTags_1 = converters.toSankakuTags(_tmpTags);
                final int _tmpTotalScore;
                _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
                final int _tmpVoteCount;
                _tmpVoteCount = _cursor.getInt(_cursorIndexOfVoteCount);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                // Same argument order as in findLatestPost. The two mappings must be changed
                // together when a column is added or moved.
                _item = new PostSankaku(_tmpAuthor_1,_tmpChange,_tmpCreatedAt_1,_tmpFavCount,_tmpFileSize,_tmpFileType,_tmpFileUrl,_tmpHasChildren,_tmpHasComments,_tmpHasNotes,_tmpHeight,_tmpId,_tmpInVisiblePool,_tmpIsFavorited,_tmpIsPremium,_tmpMd5,_tmpParentId,_tmpPreviewHeight,_tmpPreviewUrl,_tmpPreviewWidth,_tmpRating,_tmpRecommendedPosts,_tmpRecommendedScore,_tmpSampleHeight,_tmpSampleUrl,_tmpSampleWidth,_tmpSource,_tmpStatus,_tmpTags_1,_tmpTotalScore,_tmpVoteCount,_tmpWidth);
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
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
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if converting a row throws, so a bad author, date or tags value does not
            // leave the cursor open or the pooled query unreturned.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertPosts(final List<PostSankaku> posts) {
        // The whole list is inserted in one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row from this
        // call. An empty list commits with nothing written.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(posts);
            // Must come after the insert and before endTransaction. Without it, the transaction
            // rolls back even when every insert succeeded.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deletePosts(final String host, final String keyword) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only in finally, after
        // endTransaction, so the compiled statement is free for the next call.
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        int _argIndex = 1;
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
        // The delete runs in its own transaction. If it throws, the transaction ends without
        // success and nothing is removed.
        this.database.beginTransaction();
        try {
            // The affected-row count is discarded, so a call that matches no rows is not an error.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }

}
