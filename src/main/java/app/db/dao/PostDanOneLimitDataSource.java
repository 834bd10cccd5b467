/*
 * Turns cursor rows from the posts table into PostDanOne objects for a paged list. The base
 * LimitOffsetDataSource, from the Room paging library, runs the query in limit/offset windows and
 * hands each window's cursor to convertRows. The factory field gives access to the DAO's date
 * converter, which turns the stored created_at text back into the entity's date value.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

import onlymash.flexbooru.entity.post.PostDanOne;

public class PostDanOneLimitDataSource extends LimitOffsetDataSource<PostDanOne> {
    public final PostDanOneDataSourceFactory factory;

    /**
     * tables names the tables whose changes invalidate this source. The factory passes only the
     * posts table, and false for inTransaction.
     */
    public PostDanOneLimitDataSource(PostDanOneDataSourceFactory postDanOneDataSourceFactory, RoomDatabase roomDatabase, RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        super(roomDatabase, query, inTransaction, tables);
        this.factory = postDanOneDataSourceFactory;
    }

    @Override
    public List<PostDanOne> convertRows(Cursor cursor) {
        // The thirty values below are each computed once per cursor from a column name, before any
        // row is read, and then reused for every row in the loop.
        int idIndex = a.a.a.a.c_2.a(cursor, "id");
        int statusIndex = a.a.a.a.c_2.a(cursor, "status");
        int creatorIdIndex = a.a.a.a.c_2.a(cursor, "creator_id");
        int previewWidthIndex = a.a.a.a.c_2.a(cursor, "preview_width");
        int sourceIndex = a.a.a.a.c_2.a(cursor, "source");
        int authorIndex = a.a.a.a.c_2.a(cursor, "author");
        int widthIndex = a.a.a.a.c_2.a(cursor, "width");
        int scoreIndex = a.a.a.a.c_2.a(cursor, "score");
        int previewHeightIndex = a.a.a.a.c_2.a(cursor, "preview_height");
        int hasCommentsIndex = a.a.a.a.c_2.a(cursor, "has_comments");
        int sampleWidthIndex = a.a.a.a.c_2.a(cursor, "sample_width");
        int hasChildrenIndex = a.a.a.a.c_2.a(cursor, "has_children");
        int sampleUrlIndex = a.a.a.a.c_2.a(cursor, "sample_url");
        int fileUrlIndex = a.a.a.a.c_2.a(cursor, "file_url");
        int parentIdIndex = a.a.a.a.c_2.a(cursor, "parent_id");
        int sampleHeightIndex = a.a.a.a.c_2.a(cursor, "sample_height");
        int md5Index = a.a.a.a.c_2.a(cursor, "md5");
        int tagsIndex = a.a.a.a.c_2.a(cursor, "tags");
        int changeIndex = a.a.a.a.c_2.a(cursor, "change");
        int hasNotesIndex = a.a.a.a.c_2.a(cursor, "has_notes");
        int ratingIndex = a.a.a.a.c_2.a(cursor, "rating");
        int heightIndex = a.a.a.a.c_2.a(cursor, "height");
        int previewUrlIndex = a.a.a.a.c_2.a(cursor, "preview_url");
        int fileSizeIndex = a.a.a.a.c_2.a(cursor, "file_size");
        int createdAtIndex = a.a.a.a.c_2.a(cursor, "created_at");
        int uidIndex = a.a.a.a.c_2.a(cursor, "uid");
        int indexInResponseIndex = a.a.a.a.c_2.a(cursor, "indexInResponse");
        int schemeIndex = a.a.a.a.c_2.a(cursor, "scheme");
        int hostIndex = a.a.a.a.c_2.a(cursor, "host");
        int keywordIndex = a.a.a.a.c_2.a(cursor, "keyword");
        // Presized to the cursor's row count. An empty cursor never enters the loop and returns an
        // empty list.
        List<PostDanOne> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Booleans are stored as integers: any nonzero value reads as true, so 1 and 2 both
            // give true and only 0 gives false.
            boolean hasComments = cursor.getInt(hasCommentsIndex) != 0;
            boolean hasChildren = cursor.getInt(hasChildrenIndex) != 0;
            // parent_id is the one nullable integer. A NULL column yields a null Integer instead
            // of the 0 that getInt would return.
            Integer parentId = null;
            if (!cursor.isNull(parentIdIndex)) {
                parentId = Integer.valueOf(cursor.getInt(parentIdIndex));
            }
            boolean hasNotes = cursor.getInt(hasNotesIndex) != 0;
            // Arguments follow the entity constructor's parameter order, not the column order of
            // the query. created_at passes through the DAO's converter as text.
            PostDanOne postDanOne = new PostDanOne(cursor.getInt(idIndex), cursor.getString(statusIndex), cursor.getInt(creatorIdIndex), cursor.getInt(previewWidthIndex), cursor.getString(sourceIndex), cursor.getString(authorIndex), cursor.getInt(widthIndex), cursor.getInt(scoreIndex), cursor.getInt(previewHeightIndex), hasComments, cursor.getInt(sampleWidthIndex), hasChildren, cursor.getString(sampleUrlIndex), cursor.getString(fileUrlIndex), parentId, cursor.getInt(sampleHeightIndex), cursor.getString(md5Index), cursor.getString(tagsIndex), cursor.getLong(changeIndex), hasNotes, cursor.getString(ratingIndex), cursor.getInt(heightIndex), cursor.getString(previewUrlIndex), cursor.getInt(fileSizeIndex), this.factory.database.dateConverter.toDanOneDate(cursor.getString(createdAtIndex)));
            // uid, indexInResponse, scheme, host and keyword are not constructor parameters, so
            // they are set afterwards. Host, keyword and uid are among the columns the delete
            // statements match on.
            postDanOne.setUid(cursor.getLong(uidIndex));
            postDanOne.setIndexInResponse(cursor.getInt(indexInResponseIndex));
            postDanOne.setScheme(cursor.getString(schemeIndex));
            postDanOne.setHost(cursor.getString(hostIndex));
            postDanOne.setKeyword(cursor.getString(keywordIndex));
            arrayList.add(postDanOne);
        }
        return arrayList;
    }
}
