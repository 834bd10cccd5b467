/*
 * Stores and reads posts in the posts_danbooru_one table, where rows are grouped by a host and
 * keyword pair and ordered by indexInResponse. Writes go through the insertion adapter, one
 * transaction per batch, and through a shared delete statement. Reads bind host and keyword to a
 * pooled query and map each row to a PostDanOne, returned as a list, a single first row, a
 * LiveData that DanOneLiveQuery refills, or a paging factory. The database and dateConverter are
 * shared with DanOneLiveQuery, which reaches the database through getDatabase. getNextIndex
 * returns the index one past the largest stored in a group.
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

import app.database.schema.SankakuTypeConverters;
import onlymash.flexbooru.entity.DanOneDate;
import onlymash.flexbooru.entity.post.PostDanOne;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DanOneDaoImpl implements DanOneDao {

    // Turns the created_at text read from a row back into a DanOneDate. It is public so
    // DanOneLiveQuery maps dates with this same instance.
    public final SankakuTypeConverters dateConverter = new SankakuTypeConverters();
    // The database that every query, transaction and statement here runs against. getDatabase
    // exposes it to DanOneLiveQuery.
    public final RoomDatabase database;
    // Binds and runs the insert for each post passed to insertAll.
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter deletionAdapter;
    // One compiled delete statement reused across calls to deleteByHostAndKeyword. Each call takes
    // it with acquire and hands it back afterwards so the next call can reuse it.
    public final SharedSQLiteStatement deleteStatement;

    // Builds every adapter and statement once per DAO, all against the same database. Only the
    // insertion adapter, the deletion adapter and the host-and-keyword delete are kept in fields.
    public DanOneDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new PostDanOneInsertAdapter(this, database);
        this.deletionAdapter = new PostDanOneDeletionAdapter(this, database);
        new PostDanOneUpdateAdapter(this, database);
        this.deleteStatement = new PostDanOneDeleteByHostKeyword(this, database);
        new PostDanOneDeleteByKey(this, database);
    }

    // Static accessor that DanOneLiveQuery uses to run its query against this DAO's database.
    public static RoomDatabase getDatabase(DanOneDaoImpl dao) {
        return dao.database;
    }

    @Override
    public void insertAll(final List<PostDanOne> posts) {
        // Room's guard for blocking calls like this one: it throws if a suspending transaction is
        // open on the calling thread.
        database.assertNotSuspendingTransaction();
        // setTransactionSuccessful() sits inside the try after the whole batch and endTransaction()
        // runs in finally. So setTransactionSuccessful() is reached only when every post was
        // inserted, and a throw partway through skips it.
        database.beginTransaction();
        try {
            // Posts are bound and inserted in list order. An empty list runs no insert and commits
            // an empty transaction.
            insertionAdapter.insert(posts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByHostAndKeyword(final String host, final String keyword) {
        database.assertNotSuspendingTransaction();
        // Takes the shared delete statement. Both placeholders are rebound on every call, so
        // values from an earlier call never carry over into this one.
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        // Host goes to parameter 1 and keyword to parameter 2. A null value binds SQL NULL instead
        // of a string.
        if (host == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, host);
        }
        if (keyword == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, keyword);
        }
        database.beginTransaction();
        try {
            // The delete runs inside its own transaction. Marking it successful before
            // endTransaction is what makes it commit.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } catch (Throwable t) {
            database.endTransaction();
            deleteStatement.release(stmt);
            throw t;
        }
        // On success the transaction was marked successful before it ends, so the delete is
        // committed before the statement is freed.
        database.endTransaction();
        final SharedSQLiteStatement released = deleteStatement;
        // frees the shared statement again if it is the cached one
        if (stmt == released.mStmt) {
            released.mLock.set(false);
        }
    }

    @Override
    public int getNextIndex(String host, String keyword) {
        // MAX over an empty group is NULL, and NULL + 1 stays NULL, but the aggregate still
        // returns exactly one row. For example, with stored indexes 0 to 4, that row holds 5.
        final String sql = "SELECT MAX(indexInResponse) + 1 FROM posts_danbooru_one WHERE host = ? AND keyword = ?";
        int arg = 1;
        // Takes a pooled query with room for two arguments. It goes back to the pool in the
        // finally block.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        // A null host or keyword binds SQL NULL. Since host = NULL is never true in SQL, the group
        // is then empty and MAX yields NULL.
        if (host == null) {
            statement.bindNull(arg);
        } else {
            statement.bindString(arg, host);
        }
        arg = 2;
        if (keyword == null) {
            statement.bindNull(arg);
        } else {
            statement.bindString(arg, keyword);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false);
        try {
            final int result;
            // The aggregate row is read as an int. The 0 fallback covers only a cursor that has no
            // row at all.
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            } else {
                result = 0;
            }
            return result;
        } finally {
            // The cursor is closed first, so the query returns to the pool only once its result is
            // no longer being read.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public DataSource.Factory<Integer, PostDanOne>
    createDataSourceFactory(String host, String keyword) {
        // Same filter and order as the list and LiveData reads, so paged rows also come in
        // ascending indexInResponse order.
        final String sql = "SELECT * FROM posts_danbooru_one WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC";
        int arg = 1;
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        if (host == null) {
            statement.bindNull(arg);
        } else {
            statement.bindString(arg, host);
        }
        arg = 2;
        if (keyword == null) {
            statement.bindNull(arg);
        } else {
            statement.bindString(arg, keyword);
        }
        // The bound statement is handed to the factory and is not released in this method, unlike
        // in the one-shot reads.
        return new PostDanOneDataSourceFactory(this, statement);
    }

    @Override
    public LiveData<List<PostDanOne>> observeByHostAndKeyword(String host, String keyword) {
        // Filter and order match findByHostAndKeyword, so the LiveData holds the list that method
        // would return at the same moment.
        final String sql = "SELECT * FROM posts_danbooru_one WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC";
        int arg = 1;
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        if (host == null) {
            statement.bindNull(arg);
        } else {
            statement.bindString(arg, host);
        }
        arg = 2;
        if (keyword == null) {
            statement.bindNull(arg);
        } else {
            statement.bindString(arg, keyword);
        }
        // Room's invalidation tracker watches posts_danbooru_one and reruns DanOneLiveQuery after
        // the table changes while the LiveData is observed. The false argument means the query is
        // not wrapped in a transaction. The statement is released by DanOneLiveQuery, not here.
        return database.getInvalidationTracker()
                .createLiveData(new String[]{"posts_danbooru_one"},
                        false, new DanOneLiveQuery(this, statement));
    }

    @Override
    public List<PostDanOne> findByHostAndKeyword(String host, String keyword) {
        // Ascending indexInResponse keeps each group's posts in the order they were indexed.
        final String sql = "SELECT * FROM posts_danbooru_one WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC";
        int arg = 1;
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        if (host == null) {
            statement.bindNull(arg);
        } else {
            statement.bindString(arg, host);
        }
        arg = 2;
        if (keyword == null) {
            statement.bindNull(arg);
        } else {
            statement.bindString(arg, keyword);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false);
        try {
            final int idIndex = a.a.a.a.c_2.a(cursor, "id");
            final int statusIndex = a.a.a.a.c_2.a(cursor, "status");
            final int creatorIdIndex = a.a.a.a.c_2.a(cursor, "creator_id");
            final int previewWidthIndex = a.a.a.a.c_2.a(cursor, "preview_width");
            final int sourceIndex = a.a.a.a.c_2.a(cursor, "source");
            final int authorIndex = a.a.a.a.c_2.a(cursor, "author");
            final int widthIndex = a.a.a.a.c_2.a(cursor, "width");
            final int scoreIndex = a.a.a.a.c_2.a(cursor, "score");
            final int previewHeightIndex = a.a.a.a.c_2.a(cursor, "preview_height");
            final int hasCommentsIndex = a.a.a.a.c_2.a(cursor, "has_comments");
            final int sampleWidthIndex = a.a.a.a.c_2.a(cursor, "sample_width");
            final int hasChildrenIndex = a.a.a.a.c_2.a(cursor, "has_children");
            final int sampleUrlIndex = a.a.a.a.c_2.a(cursor, "sample_url");
            final int fileUrlIndex = a.a.a.a.c_2.a(cursor, "file_url");
            final int parentIdIndex = a.a.a.a.c_2.a(cursor, "parent_id");
            final int sampleHeightIndex = a.a.a.a.c_2.a(cursor, "sample_height");
            final int md5Index = a.a.a.a.c_2.a(cursor, "md5");
            final int tagsIndex = a.a.a.a.c_2.a(cursor, "tags");
            final int changeIndex = a.a.a.a.c_2.a(cursor, "change");
            final int hasNotesIndex = a.a.a.a.c_2.a(cursor, "has_notes");
            final int ratingIndex = a.a.a.a.c_2.a(cursor, "rating");
            final int heightIndex = a.a.a.a.c_2.a(cursor, "height");
            final int previewUrlIndex = a.a.a.a.c_2.a(cursor, "preview_url");
            final int fileSizeIndex = a.a.a.a.c_2.a(cursor, "file_size");
            final int createdAtIndex = a.a.a.a.c_2.a(cursor, "created_at");
            final int uidIndex = a.a.a.a.c_2.a(cursor, "uid");
            final int indexInResponseIndex = a.a.a.a.c_2.a(cursor, "indexInResponse");
            final int schemeIndex = a.a.a.a.c_2.a(cursor, "scheme");
            final int hostIndex = a.a.a.a.c_2.a(cursor, "host");
            final int keywordIndex = a.a.a.a.c_2.a(cursor, "keyword");
            // The list is sized to the row count up front. An empty group, or a null host or
            // keyword, gives an empty list, never null.
            final List<PostDanOne> posts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final PostDanOne item;
                final int id = cursor.getInt(idIndex);
                final String status = cursor.getString(statusIndex);
                final int creatorId = cursor.getInt(creatorIdIndex);
                final int previewWidth = cursor.getInt(previewWidthIndex);
                final String source = cursor.getString(sourceIndex);
                final String author = cursor.getString(authorIndex);
                final int width = cursor.getInt(widthIndex);
                final int score = cursor.getInt(scoreIndex);
                final int previewHeight = cursor.getInt(previewHeightIndex);
                // Boolean columns are stored as integers, and any nonzero value reads as true, so
                // both 1 and 2 give true.
                final boolean hasComments = cursor.getInt(hasCommentsIndex) != 0;
                final int sampleWidth = cursor.getInt(sampleWidthIndex);
                final boolean hasChildren = cursor.getInt(hasChildrenIndex) != 0;
                final String sampleUrl = cursor.getString(sampleUrlIndex);
                final String fileUrl = cursor.getString(fileUrlIndex);
                // parent_id is nullable, so it is checked with isNull and held as an Integer. A
                // plain int could not keep NULL apart from 0.
                final Integer parentId;
                if (cursor.isNull(parentIdIndex)) {
                    parentId = null;
                } else {
                    parentId = cursor.getInt(parentIdIndex);
                }
                final int sampleHeight = cursor.getInt(sampleHeightIndex);
                final String md5 = cursor.getString(md5Index);
                final String tags = cursor.getString(tagsIndex);
                // change is read as a long, unlike the other numeric columns, which are read as
                // int.
                final long change = cursor.getLong(changeIndex);
                final boolean hasNotes = cursor.getInt(hasNotesIndex) != 0;
                final String rating = cursor.getString(ratingIndex);
                final int height = cursor.getInt(heightIndex);
                final String previewUrl = cursor.getString(previewUrlIndex);
                final int fileSize = cursor.getInt(fileSizeIndex);
                final String createdAtString = cursor.getString(createdAtIndex);
                // The stored created_at text is turned back into a DanOneDate by the shared
                // converter.
                final DanOneDate createdAt = dateConverter.toDanOneDate(createdAtString);
                item = new PostDanOne(id, status, creatorId, previewWidth, source, author, width,
                        score, previewHeight, hasComments, sampleWidth, hasChildren, sampleUrl,
                        fileUrl, parentId, sampleHeight, md5, tags, change, hasNotes, rating,
                        height, previewUrl, fileSize, createdAt);
                // uid, indexInResponse, scheme, host and keyword are not constructor parameters,
                // so they are set on the object after it is built.
                item.setUid(cursor.getLong(uidIndex));
                item.setIndexInResponse(cursor.getInt(indexInResponseIndex));
                item.setScheme(cursor.getString(schemeIndex));
                item.setHost(cursor.getString(hostIndex));
                item.setKeyword(cursor.getString(keywordIndex));
                posts.add(item);
            }
            return posts;
        } finally {
            cursor.close();
            // The statement is used only once here, so release() follows the cursor close, unlike
            // in DanOneLiveQuery.
            statement.release();
        }
    }

    @Override
    public PostDanOne findFirstByHostAndKeyword(final String host, final String keyword) {
        // LIMIT 1 combined with the ascending order picks the row with the lowest indexInResponse
        // in the group.
        final String sql = "SELECT * FROM posts_danbooru_one WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC LIMIT 1";
        int arg = 1;
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        if (host == null) {
            statement.bindNull(arg);
        } else {
            statement.bindString(arg, host);
        }
        arg = 2;
        if (keyword == null) {
            statement.bindNull(arg);
        } else {
            statement.bindString(arg, keyword);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false);
        try {
            final int idIndex = a.a.a.a.c_2.a(cursor, "id");
            final int statusIndex = a.a.a.a.c_2.a(cursor, "status");
            final int creatorIdIndex = a.a.a.a.c_2.a(cursor, "creator_id");
            final int previewWidthIndex = a.a.a.a.c_2.a(cursor, "preview_width");
            final int sourceIndex = a.a.a.a.c_2.a(cursor, "source");
            final int authorIndex = a.a.a.a.c_2.a(cursor, "author");
            final int widthIndex = a.a.a.a.c_2.a(cursor, "width");
            final int scoreIndex = a.a.a.a.c_2.a(cursor, "score");
            final int previewHeightIndex = a.a.a.a.c_2.a(cursor, "preview_height");
            final int hasCommentsIndex = a.a.a.a.c_2.a(cursor, "has_comments");
            final int sampleWidthIndex = a.a.a.a.c_2.a(cursor, "sample_width");
            final int hasChildrenIndex = a.a.a.a.c_2.a(cursor, "has_children");
            final int sampleUrlIndex = a.a.a.a.c_2.a(cursor, "sample_url");
            final int fileUrlIndex = a.a.a.a.c_2.a(cursor, "file_url");
            final int parentIdIndex = a.a.a.a.c_2.a(cursor, "parent_id");
            final int sampleHeightIndex = a.a.a.a.c_2.a(cursor, "sample_height");
            final int md5Index = a.a.a.a.c_2.a(cursor, "md5");
            final int tagsIndex = a.a.a.a.c_2.a(cursor, "tags");
            final int changeIndex = a.a.a.a.c_2.a(cursor, "change");
            final int hasNotesIndex = a.a.a.a.c_2.a(cursor, "has_notes");
            final int ratingIndex = a.a.a.a.c_2.a(cursor, "rating");
            final int heightIndex = a.a.a.a.c_2.a(cursor, "height");
            final int previewUrlIndex = a.a.a.a.c_2.a(cursor, "preview_url");
            final int fileSizeIndex = a.a.a.a.c_2.a(cursor, "file_size");
            final int createdAtIndex = a.a.a.a.c_2.a(cursor, "created_at");
            final int uidIndex = a.a.a.a.c_2.a(cursor, "uid");
            final int indexInResponseIndex = a.a.a.a.c_2.a(cursor, "indexInResponse");
            final int schemeIndex = a.a.a.a.c_2.a(cursor, "scheme");
            final int hostIndex = a.a.a.a.c_2.a(cursor, "host");
            final int keywordIndex = a.a.a.a.c_2.a(cursor, "keyword");
            final PostDanOne result;
            // Only the first row is mapped. An empty group returns null rather than throwing.
            if (cursor.moveToFirst()) {
                final int id = cursor.getInt(idIndex);
                final String status = cursor.getString(statusIndex);
                final int creatorId = cursor.getInt(creatorIdIndex);
                final int previewWidth = cursor.getInt(previewWidthIndex);
                final String source = cursor.getString(sourceIndex);
                final String author = cursor.getString(authorIndex);
                final int width = cursor.getInt(widthIndex);
                final int score = cursor.getInt(scoreIndex);
                final int previewHeight = cursor.getInt(previewHeightIndex);
                final boolean hasComments = cursor.getInt(hasCommentsIndex) != 0;
                final int sampleWidth = cursor.getInt(sampleWidthIndex);
                final boolean hasChildren = cursor.getInt(hasChildrenIndex) != 0;
                final String sampleUrl = cursor.getString(sampleUrlIndex);
                final String fileUrl = cursor.getString(fileUrlIndex);
                final Integer parentId;
                if (cursor.isNull(parentIdIndex)) {
                    parentId = null;
                } else {
                    parentId = cursor.getInt(parentIdIndex);
                }
                final int sampleHeight = cursor.getInt(sampleHeightIndex);
                final String md5 = cursor.getString(md5Index);
                final String tags = cursor.getString(tagsIndex);
                final long change = cursor.getLong(changeIndex);
                final boolean hasNotes = cursor.getInt(hasNotesIndex) != 0;
                final String rating = cursor.getString(ratingIndex);
                final int height = cursor.getInt(heightIndex);
                final String previewUrl = cursor.getString(previewUrlIndex);
                final int fileSize = cursor.getInt(fileSizeIndex);
                final String createdAtString = cursor.getString(createdAtIndex);
                final DanOneDate createdAt = dateConverter.toDanOneDate(createdAtString);
                result = new PostDanOne(id, status, creatorId, previewWidth, source, author, width,
                        score, previewHeight, hasComments, sampleWidth, hasChildren, sampleUrl,
                        fileUrl, parentId, sampleHeight, md5, tags, change, hasNotes, rating,
                        height, previewUrl, fileSize, createdAt);
                result.setUid(cursor.getLong(uidIndex));
                result.setIndexInResponse(cursor.getInt(indexInResponseIndex));
                result.setScheme(cursor.getString(schemeIndex));
                result.setHost(cursor.getString(hostIndex));
                result.setKeyword(cursor.getString(keywordIndex));
            } else {
                result = null;
            }
            return result;
        } finally {
            // Closes the cursor first, then releases the pooled statement, as in the other
            // one-shot reads.
            cursor.close();
            statement.release();
        }
    }
}
