/*
 * Turns the rows of a paged Room query into PostMoe objects. LimitOffsetDataSource runs the query
 * one page at a time with its own limit and offset and passes each page's cursor to convertRows,
 * which builds one PostMoe per row in cursor order. Changes to the tables named at construction
 * invalidate the source, after which paging needs a new instance from the factory. Integer flags
 * become booleans, and parent_id stays nullable.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

import onlymash.flexbooru.entity.post.PostMoe;

/**
 * convertRows expects every page's result to carry the columns it names below, from id through
 * keyword, so the query given to the constructor must select them.
 */
public class PostMoeDataSource extends LimitOffsetDataSource<PostMoe> {

    public PostMoeDataSource(PostMoeDataSourceFactory factory,
                            RoomDatabase db,
                            RoomSQLiteQuery query,
                            boolean inTransaction,
                            String... tableNames) {

        // LimitOffsetDataSource runs the count and page queries itself and watches the tables in
        // tableNames, so a write to any of them invalidates this source.
        super(db, query, inTransaction, tableNames);
    }

    @Override
    public List<PostMoe> convertRows(Cursor cursor) {
        // The int for each column name is computed once per page, before the row loop, and every
        // read inside the loop uses these stored ints.
        final int _cursorIndexOfId = a.a.a.a.c_2.a(cursor, "id");
        final int _cursorIndexOfTags = a.a.a.a.c_2.a(cursor, "tags");
        final int _cursorIndexOfCreatedAt = a.a.a.a.c_2.a(cursor, "created_at");
        final int _cursorIndexOfCreatorId = a.a.a.a.c_2.a(cursor, "creator_id");
        final int _cursorIndexOfAuthor = a.a.a.a.c_2.a(cursor, "author");
        final int _cursorIndexOfChange = a.a.a.a.c_2.a(cursor, "change");
        final int _cursorIndexOfSource = a.a.a.a.c_2.a(cursor, "source");
        final int _cursorIndexOfScore = a.a.a.a.c_2.a(cursor, "score");
        final int _cursorIndexOfMd5 = a.a.a.a.c_2.a(cursor, "md5");
        final int _cursorIndexOfFileSize = a.a.a.a.c_2.a(cursor, "file_size");
        final int _cursorIndexOfFileUrl = a.a.a.a.c_2.a(cursor, "file_url");
        final int _cursorIndexOfFileExt = a.a.a.a.c_2.a(cursor, "file_ext");
        final int _cursorIndexOfIsShownInIndex = a.a.a.a.c_2.a(cursor, "is_shown_in_index");
        final int _cursorIndexOfPreviewUrl = a.a.a.a.c_2.a(cursor, "preview_url");
        final int _cursorIndexOfPreviewWidth = a.a.a.a.c_2.a(cursor, "preview_width");
        final int _cursorIndexOfPreviewHeight = a.a.a.a.c_2.a(cursor, "preview_height");
        final int _cursorIndexOfActualPreviewWidth = a.a.a.a.c_2.a(cursor, "actual_preview_width");
        final int _cursorIndexOfActualPreviewHeight = a.a.a.a.c_2.a(cursor, "actual_preview_height");
        final int _cursorIndexOfSampleUrl = a.a.a.a.c_2.a(cursor, "sample_url");
        final int _cursorIndexOfSampleWidth = a.a.a.a.c_2.a(cursor, "sample_width");
        final int _cursorIndexOfSampleHeight = a.a.a.a.c_2.a(cursor, "sample_height");
        final int _cursorIndexOfSampleFileSize = a.a.a.a.c_2.a(cursor, "sample_file_size");
        final int _cursorIndexOfJpegUrl = a.a.a.a.c_2.a(cursor, "jpeg_url");
        final int _cursorIndexOfJpegWidth = a.a.a.a.c_2.a(cursor, "jpeg_width");
        final int _cursorIndexOfJpegHeight = a.a.a.a.c_2.a(cursor, "jpeg_height");
        final int _cursorIndexOfJpegFileSize = a.a.a.a.c_2.a(cursor, "jpeg_file_size");
        final int _cursorIndexOfRating = a.a.a.a.c_2.a(cursor, "rating");
        final int _cursorIndexOfHasChildren = a.a.a.a.c_2.a(cursor, "has_children");
        final int _cursorIndexOfParentId = a.a.a.a.c_2.a(cursor, "parent_id");
        final int _cursorIndexOfStatus = a.a.a.a.c_2.a(cursor, "status");
        final int _cursorIndexOfWidth = a.a.a.a.c_2.a(cursor, "width");
        final int _cursorIndexOfHeight = a.a.a.a.c_2.a(cursor, "height");
        final int _cursorIndexOfIsHeld = a.a.a.a.c_2.a(cursor, "is_held");
        final int _cursorIndexOfUid = a.a.a.a.c_2.a(cursor, "uid");
        final int _cursorIndexOfIndexInResponse = a.a.a.a.c_2.a(cursor, "indexInResponse");
        final int _cursorIndexOfScheme = a.a.a.a.c_2.a(cursor, "scheme");
        final int _cursorIndexOfHost = a.a.a.a.c_2.a(cursor, "host");
        final int _cursorIndexOfKeyword = a.a.a.a.c_2.a(cursor, "keyword");
        // Sized to the page's row count so the list does not grow while filling, and an empty page
        // yields an empty list.
        final List<PostMoe> _result = new ArrayList<PostMoe>(cursor.getCount());
        // The cursor starts before its first row, so moveToNext both advances and ends the loop
        // after the last row, and rows are added in the order the query returned them.
        while(cursor.moveToNext()) {
            final PostMoe _item;
            final int _tmpId;
            // Plain numeric columns such as id, score and the sizes are read with getInt and no
            // null check, unlike parent_id below.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final String _tmpTags;
            _tmpTags = cursor.getString(_cursorIndexOfTags);
            final int _tmpCreatedAt;
            _tmpCreatedAt = cursor.getInt(_cursorIndexOfCreatedAt);
            final int _tmpCreatorId;
            _tmpCreatorId = cursor.getInt(_cursorIndexOfCreatorId);
            final String _tmpAuthor;
            _tmpAuthor = cursor.getString(_cursorIndexOfAuthor);
            final int _tmpChange;
            _tmpChange = cursor.getInt(_cursorIndexOfChange);
            final String _tmpSource;
            _tmpSource = cursor.getString(_cursorIndexOfSource);
            final int _tmpScore;
            _tmpScore = cursor.getInt(_cursorIndexOfScore);
            final String _tmpMd5;
            _tmpMd5 = cursor.getString(_cursorIndexOfMd5);
            final int _tmpFileSize;
            _tmpFileSize = cursor.getInt(_cursorIndexOfFileSize);
            final String _tmpFileUrl;
            _tmpFileUrl = cursor.getString(_cursorIndexOfFileUrl);
            final String _tmpFileExt;
            _tmpFileExt = cursor.getString(_cursorIndexOfFileExt);
            final boolean _tmpIsShownInIndex;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsShownInIndex);
            // is_shown_in_index is stored as an integer, and any non-zero value counts as true: 1
            // gives true, 0 gives false, and 2 also gives true.
            _tmpIsShownInIndex = _tmp != 0;
            final String _tmpPreviewUrl;
            _tmpPreviewUrl = cursor.getString(_cursorIndexOfPreviewUrl);
            final int _tmpPreviewWidth;
            _tmpPreviewWidth = cursor.getInt(_cursorIndexOfPreviewWidth);
            final int _tmpPreviewHeight;
            _tmpPreviewHeight = cursor.getInt(_cursorIndexOfPreviewHeight);
            final int _tmpActualPreviewWidth;
            _tmpActualPreviewWidth = cursor.getInt(_cursorIndexOfActualPreviewWidth);
            final int _tmpActualPreviewHeight;
            _tmpActualPreviewHeight = cursor.getInt(_cursorIndexOfActualPreviewHeight);
            final String _tmpSampleUrl;
            _tmpSampleUrl = cursor.getString(_cursorIndexOfSampleUrl);
            final int _tmpSampleWidth;
            _tmpSampleWidth = cursor.getInt(_cursorIndexOfSampleWidth);
            final int _tmpSampleHeight;
            _tmpSampleHeight = cursor.getInt(_cursorIndexOfSampleHeight);
            final int _tmpSampleFileSize;
            _tmpSampleFileSize = cursor.getInt(_cursorIndexOfSampleFileSize);
            final String _tmpJpegUrl;
            _tmpJpegUrl = cursor.getString(_cursorIndexOfJpegUrl);
            final int _tmpJpegWidth;
            _tmpJpegWidth = cursor.getInt(_cursorIndexOfJpegWidth);
            final int _tmpJpegHeight;
            _tmpJpegHeight = cursor.getInt(_cursorIndexOfJpegHeight);
            final int _tmpJpegFileSize;
            _tmpJpegFileSize = cursor.getInt(_cursorIndexOfJpegFileSize);
            final String _tmpRating;
            _tmpRating = cursor.getString(_cursorIndexOfRating);
            final boolean _tmpHasChildren;
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfHasChildren);
            // has_children uses the same non-zero rule as is_shown_in_index.
            _tmpHasChildren = _tmp_1 != 0;
            final Integer _tmpParentId;
            // parent_id is the only column checked with isNull, so a post without a parent keeps
            // null instead of being read as a number.
            if (cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
            } else {
                _tmpParentId = cursor.getInt(_cursorIndexOfParentId);
            }
            final String _tmpStatus;
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
            final int _tmpWidth;
            _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
            final boolean _tmpIsHeld;
            final int _tmp_2;
            _tmp_2 = cursor.getInt(_cursorIndexOfIsHeld);
            // is_held follows the same non-zero rule as the other two flags.
            _tmpIsHeld = _tmp_2 != 0;
            // Arguments follow the PostMoe constructor's parameter order, 33 values from id to
            // is_held, so swapping two of the same type, such as width and height, would still
            // compile and put the values in the wrong fields.
            _item = new PostMoe(_tmpId,_tmpTags,_tmpCreatedAt,_tmpCreatorId,_tmpAuthor,_tmpChange,_tmpSource,_tmpScore,_tmpMd5,_tmpFileSize,_tmpFileUrl,_tmpFileExt,_tmpIsShownInIndex,_tmpPreviewUrl,_tmpPreviewWidth,_tmpPreviewHeight,_tmpActualPreviewWidth,_tmpActualPreviewHeight,_tmpSampleUrl,_tmpSampleWidth,_tmpSampleHeight,_tmpSampleFileSize,_tmpJpegUrl,_tmpJpegWidth,_tmpJpegHeight,_tmpJpegFileSize,_tmpRating,_tmpHasChildren,_tmpParentId,_tmpStatus,_tmpWidth,_tmpHeight,_tmpIsHeld);
            // uid, indexInResponse, scheme, host and keyword are not constructor parameters, so
            // they are set after construction; uid is read as a long while id is an int.
            _item.setUid(cursor.getLong(_cursorIndexOfUid));
            _item.setIndexInResponse(cursor.getInt(_cursorIndexOfIndexInResponse));
            _item.setScheme(cursor.getString(_cursorIndexOfScheme));
            _item.setHost(cursor.getString(_cursorIndexOfHost));
            _item.setKeyword(cursor.getString(_cursorIndexOfKeyword));
            _result.add(_item);
        }
        // The cursor is not closed here; closing it is left to LimitOffsetDataSource, which passed
        // it in.
        return _result;
    }

}
