/*
 * Runs one Room query on demand and returns all of its rows at once as a list of PostMoe. call
 * opens a cursor through DBUtil, stores each column's int once, builds one PostMoe per row the
 * same way the paged source does, and closes the cursor before returning. The query object is held
 * for the callable's whole lifetime and released only in finalize, so call can run it again any
 * number of times until the callable is collected.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import onlymash.flexbooru.entity.post.PostMoe;

public class PostMoeQueryCallable implements Callable<List<PostMoe>> {

    /**
     * Passed through PostMoeDaoImpl.getDatabase on every call to get the RoomDatabase the query
     * runs against.
     */
    public final PostMoeDaoImpl database;
    /**
     * Reused by every call and released only in finalize, so it must stay unreleased everywhere
     * else while this callable can still run.
     */
    public final RoomSQLiteQuery query;

    public PostMoeQueryCallable(PostMoeDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public List<PostMoe> call() throws Exception {
        // The cursor is opened before the try, so if DBUtil.query throws there is nothing to
        // close; once it returns, the finally below always closes it.
        final Cursor _cursor = DBUtil.query(PostMoeDaoImpl.getDatabase(database), query, false);
        try {
            // Each column's int is stored once before the row loop, and every read inside the loop
            // uses these stored ints.
            final int _cursorIndexOfId = a.a.a.a.c_2.a(_cursor, "id");
            final int _cursorIndexOfTags = a.a.a.a.c_2.a(_cursor, "tags");
            final int _cursorIndexOfCreatedAt = a.a.a.a.c_2.a(_cursor, "created_at");
            final int _cursorIndexOfCreatorId = a.a.a.a.c_2.a(_cursor, "creator_id");
            final int _cursorIndexOfAuthor = a.a.a.a.c_2.a(_cursor, "author");
            final int _cursorIndexOfChange = a.a.a.a.c_2.a(_cursor, "change");
            final int _cursorIndexOfSource = a.a.a.a.c_2.a(_cursor, "source");
            final int _cursorIndexOfScore = a.a.a.a.c_2.a(_cursor, "score");
            final int _cursorIndexOfMd5 = a.a.a.a.c_2.a(_cursor, "md5");
            final int _cursorIndexOfFileSize = a.a.a.a.c_2.a(_cursor, "file_size");
            final int _cursorIndexOfFileUrl = a.a.a.a.c_2.a(_cursor, "file_url");
            final int _cursorIndexOfFileExt = a.a.a.a.c_2.a(_cursor, "file_ext");
            final int _cursorIndexOfIsShownInIndex = a.a.a.a.c_2.a(_cursor, "is_shown_in_index");
            final int _cursorIndexOfPreviewUrl = a.a.a.a.c_2.a(_cursor, "preview_url");
            final int _cursorIndexOfPreviewWidth = a.a.a.a.c_2.a(_cursor, "preview_width");
            final int _cursorIndexOfPreviewHeight = a.a.a.a.c_2.a(_cursor, "preview_height");
            final int _cursorIndexOfActualPreviewWidth = a.a.a.a.c_2.a(_cursor, "actual_preview_width");
            final int _cursorIndexOfActualPreviewHeight = a.a.a.a.c_2.a(_cursor, "actual_preview_height");
            final int _cursorIndexOfSampleUrl = a.a.a.a.c_2.a(_cursor, "sample_url");
            final int _cursorIndexOfSampleWidth = a.a.a.a.c_2.a(_cursor, "sample_width");
            final int _cursorIndexOfSampleHeight = a.a.a.a.c_2.a(_cursor, "sample_height");
            final int _cursorIndexOfSampleFileSize = a.a.a.a.c_2.a(_cursor, "sample_file_size");
            final int _cursorIndexOfJpegUrl = a.a.a.a.c_2.a(_cursor, "jpeg_url");
            final int _cursorIndexOfJpegWidth = a.a.a.a.c_2.a(_cursor, "jpeg_width");
            final int _cursorIndexOfJpegHeight = a.a.a.a.c_2.a(_cursor, "jpeg_height");
            final int _cursorIndexOfJpegFileSize = a.a.a.a.c_2.a(_cursor, "jpeg_file_size");
            final int _cursorIndexOfRating = a.a.a.a.c_2.a(_cursor, "rating");
            final int _cursorIndexOfHasChildren = a.a.a.a.c_2.a(_cursor, "has_children");
            final int _cursorIndexOfParentId = a.a.a.a.c_2.a(_cursor, "parent_id");
            final int _cursorIndexOfStatus = a.a.a.a.c_2.a(_cursor, "status");
            final int _cursorIndexOfWidth = a.a.a.a.c_2.a(_cursor, "width");
            final int _cursorIndexOfHeight = a.a.a.a.c_2.a(_cursor, "height");
            final int _cursorIndexOfIsHeld = a.a.a.a.c_2.a(_cursor, "is_held");
            final int _cursorIndexOfUid = a.a.a.a.c_2.a(_cursor, "uid");
            final int _cursorIndexOfIndexInResponse = a.a.a.a.c_2.a(_cursor, "indexInResponse");
            final int _cursorIndexOfScheme = a.a.a.a.c_2.a(_cursor, "scheme");
            final int _cursorIndexOfHost = a.a.a.a.c_2.a(_cursor, "host");
            final int _cursorIndexOfKeyword = a.a.a.a.c_2.a(_cursor, "keyword");
            // Sized to the result's row count so the list does not grow while filling, and a query
            // with no rows returns an empty list.
            final List<PostMoe> _result = new ArrayList<PostMoe>(_cursor.getCount());
            // The cursor starts before its first row, so moveToNext advances to each row in turn
            // and ends the loop after the last, keeping the order the query returned.
            while(_cursor.moveToNext()) {
                final PostMoe _item;
                final int _tmpId;
                // Plain numeric columns such as id, score and the sizes are read with getInt and
                // no null check, unlike parent_id below.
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
                // Flag columns are integers where any non-zero value means true: 1 and 2 give
                // true, 0 gives false; has_children and is_held below use the same rule.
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
                // parent_id is the only column checked with isNull, so a post without a parent
                // keeps null instead of being read as a number.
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
                // Arguments follow the PostMoe constructor's parameter order, 33 values from id to
                // is_held, and swapping two of the same type, such as width and height, would
                // still compile but fill the wrong fields.
                _item = new PostMoe(_tmpId,_tmpTags,_tmpCreatedAt,_tmpCreatorId,_tmpAuthor,_tmpChange,_tmpSource,_tmpScore,_tmpMd5,_tmpFileSize,_tmpFileUrl,_tmpFileExt,_tmpIsShownInIndex,_tmpPreviewUrl,_tmpPreviewWidth,_tmpPreviewHeight,_tmpActualPreviewWidth,_tmpActualPreviewHeight,_tmpSampleUrl,_tmpSampleWidth,_tmpSampleHeight,_tmpSampleFileSize,_tmpJpegUrl,_tmpJpegWidth,_tmpJpegHeight,_tmpJpegFileSize,_tmpRating,_tmpHasChildren,_tmpParentId,_tmpStatus,_tmpWidth,_tmpHeight,_tmpIsHeld);
                // These five values are not constructor parameters and are set afterwards, with
                // uid read as a long while id is an int.
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                _item.setIndexInResponse(_cursor.getInt(_cursorIndexOfIndexInResponse));
                _item.setScheme(_cursor.getString(_cursorIndexOfScheme));
                _item.setHost(_cursor.getString(_cursorIndexOfHost));
                _item.setKeyword(_cursor.getString(_cursorIndexOfKeyword));
                _result.add(_item);
            }
            // The list is fully built before returning, so the caller can use it after the finally
            // has closed the cursor.
            return _result;
        } finally {
            // Runs on every exit, including an exception from a getter or the PostMoe constructor,
            // so a failed read does not leave the cursor open.
            _cursor.close();
        }
    }

    // Releases the query once this callable is collected.
    @Override
    public void finalize() {
        // release hands the RoomSQLiteQuery back to Room for reuse, so nothing may run call or
        // keep using this query afterwards.
        query.release();
    }
}
