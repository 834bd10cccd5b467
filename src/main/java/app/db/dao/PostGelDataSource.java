/*
 * Feeds Room's limit/offset paging with PostGel objects read from posts_gelbooru. For each page,
 * the base class runs the query and passes the resulting cursor to convertRows. convertRows maps
 * every row of that cursor to one PostGel and returns them in cursor order. The table names passed
 * to the constructor tell the base class which tables' changes invalidate the source.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

import a.a.a.a.c_2;
import onlymash.flexbooru.entity.post.PostGel;

public class PostGelDataSource extends LimitOffsetDataSource<PostGel> {

    /**
     * inTransaction decides whether the base class runs its count and page queries inside one
     * transaction. The tables varargs are the table names it watches, so that writes to them
     * invalidate this source.
     */
    public PostGelDataSource(PostGelDataSourceFactory sourceFactory, RoomDatabase db, RoomSQLiteQuery sql, boolean inTransaction, String... tables) {
        super(db, sql, inTransaction, tables);
    }

    @Override
    public List<PostGel> convertRows(Cursor cursor) {
        // Column positions are looked up by name once per page, before the loop, and each row is
        // then read by position. Only the pairing of each name with its variable matters; the
        // SELECT may list the columns in any order.
        final int _cursorIndexOfId;
        _cursorIndexOfId = c_2.a(cursor, "id");
        final int _cursorIndexOfHeight;
        _cursorIndexOfHeight = c_2.a(cursor, "height");
        final int _cursorIndexOfScore;
        _cursorIndexOfScore = c_2.a(cursor, "score");
        final int _cursorIndexOfFileUrl;
        _cursorIndexOfFileUrl = c_2.a(cursor, "file_url");
        final int _cursorIndexOfSampleUrl;
        _cursorIndexOfSampleUrl = c_2.a(cursor, "sample_url");
        final int _cursorIndexOfSampleWidth;
        _cursorIndexOfSampleWidth = c_2.a(cursor, "sample_width");
        final int _cursorIndexOfSampleHeight;
        _cursorIndexOfSampleHeight = c_2.a(cursor, "sample_height");
        final int _cursorIndexOfPreviewUrl;
        _cursorIndexOfPreviewUrl = c_2.a(cursor, "preview_url");
        final int _cursorIndexOfRating;
        _cursorIndexOfRating = c_2.a(cursor, "rating");
        final int _cursorIndexOfTags;
        _cursorIndexOfTags = c_2.a(cursor, "tags");
        final int _cursorIndexOfWidth;
        _cursorIndexOfWidth = c_2.a(cursor, "width");
        final int _cursorIndexOfChange;
        _cursorIndexOfChange = c_2.a(cursor, "change");
        final int _cursorIndexOfMd5;
        _cursorIndexOfMd5 = c_2.a(cursor, "md5");
        final int _cursorIndexOfCreatorId;
        _cursorIndexOfCreatorId = c_2.a(cursor, "creator_id");
        final int _cursorIndexOfHasChildren;
        _cursorIndexOfHasChildren = c_2.a(cursor, "has_children");
        final int _cursorIndexOfCreatedAt;
        _cursorIndexOfCreatedAt = c_2.a(cursor, "created_at");
        final int _cursorIndexOfStatus;
        _cursorIndexOfStatus = c_2.a(cursor, "status");
        final int _cursorIndexOfSource;
        _cursorIndexOfSource = c_2.a(cursor, "source");
        final int _cursorIndexOfHasNotes;
        _cursorIndexOfHasNotes = c_2.a(cursor, "has_notes");
        final int _cursorIndexOfHasComments;
        _cursorIndexOfHasComments = c_2.a(cursor, "has_comments");
        final int _cursorIndexOfPreviewWidth;
        _cursorIndexOfPreviewWidth = c_2.a(cursor, "preview_width");
        final int _cursorIndexOfPreviewHeight;
        _cursorIndexOfPreviewHeight = c_2.a(cursor, "preview_height");
        final int _cursorIndexOfUid;
        _cursorIndexOfUid = c_2.a(cursor, "uid");
        final int _cursorIndexOfIndexInResponse;
        _cursorIndexOfIndexInResponse = c_2.a(cursor, "indexInResponse");
        final int _cursorIndexOfScheme;
        _cursorIndexOfScheme = c_2.a(cursor, "scheme");
        final int _cursorIndexOfHost;
        _cursorIndexOfHost = c_2.a(cursor, "host");
        final int _cursorIndexOfKeyword;
        _cursorIndexOfKeyword = c_2.a(cursor, "keyword");
        // Pre-sizing to getCount() means the list never grows. It ends with exactly one entry per
        // row, for example 20 posts for a 20-row page. An empty page gives an empty list, not
        // null.
        final List<PostGel> _result;
        _result = new ArrayList<PostGel>(cursor.getCount());
        // The loop reads each remaining row once from the cursor's current position. It never
        // closes the cursor, which stays owned by the paging base class.
        while (cursor.moveToNext()) {
            final PostGel _item;
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final int _tmpHeight;
            _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
            final String _tmpScore;
            // score is read as text and passed to the constructor's String parameter, so it is not
            // parsed as a number here.
            _tmpScore = cursor.getString(_cursorIndexOfScore);
            final String _tmpFile_url;
            _tmpFile_url = cursor.getString(_cursorIndexOfFileUrl);
            final String _tmpSample_url;
            _tmpSample_url = cursor.getString(_cursorIndexOfSampleUrl);
            final int _tmpSample_width;
            _tmpSample_width = cursor.getInt(_cursorIndexOfSampleWidth);
            final int _tmpSample_height;
            _tmpSample_height = cursor.getInt(_cursorIndexOfSampleHeight);
            final String _tmpPreview_url;
            _tmpPreview_url = cursor.getString(_cursorIndexOfPreviewUrl);
            final String _tmpRating;
            _tmpRating = cursor.getString(_cursorIndexOfRating);
            final String _tmpTags;
            _tmpTags = cursor.getString(_cursorIndexOfTags);
            final int _tmpWidth;
            _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
            final long _tmpChange;
            // change is the only column read as a 64-bit long, so values above 2147483647 keep
            // their full value.
            _tmpChange = cursor.getLong(_cursorIndexOfChange);
            final String _tmpMd5;
            _tmpMd5 = cursor.getString(_cursorIndexOfMd5);
            final int _tmpCreator_id;
            _tmpCreator_id = cursor.getInt(_cursorIndexOfCreatorId);
            final boolean _tmpHas_children;
            // Flags are stored as integers, so any nonzero value becomes true and 0 becomes false.
            // has_notes and has_comments below use the same conversion.
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfHasChildren);
            _tmpHas_children = _tmp != 0;
            final String _tmpCreated_at;
            _tmpCreated_at = cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpStatus;
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
            final String _tmpSource;
            _tmpSource = cursor.getString(_cursorIndexOfSource);
            final boolean _tmpHas_notes;
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfHasNotes);
            _tmpHas_notes = _tmp_1 != 0;
            final boolean _tmpHas_comments;
            final int _tmp_2;
            _tmp_2 = cursor.getInt(_cursorIndexOfHasComments);
            _tmpHas_comments = _tmp_2 != 0;
            final int _tmpPreview_width;
            _tmpPreview_width = cursor.getInt(_cursorIndexOfPreviewWidth);
            final int _tmpPreview_height;
            _tmpPreview_height = cursor.getInt(_cursorIndexOfPreviewHeight);
            // All 22 constructor arguments are positional. Neighbours of the same type, such as
            // sample_width and sample_height, would still compile if swapped and would silently
            // trade values.
            _item = new PostGel(_tmpId, _tmpHeight, _tmpScore, _tmpFile_url, _tmpSample_url, _tmpSample_width, _tmpSample_height, _tmpPreview_url, _tmpRating, _tmpTags, _tmpWidth, _tmpChange, _tmpMd5, _tmpCreator_id, _tmpHas_children, _tmpCreated_at, _tmpStatus, _tmpSource, _tmpHas_notes, _tmpHas_comments, _tmpPreview_width, _tmpPreview_height);
            // These five columns are not constructor parameters, so they are set on the built
            // object. uid is the key the delete and update adapters match, and host and keyword
            // are what the bulk delete statements filter on.
            _item.setUid(cursor.getLong(_cursorIndexOfUid));
            _item.setIndexInResponse(cursor.getInt(_cursorIndexOfIndexInResponse));
            _item.setScheme(cursor.getString(_cursorIndexOfScheme));
            _item.setHost(cursor.getString(_cursorIndexOfHost));
            _item.setKeyword(cursor.getString(_cursorIndexOfKeyword));
            _result.add(_item);
        }
        return _result;
    }
}
