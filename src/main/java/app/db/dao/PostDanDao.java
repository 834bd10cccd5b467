/*
 * Reads, inserts and deletes rows of the posts_danbooru table, where each read is limited to one
 * host and keyword pair. Each read binds host to position 1 and keyword to position 2, and sorts
 * rows by indexInResponse so they come back in stored order. The blocking reads open a cursor
 * through DBUtil.query and map each row to a PostDan. They then close the cursor and release the
 * pooled query in a finally block. The paging and LiveData reads only bind the query and hand it
 * to helper objects that run it later. Writes use the insert adapter or the shared delete
 * statement inside a database transaction.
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

import onlymash.flexbooru.entity.post.PostDan;

/**
 * Implements PostDanAccess for one RoomDatabase. The constructor creates the helper objects once,
 * and later calls reuse them instead of rebuilding them.
 */
public final class PostDanDao implements PostDanAccess {

    /**
     * Every read queries this database, and both write methods open their transactions on it.
     * Helper classes reach it through getDatabase.
     */
    public final RoomDatabase db;
    /**
     * In this class only insertPosts uses it, passing the whole list in one call inside a
     * transaction.
     */
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;
    /**
     * deleteByHostAndKeyword acquires this statement, binds host and keyword to it and executes
     * it. As a SharedSQLiteStatement, one compiled statement is reused across calls instead of
     * being compiled each time.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Each helper receives this DAO and the database. The insert adapter, the delete adapter and
     * the delete statement are kept in fields for later calls.
     */
    public PostDanDao(RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new PostDanInsertAdapter(this, database);
        this.deleteAdapter = new PostDanDeleteAdapter(this, database);
        new PostDanUpdateAdapter(this, database);
        this.deleteStatement = new PostDanDeleteByHostKeywordStatement(this, database);
        new PostDanDeleteByHostKeywordIdStatement(this, database);
    }

    // Gives the helper classes of this DAO access to its database
    public static RoomDatabase getDatabase(PostDanDao dao) {
        return dao.db;
    }

