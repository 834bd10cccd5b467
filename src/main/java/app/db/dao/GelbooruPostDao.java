/*
 * Reads Gelbooru post rows from the posts_gelbooru table of a Room database, each read filtered by
 * host and keyword. Each of the five query methods acquires a pooled RoomSQLiteQuery and binds
 * host to parameter 1 and keyword to parameter 2. Three methods then run it at once through
 * DBUtil.query and map the cursor themselves; the other two hand the bound query to a paging
 * factory or a LiveData callable that runs it later. The constructor builds the statement helpers
 * on the one shared database, and the static getDatabase returns that database for a given DAO
 * instance.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import base.support.db.cursor.CursorColumns;
import onlymash.flexbooru.entity.post.PostGel;

public final class GelbooruPostDao implements PostDao {
    public final RoomDatabase database;
    /**
     * Insert adapter built once in the constructor on the same database, so inserts go through the
     * database this DAO reads from.
     */
    public final EntityInsertionAdapter<PostGel> insertionAdapter;
    /**
     * A SharedSQLiteStatement is compiled once and reused across calls, so callers binding host
     * and keyword must not run it concurrently on two threads without the statement's own acquire
     * and release.
     */
    public final SharedSQLiteStatement deleteByKeyword;

    public GelbooruPostDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new GelPostInsertionAdapter(this, database);
        new PostGelDeleteAdapter(this, database);
        new PostGelUpdateAdapter(this, database);
        deleteByKeyword = new PostGelDeleteByHostKeywordQuery(this, database);
        new PostGelDeleteByHostKeywordIdQuery(this, database);
    }

    /**
     * Returns the database passed to the given DAO's constructor; a null dao throws
     * NullPointerException before any database access.
     */
    public static RoomDatabase getDatabase(GelbooruPostDao dao) {
        return dao.database;
    }

    /**
     * Returns one past the largest indexInResponse stored for this host and keyword, so a new
     * batch can continue numbering. Example: stored indexes 0, 1 and 2 give MAX 2, and the query
     * returns 3. With no matching rows, MAX is NULL and NULL + 1 stays NULL.
     */
    public int getNextIndex(String host, String keyword) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT MAX(indexInResponse) + 1 FROM posts_gelbooru WHERE host = ? AND keyword = ?", 2);
        // Binding NULL makes the clause host = NULL, which is never true in SQL, so a null host or
        // keyword matches no rows here or in the other query methods.
        if (host == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, host);
        }
        if (keyword == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, keyword);
        }
        // Room's check that this blocking read is not issued from inside a suspending transaction,
        // where it could deadlock on the transaction's connection.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // The 0 fallback covers a cursor with no first row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // Closing the cursor and releasing the query in finally runs even when reading throws;
            // after release the query goes back to Room's pool and must not be touched again.
            cursor.close();
            query.release();
        }
    }

    /**
     * Builds a paging source over the same ordered query as getPosts. The query is not released
     * here because PostGelDataSourceFactory receives it and runs it later, so each call acquires a
     * fresh query.
     */
    public DataSource.Factory<Integer, PostGel> getPagedPosts(String host, String keyword) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM posts_gelbooru WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC", 2);
        if (host == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, host);
        }
        if (keyword == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, keyword);
        }
        return new PostGelDataSourceFactory(this, query);
    }

    /**
     * Returns a LiveData whose list is recomputed by PostGelQueryCallable whenever Room's
     * invalidation tracker reports a change to posts_gelbooru.
     */
    public LiveData<List<PostGel>> getPostsLiveData(String host, String keyword) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM posts_gelbooru WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC", 2);
        if (host == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, host);
        }
        if (keyword == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, keyword);
        }
        // The table array names what to watch for invalidation; false means the callable is not
        // wrapped in a transaction. The query is not released here since the callable holds it for
        // every later run.
        return database.getInvalidationTracker().createLiveData(new String[]{"posts_gelbooru"}, false,
                new PostGelQueryCallable(this, query));
    }

    /**
     * Loads all matching posts at once in ascending indexInResponse order, the same order the
     * paged and LiveData readers use, and returns an empty list when nothing matches.
     */
    public List<PostGel> getPosts(String host, String keyword) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM posts_gelbooru WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC", 2);
        if (host == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, host);
        }
        if (keyword == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, keyword);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        List<PostGel> list;
        try {
            // Column positions are resolved once by name before the loop instead of per row, so
            // the row mapping keeps working if the column order of SELECT * changes.
            int idIndex = CursorColumns.columnIndex(cursor, "id");
            int heightIndex = CursorColumns.columnIndex(cursor, "height");
            int scoreIndex = CursorColumns.columnIndex(cursor, "score");
            int fileUrlIndex = CursorColumns.columnIndex(cursor, "file_url");
            int sampleUrlIndex = CursorColumns.columnIndex(cursor, "sample_url");
            int sampleWidthIndex = CursorColumns.columnIndex(cursor, "sample_width");
            int sampleHeightIndex = CursorColumns.columnIndex(cursor, "sample_height");
            int previewUrlIndex = CursorColumns.columnIndex(cursor, "preview_url");
            int ratingIndex = CursorColumns.columnIndex(cursor, "rating");
            int tagsIndex = CursorColumns.columnIndex(cursor, "tags");
            int widthIndex = CursorColumns.columnIndex(cursor, "width");
            int changeIndex = CursorColumns.columnIndex(cursor, "change");
            int md5Index = CursorColumns.columnIndex(cursor, "md5");
            int creatorIdIndex = CursorColumns.columnIndex(cursor, "creator_id");
            int hasChildrenIndex = CursorColumns.columnIndex(cursor, "has_children");
            int createdAtIndex = CursorColumns.columnIndex(cursor, "created_at");
            int statusIndex = CursorColumns.columnIndex(cursor, "status");
            int sourceIndex = CursorColumns.columnIndex(cursor, "source");
            int hasNotesIndex = CursorColumns.columnIndex(cursor, "has_notes");
            int hasCommentsIndex = CursorColumns.columnIndex(cursor, "has_comments");
            int previewWidthIndex = CursorColumns.columnIndex(cursor, "preview_width");
            int previewHeightIndex = CursorColumns.columnIndex(cursor, "preview_height");
            int uidIndex = CursorColumns.columnIndex(cursor, "uid");
            int indexInResponseIndex = CursorColumns.columnIndex(cursor, "indexInResponse");
            int schemeIndex = CursorColumns.columnIndex(cursor, "scheme");
            int hostIndex = CursorColumns.columnIndex(cursor, "host");
            int keywordIndex = CursorColumns.columnIndex(cursor, "keyword");
            // Pre-sizing to the row count avoids regrowing the list while rows are added.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int height = cursor.getInt(heightIndex);
                String score = cursor.getString(scoreIndex);
                String fileUrl = cursor.getString(fileUrlIndex);
                String sampleUrl = cursor.getString(sampleUrlIndex);
                int sampleWidth = cursor.getInt(sampleWidthIndex);
                int sampleHeight = cursor.getInt(sampleHeightIndex);
                String previewUrl = cursor.getString(previewUrlIndex);
                String rating = cursor.getString(ratingIndex);
                String tags = cursor.getString(tagsIndex);
                int width = cursor.getInt(widthIndex);
                long change = cursor.getLong(changeIndex);
                String md5 = cursor.getString(md5Index);
                int creatorId = cursor.getInt(creatorIdIndex);
                // Booleans are stored as integers; any nonzero value reads as true, 0 as false.
                boolean hasChildren = cursor.getInt(hasChildrenIndex) != 0;
                String createdAt = cursor.getString(createdAtIndex);
                String status = cursor.getString(statusIndex);
                String source = cursor.getString(sourceIndex);
                boolean hasNotes = cursor.getInt(hasNotesIndex) != 0;
                boolean hasComments = cursor.getInt(hasCommentsIndex) != 0;
                int previewWidth = cursor.getInt(previewWidthIndex);
                int previewHeight = cursor.getInt(previewHeightIndex);
                // The constructor takes the 22 server-side fields; uid, indexInResponse, scheme,
                // host and keyword are not constructor arguments and are filled in by the setters
                // that follow.
                PostGel post = new PostGel(id, height, score, fileUrl, sampleUrl, sampleWidth, sampleHeight,
                        previewUrl, rating, tags, width, change, md5, creatorId, hasChildren, createdAt, status,
                        source, hasNotes, hasComments, previewWidth, previewHeight);
                post.setUid(cursor.getLong(uidIndex));
                post.setIndexInResponse(cursor.getInt(indexInResponseIndex));
                post.setScheme(cursor.getString(schemeIndex));
                post.setHost(cursor.getString(hostIndex));
                post.setKeyword(cursor.getString(keywordIndex));
                list.add(post);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns the post with the lowest indexInResponse for this host and keyword, or null when no
     * row matches. LIMIT 1 keeps the cursor to a single row.
     */
    public PostGel getFirstPost(String host, String keyword) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM posts_gelbooru WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC LIMIT 1", 2);
        if (host == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, host);
        }
        if (keyword == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, keyword);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        PostGel post;
        try {
            int idIndex = CursorColumns.columnIndex(cursor, "id");
            int heightIndex = CursorColumns.columnIndex(cursor, "height");
            int scoreIndex = CursorColumns.columnIndex(cursor, "score");
            int fileUrlIndex = CursorColumns.columnIndex(cursor, "file_url");
            int sampleUrlIndex = CursorColumns.columnIndex(cursor, "sample_url");
            int sampleWidthIndex = CursorColumns.columnIndex(cursor, "sample_width");
            int sampleHeightIndex = CursorColumns.columnIndex(cursor, "sample_height");
            int previewUrlIndex = CursorColumns.columnIndex(cursor, "preview_url");
            int ratingIndex = CursorColumns.columnIndex(cursor, "rating");
            int tagsIndex = CursorColumns.columnIndex(cursor, "tags");
            int widthIndex = CursorColumns.columnIndex(cursor, "width");
            int changeIndex = CursorColumns.columnIndex(cursor, "change");
            int md5Index = CursorColumns.columnIndex(cursor, "md5");
            int creatorIdIndex = CursorColumns.columnIndex(cursor, "creator_id");
            int hasChildrenIndex = CursorColumns.columnIndex(cursor, "has_children");
            int createdAtIndex = CursorColumns.columnIndex(cursor, "created_at");
            int statusIndex = CursorColumns.columnIndex(cursor, "status");
            int sourceIndex = CursorColumns.columnIndex(cursor, "source");
            int hasNotesIndex = CursorColumns.columnIndex(cursor, "has_notes");
            int hasCommentsIndex = CursorColumns.columnIndex(cursor, "has_comments");
            int previewWidthIndex = CursorColumns.columnIndex(cursor, "preview_width");
            int previewHeightIndex = CursorColumns.columnIndex(cursor, "preview_height");
            int uidIndex = CursorColumns.columnIndex(cursor, "uid");
            int indexInResponseIndex = CursorColumns.columnIndex(cursor, "indexInResponse");
            int schemeIndex = CursorColumns.columnIndex(cursor, "scheme");
            int hostIndex = CursorColumns.columnIndex(cursor, "host");
            int keywordIndex = CursorColumns.columnIndex(cursor, "keyword");
            // Only the first row is read; the same column lookups and mapping as getPosts are
            // repeated here for that one row.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                int height = cursor.getInt(heightIndex);
                String score = cursor.getString(scoreIndex);
                String fileUrl = cursor.getString(fileUrlIndex);
                String sampleUrl = cursor.getString(sampleUrlIndex);
                int sampleWidth = cursor.getInt(sampleWidthIndex);
                int sampleHeight = cursor.getInt(sampleHeightIndex);
                String previewUrl = cursor.getString(previewUrlIndex);
                String rating = cursor.getString(ratingIndex);
                String tags = cursor.getString(tagsIndex);
                int width = cursor.getInt(widthIndex);
                long change = cursor.getLong(changeIndex);
                String md5 = cursor.getString(md5Index);
                int creatorId = cursor.getInt(creatorIdIndex);
                boolean hasChildren = cursor.getInt(hasChildrenIndex) != 0;
                String createdAt = cursor.getString(createdAtIndex);
                String status = cursor.getString(statusIndex);
                String source = cursor.getString(sourceIndex);
                boolean hasNotes = cursor.getInt(hasNotesIndex) != 0;
                boolean hasComments = cursor.getInt(hasCommentsIndex) != 0;
                int previewWidth = cursor.getInt(previewWidthIndex);
                int previewHeight = cursor.getInt(previewHeightIndex);
                post = new PostGel(id, height, score, fileUrl, sampleUrl, sampleWidth, sampleHeight,
                        previewUrl, rating, tags, width, change, md5, creatorId, hasChildren, createdAt, status,
                        source, hasNotes, hasComments, previewWidth, previewHeight);
                post.setUid(cursor.getLong(uidIndex));
                post.setIndexInResponse(cursor.getInt(indexInResponseIndex));
                post.setScheme(cursor.getString(schemeIndex));
                post.setHost(cursor.getString(hostIndex));
                post.setKeyword(cursor.getString(keywordIndex));
            } else {
                // An empty result gives null rather than throwing, so callers must check for it.
                post = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return post;
    }
}