    @Override
    public PostDan findFirstPost(String host, String keyword) {
        // Returns the row with the lowest indexInResponse for the pair. For example, with stored
        // indexes 3, 0 and 7, the ascending order with LIMIT 1 picks the row whose index is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM posts_danbooru WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC LIMIT 1", 2);
        // A null argument is bound as SQL NULL. In SQL, host = NULL is never true, so a null host
        // or keyword matches no rows and the method returns null.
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
        // This is Room's check that the blocking read is not made from inside a suspending
        // transaction. It runs before any cursor is opened.
        this.db.assertNotSuspendingTransaction();
        PostDan result = null;
        // The finally block closes the cursor and then calls query.release() on every exit,
        // including when a column lookup or a row read throws.
        Cursor cursor = DBUtil.query(this.db, query, false);
        try {
            // Each column is looked up by its name, and the results serve as the indexes for the
            // cursor getters in the mapping below.
            int idColumn = a.a.a.a.c_2.a(cursor, "id");
            int createdAtColumn = a.a.a.a.c_2.a(cursor, "created_at");
            int uploaderIdColumn = a.a.a.a.c_2.a(cursor, "uploader_id");
            int scoreColumn = a.a.a.a.c_2.a(cursor, "score");
            int sourceColumn = a.a.a.a.c_2.a(cursor, "source");
            int md5Column = a.a.a.a.c_2.a(cursor, "md5");
            int lastCommentBumpedAtColumn = a.a.a.a.c_2.a(cursor, "last_comment_bumped_at");
            int ratingColumn = a.a.a.a.c_2.a(cursor, "rating");
            int imageWidthColumn = a.a.a.a.c_2.a(cursor, "image_width");
            int imageHeightColumn = a.a.a.a.c_2.a(cursor, "image_height");
            int tagStringColumn = a.a.a.a.c_2.a(cursor, "tag_string");
            int isNoteLockedColumn = a.a.a.a.c_2.a(cursor, "is_note_locked");
            int favCountColumn = a.a.a.a.c_2.a(cursor, "fav_count");
            int fileExtColumn = a.a.a.a.c_2.a(cursor, "file_ext");
            int lastNotedAtColumn = a.a.a.a.c_2.a(cursor, "last_noted_at");
            int isRatingLockedColumn = a.a.a.a.c_2.a(cursor, "is_rating_locked");
            int parentIdColumn = a.a.a.a.c_2.a(cursor, "parent_id");
            int hasChildrenColumn = a.a.a.a.c_2.a(cursor, "has_children");
            int approverIdColumn = a.a.a.a.c_2.a(cursor, "approver_id");
            int tagCountGeneralColumn = a.a.a.a.c_2.a(cursor, "tag_count_general");
            int tagCountArtistColumn = a.a.a.a.c_2.a(cursor, "tag_count_artist");
            int tagCountCharacterColumn = a.a.a.a.c_2.a(cursor, "tag_count_character");
            int tagCountCopyrightColumn = a.a.a.a.c_2.a(cursor, "tag_count_copyright");
            int fileSizeColumn = a.a.a.a.c_2.a(cursor, "file_size");
            int isStatusLockedColumn = a.a.a.a.c_2.a(cursor, "is_status_locked");
            int poolStringColumn = a.a.a.a.c_2.a(cursor, "pool_string");
            int upScoreColumn = a.a.a.a.c_2.a(cursor, "up_score");
            int downScoreColumn = a.a.a.a.c_2.a(cursor, "down_score");
            int isPendingColumn = a.a.a.a.c_2.a(cursor, "is_pending");
            int isFlaggedColumn = a.a.a.a.c_2.a(cursor, "is_flagged");
            int isDeletedColumn = a.a.a.a.c_2.a(cursor, "is_deleted");
            int tagCountColumn = a.a.a.a.c_2.a(cursor, "tag_count");
            int updatedAtColumn = a.a.a.a.c_2.a(cursor, "updated_at");
            int isBannedColumn = a.a.a.a.c_2.a(cursor, "is_banned");
            int pixivIdColumn = a.a.a.a.c_2.a(cursor, "pixiv_id");
            int lastCommentedAtColumn = a.a.a.a.c_2.a(cursor, "last_commented_at");
            int hasActiveChildrenColumn = a.a.a.a.c_2.a(cursor, "has_active_children");
            int bitFlagsColumn = a.a.a.a.c_2.a(cursor, "bit_flags");
            int tagCountMetaColumn = a.a.a.a.c_2.a(cursor, "tag_count_meta");
            int uploaderNameColumn = a.a.a.a.c_2.a(cursor, "uploader_name");
            int hasLargeColumn = a.a.a.a.c_2.a(cursor, "has_large");
            int hasVisibleChildrenColumn = a.a.a.a.c_2.a(cursor, "has_visible_children");
            int childrenIdsColumn = a.a.a.a.c_2.a(cursor, "children_ids");
            int isFavoritedColumn = a.a.a.a.c_2.a(cursor, "is_favorited");
            int tagStringGeneralColumn = a.a.a.a.c_2.a(cursor, "tag_string_general");
            int tagStringCharacterColumn = a.a.a.a.c_2.a(cursor, "tag_string_character");
            int tagStringCopyrightColumn = a.a.a.a.c_2.a(cursor, "tag_string_copyright");
            int tagStringArtistColumn = a.a.a.a.c_2.a(cursor, "tag_string_artist");
            int tagStringMetaColumn = a.a.a.a.c_2.a(cursor, "tag_string_meta");
            int fileUrlColumn = a.a.a.a.c_2.a(cursor, "file_url");
            int largeFileUrlColumn = a.a.a.a.c_2.a(cursor, "large_file_url");
            int previewFileUrlColumn = a.a.a.a.c_2.a(cursor, "preview_file_url");
            int uidColumn = a.a.a.a.c_2.a(cursor, "uid");
            int indexInResponseColumn = a.a.a.a.c_2.a(cursor, "indexInResponse");
            int schemeColumn = a.a.a.a.c_2.a(cursor, "scheme");
            int hostColumn = a.a.a.a.c_2.a(cursor, "host");
            int keywordColumn = a.a.a.a.c_2.a(cursor, "keyword");
            // For an empty result moveToFirst returns false, so result stays null and null is
            // returned.
            if (cursor.moveToFirst()) {
                // The arguments follow the parameter order of the PostDan constructor, so adding
                // or reordering a column means changing both. Integer flags become booleans by
                // comparing with zero: is_pending stored as 1 gives true, and 0 gives false. Only
                // parent_id and approver_id are checked with isNull, so a NULL in either becomes a
                // null Integer. Every other int column is read straight through getInt.
                PostDan post = new PostDan(cursor.getInt(idColumn), cursor.getString(createdAtColumn), cursor.getInt(uploaderIdColumn), cursor.getInt(scoreColumn), cursor.getString(sourceColumn), cursor.getString(md5Column), cursor.getString(lastCommentBumpedAtColumn), cursor.getString(ratingColumn), cursor.getInt(imageWidthColumn), cursor.getInt(imageHeightColumn), cursor.getString(tagStringColumn), cursor.getInt(isNoteLockedColumn) != 0, cursor.getInt(favCountColumn), cursor.getString(fileExtColumn), cursor.getString(lastNotedAtColumn), cursor.getInt(isRatingLockedColumn) != 0, cursor.isNull(parentIdColumn) ? null : Integer.valueOf(cursor.getInt(parentIdColumn)), cursor.getInt(hasChildrenColumn) != 0, cursor.isNull(approverIdColumn) ? null : Integer.valueOf(cursor.getInt(approverIdColumn)), cursor.getInt(tagCountGeneralColumn), cursor.getInt(tagCountArtistColumn), cursor.getInt(tagCountCharacterColumn), cursor.getInt(tagCountCopyrightColumn), cursor.getInt(fileSizeColumn), cursor.getInt(isStatusLockedColumn) != 0, cursor.getString(poolStringColumn), cursor.getInt(upScoreColumn), cursor.getInt(downScoreColumn), cursor.getInt(isPendingColumn) != 0, cursor.getInt(isFlaggedColumn) != 0, cursor.getInt(isDeletedColumn) != 0, cursor.getInt(tagCountColumn), cursor.getString(updatedAtColumn), cursor.getInt(isBannedColumn) != 0, cursor.getInt(pixivIdColumn), cursor.getString(lastCommentedAtColumn), cursor.getInt(hasActiveChildrenColumn) != 0, cursor.getInt(bitFlagsColumn), cursor.getInt(tagCountMetaColumn), cursor.getString(uploaderNameColumn), cursor.getInt(hasLargeColumn) != 0, cursor.getInt(hasVisibleChildrenColumn) != 0, cursor.getString(childrenIdsColumn), cursor.getInt(isFavoritedColumn) != 0, cursor.getString(tagStringGeneralColumn), cursor.getString(tagStringCharacterColumn), cursor.getString(tagStringCopyrightColumn), cursor.getString(tagStringArtistColumn), cursor.getString(tagStringMetaColumn), cursor.getString(fileUrlColumn), cursor.getString(largeFileUrlColumn), cursor.getString(previewFileUrlColumn));
                // uid, indexInResponse, scheme, host and keyword are not constructor parameters.
                // They are set through setters after the object is built, and uid is read as a
                // long.
                post.setUid(cursor.getLong(uidColumn));
                post.setIndexInResponse(cursor.getInt(indexInResponseColumn));
                post.setScheme(cursor.getString(schemeColumn));
                post.setHost(cursor.getString(hostColumn));
                post.setKeyword(cursor.getString(keywordColumn));
                result = post;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int getNextIndex(String host, String keyword) {
        // Returns one past the highest stored index for the pair. With stored indexes 0 through 4,
        // MAX gives 4 and the method returns 5. An aggregate without GROUP BY always yields one
        // row, so the default of 0 below is used only if the cursor has no row at all. When no row
        // matches, MAX is NULL, and the result is whatever Cursor.getInt returns for a null
        // column.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MAX(indexInResponse) + 1 FROM posts_danbooru WHERE host = ? AND keyword = ?", 2);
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
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false);
        try {
            int nextIndex = 0;
            if (cursor.moveToFirst()) {
                // Column 0 is the single unnamed expression column of the aggregate.
                nextIndex = cursor.getInt(0);
            }
            return nextIndex;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public DataSource.Factory<Integer, PostDan> getPostsDataSource(String host, String keyword) {
        // This method only binds the query. Nothing runs here, so there is no transaction check
        // and no release. The bound query goes to PostDanDataSourceFactory, which builds data
        // sources for paging through the ordered rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM posts_danbooru WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC", 2);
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
        return new PostDanDataSourceFactory(this, query);
    }

    @Override
    public LiveData<List<PostDan>> getPostsLiveData(String host, String keyword) {
        // PostDanQueryCallable runs the query whenever the LiveData computes its value. Room's
        // invalidation tracker recomputes it after posts_danbooru changes, so active observers get
        // a fresh list after inserts or deletes on that table.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM posts_danbooru WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC", 2);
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
        // The false argument tells Room not to wrap the callable in a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"posts_danbooru"}, false, new PostDanQueryCallable(this, query));
    }

    @Override
    public List<PostDan> getPosts(String host, String keyword) {
        // This is the blocking form of the same ordered query. It runs at once on the calling
        // thread and returns every matching row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM posts_danbooru WHERE host = ? AND keyword = ? ORDER BY indexInResponse ASC", 2);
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
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false);
        try {
            int idColumn = a.a.a.a.c_2.a(cursor, "id");
            int createdAtColumn = a.a.a.a.c_2.a(cursor, "created_at");
            int uploaderIdColumn = a.a.a.a.c_2.a(cursor, "uploader_id");
            int scoreColumn = a.a.a.a.c_2.a(cursor, "score");
            int sourceColumn = a.a.a.a.c_2.a(cursor, "source");
            int md5Column = a.a.a.a.c_2.a(cursor, "md5");
            int lastCommentBumpedAtColumn = a.a.a.a.c_2.a(cursor, "last_comment_bumped_at");
            int ratingColumn = a.a.a.a.c_2.a(cursor, "rating");
            int imageWidthColumn = a.a.a.a.c_2.a(cursor, "image_width");
            int imageHeightColumn = a.a.a.a.c_2.a(cursor, "image_height");
            int tagStringColumn = a.a.a.a.c_2.a(cursor, "tag_string");
            int isNoteLockedColumn = a.a.a.a.c_2.a(cursor, "is_note_locked");
            int favCountColumn = a.a.a.a.c_2.a(cursor, "fav_count");
            int fileExtColumn = a.a.a.a.c_2.a(cursor, "file_ext");
            int lastNotedAtColumn = a.a.a.a.c_2.a(cursor, "last_noted_at");
            int isRatingLockedColumn = a.a.a.a.c_2.a(cursor, "is_rating_locked");
            int parentIdColumn = a.a.a.a.c_2.a(cursor, "parent_id");
            int hasChildrenColumn = a.a.a.a.c_2.a(cursor, "has_children");
            int approverIdColumn = a.a.a.a.c_2.a(cursor, "approver_id");
            int tagCountGeneralColumn = a.a.a.a.c_2.a(cursor, "tag_count_general");
            int tagCountArtistColumn = a.a.a.a.c_2.a(cursor, "tag_count_artist");
            int tagCountCharacterColumn = a.a.a.a.c_2.a(cursor, "tag_count_character");
            int tagCountCopyrightColumn = a.a.a.a.c_2.a(cursor, "tag_count_copyright");
            int fileSizeColumn = a.a.a.a.c_2.a(cursor, "file_size");
            int isStatusLockedColumn = a.a.a.a.c_2.a(cursor, "is_status_locked");
            int poolStringColumn = a.a.a.a.c_2.a(cursor, "pool_string");
            int upScoreColumn = a.a.a.a.c_2.a(cursor, "up_score");
            int downScoreColumn = a.a.a.a.c_2.a(cursor, "down_score");
            int isPendingColumn = a.a.a.a.c_2.a(cursor, "is_pending");
            int isFlaggedColumn = a.a.a.a.c_2.a(cursor, "is_flagged");
            int isDeletedColumn = a.a.a.a.c_2.a(cursor, "is_deleted");
            int tagCountColumn = a.a.a.a.c_2.a(cursor, "tag_count");
            int updatedAtColumn = a.a.a.a.c_2.a(cursor, "updated_at");
            int isBannedColumn = a.a.a.a.c_2.a(cursor, "is_banned");
            int pixivIdColumn = a.a.a.a.c_2.a(cursor, "pixiv_id");
            int lastCommentedAtColumn = a.a.a.a.c_2.a(cursor, "last_commented_at");
            int hasActiveChildrenColumn = a.a.a.a.c_2.a(cursor, "has_active_children");
            int bitFlagsColumn = a.a.a.a.c_2.a(cursor, "bit_flags");
            int tagCountMetaColumn = a.a.a.a.c_2.a(cursor, "tag_count_meta");
            int uploaderNameColumn = a.a.a.a.c_2.a(cursor, "uploader_name");
            int hasLargeColumn = a.a.a.a.c_2.a(cursor, "has_large");
            int hasVisibleChildrenColumn = a.a.a.a.c_2.a(cursor, "has_visible_children");
            int childrenIdsColumn = a.a.a.a.c_2.a(cursor, "children_ids");
            int isFavoritedColumn = a.a.a.a.c_2.a(cursor, "is_favorited");
            int tagStringGeneralColumn = a.a.a.a.c_2.a(cursor, "tag_string_general");
            int tagStringCharacterColumn = a.a.a.a.c_2.a(cursor, "tag_string_character");
            int tagStringCopyrightColumn = a.a.a.a.c_2.a(cursor, "tag_string_copyright");
            int tagStringArtistColumn = a.a.a.a.c_2.a(cursor, "tag_string_artist");
            int tagStringMetaColumn = a.a.a.a.c_2.a(cursor, "tag_string_meta");
            int fileUrlColumn = a.a.a.a.c_2.a(cursor, "file_url");
            int largeFileUrlColumn = a.a.a.a.c_2.a(cursor, "large_file_url");
            int previewFileUrlColumn = a.a.a.a.c_2.a(cursor, "preview_file_url");
            int uidColumn = a.a.a.a.c_2.a(cursor, "uid");
            int indexInResponseColumn = a.a.a.a.c_2.a(cursor, "indexInResponse");
            int schemeColumn = a.a.a.a.c_2.a(cursor, "scheme");
            int hostColumn = a.a.a.a.c_2.a(cursor, "host");
            int keywordColumn = a.a.a.a.c_2.a(cursor, "keyword");
            // The list is sized in advance to the row count. A new cursor starts before its first
            // row, so moveToNext visits every row, and an empty result returns an empty list
            // rather than null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The mapping is the same as in findFirstPost, including the zero test for flags
                // and the isNull checks on parent_id and approver_id. Keep both in step whenever
                // PostDan or the table changes.
                PostDan post = new PostDan(cursor.getInt(idColumn), cursor.getString(createdAtColumn), cursor.getInt(uploaderIdColumn), cursor.getInt(scoreColumn), cursor.getString(sourceColumn), cursor.getString(md5Column), cursor.getString(lastCommentBumpedAtColumn), cursor.getString(ratingColumn), cursor.getInt(imageWidthColumn), cursor.getInt(imageHeightColumn), cursor.getString(tagStringColumn), cursor.getInt(isNoteLockedColumn) != 0, cursor.getInt(favCountColumn), cursor.getString(fileExtColumn), cursor.getString(lastNotedAtColumn), cursor.getInt(isRatingLockedColumn) != 0, cursor.isNull(parentIdColumn) ? null : Integer.valueOf(cursor.getInt(parentIdColumn)), cursor.getInt(hasChildrenColumn) != 0, cursor.isNull(approverIdColumn) ? null : Integer.valueOf(cursor.getInt(approverIdColumn)), cursor.getInt(tagCountGeneralColumn), cursor.getInt(tagCountArtistColumn), cursor.getInt(tagCountCharacterColumn), cursor.getInt(tagCountCopyrightColumn), cursor.getInt(fileSizeColumn), cursor.getInt(isStatusLockedColumn) != 0, cursor.getString(poolStringColumn), cursor.getInt(upScoreColumn), cursor.getInt(downScoreColumn), cursor.getInt(isPendingColumn) != 0, cursor.getInt(isFlaggedColumn) != 0, cursor.getInt(isDeletedColumn) != 0, cursor.getInt(tagCountColumn), cursor.getString(updatedAtColumn), cursor.getInt(isBannedColumn) != 0, cursor.getInt(pixivIdColumn), cursor.getString(lastCommentedAtColumn), cursor.getInt(hasActiveChildrenColumn) != 0, cursor.getInt(bitFlagsColumn), cursor.getInt(tagCountMetaColumn), cursor.getString(uploaderNameColumn), cursor.getInt(hasLargeColumn) != 0, cursor.getInt(hasVisibleChildrenColumn) != 0, cursor.getString(childrenIdsColumn), cursor.getInt(isFavoritedColumn) != 0, cursor.getString(tagStringGeneralColumn), cursor.getString(tagStringCharacterColumn), cursor.getString(tagStringCopyrightColumn), cursor.getString(tagStringArtistColumn), cursor.getString(tagStringMetaColumn), cursor.getString(fileUrlColumn), cursor.getString(largeFileUrlColumn), cursor.getString(previewFileUrlColumn));
                post.setUid(cursor.getLong(uidColumn));
                post.setIndexInResponse(cursor.getInt(indexInResponseColumn));
                post.setScheme(cursor.getString(schemeColumn));
                post.setHost(cursor.getString(hostColumn));
                post.setKeyword(cursor.getString(keywordColumn));
                arrayList.add(post);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertPosts(List<PostDan> posts) {
        // beginTransaction() runs before the try. setTransactionSuccessful() is reached only if the
        // insert call returns normally, and endTransaction() runs on every path, so a failed insert
        // skips setTransactionSuccessful() but still reaches endTransaction().
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The whole list is inserted in one transaction. If the insert throws partway, ending
            // the transaction without the success mark rolls back every row already written in
            // this batch.
            this.insertAdapter.insert(posts);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Runs the shared delete statement with host and keyword bound, committing only if
     * executeUpdateDelete returns normally.
     */
    @Override
    public void deleteByHostAndKeyword(String host, String keyword) {
        this.db.assertNotSuspendingTransaction();
        // acquire hands out the cached statement when it is free and a newly created one when it
        // is busy. The bindings below therefore never change a statement another caller is using.
        SupportSQLiteStatement stmt = this.deleteStatement.acquire();
        // Position 1 takes host and position 2 takes keyword. A null argument is bound as SQL
        // NULL.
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
        // The statement is bound before the transaction starts. Only the execution and the success
        // mark happen inside it, so a failed delete is rolled back.
        this.db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } catch (Throwable throwable) {
            this.db.endTransaction();
            this.deleteStatement.release(stmt);
            throw throwable;
        }
        // On success, endTransaction() runs here once, after setTransactionSuccessful(). The catch
        // block is the only other place it is called.
        this.db.endTransaction();
        // On success the lock is cleared directly instead of calling release. It is cleared only
        // when stmt is the cached statement, so the next acquire can reuse that statement. A
        // statement that acquire created separately leaves the lock untouched.
        SharedSQLiteStatement sharedStatement = this.deleteStatement;
        // Mark the shared statement as free again
        if (stmt == sharedStatement.mStmt) {
            sharedStatement.mLock.set(false);
        }
    }
}
