/*
 * Runs one stored Room query against the Gelbooru post database and returns every row as a
 * PostGel, for callers that execute it as a Callable. Unlike the paged source, call opens its own
 * cursor, maps all rows in a single pass and closes the cursor before returning. The query object
 * is kept for the callable's whole life rather than being released after call. A single instance
 * can therefore run the same SQL with the same bound arguments more than once.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import a.a.a.a.c_2;
import onlymash.flexbooru.entity.post.PostGel;

public class PostGelQueryCallable implements Callable<List<PostGel>> {
    /**
     * The callable holds this query until the callable itself is collected; call neither rebinds
     * nor releases it.
     */
    public final RoomSQLiteQuery query;

    public final GelbooruPostDao database;

    public PostGelQueryCallable(GelbooruPostDao database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    // releases the query once this callable is collected
    @Override
    public void finalize() {
        query.release();
    }

    @Override
    public List<PostGel> call() throws Exception {
        // The query runs on whichever thread invokes call, because nothing here switches threads.
        // GelbooruPostDao.getDatabase supplies the RoomDatabase to run it against.
        final Cursor _cursor = DBUtil.query(GelbooruPostDao.getDatabase(database), query, false);
        // The finally block closes the cursor on every path. If a getter or the PostGel
        // constructor throws, the exception reaches the caller and the cursor is not left open.
        try {
            // Each name is resolved to a position once against this cursor. The loop's getters
            // receive only these positions, so the lookups cost nothing per row.
            final int _cursorIndexOfId;
            _cursorIndexOfId = c_2.a(_cursor, "id");
            final int _cursorIndexOfHeight;
            _cursorIndexOfHeight = c_2.a(_cursor, "height");
            final int _cursorIndexOfScore;
            _cursorIndexOfScore = c_2.a(_cursor, "score");
            final int _cursorIndexOfFileUrl;
            _cursorIndexOfFileUrl = c_2.a(_cursor, "file_url");
            final int _cursorIndexOfSampleUrl;
            _cursorIndexOfSampleUrl = c_2.a(_cursor, "sample_url");
            final int _cursorIndexOfSampleWidth;
            _cursorIndexOfSampleWidth = c_2.a(_cursor, "sample_width");
            final int _cursorIndexOfSampleHeight;
            _cursorIndexOfSampleHeight = c_2.a(_cursor, "sample_height");
            final int _cursorIndexOfPreviewUrl;
            _cursorIndexOfPreviewUrl = c_2.a(_cursor, "preview_url");
            final int _cursorIndexOfRating;
            _cursorIndexOfRating = c_2.a(_cursor, "rating");
            final int _cursorIndexOfTags;
            _cursorIndexOfTags = c_2.a(_cursor, "tags");
            final int _cursorIndexOfWidth;
            _cursorIndexOfWidth = c_2.a(_cursor, "width");
            final int _cursorIndexOfChange;
            _cursorIndexOfChange = c_2.a(_cursor, "change");
            final int _cursorIndexOfMd5;
            _cursorIndexOfMd5 = c_2.a(_cursor, "md5");
            final int _cursorIndexOfCreatorId;
            _cursorIndexOfCreatorId = c_2.a(_cursor, "creator_id");
            final int _cursorIndexOfHasChildren;
            _cursorIndexOfHasChildren = c_2.a(_cursor, "has_children");
            final int _cursorIndexOfCreatedAt;
            _cursorIndexOfCreatedAt = c_2.a(_cursor, "created_at");
            final int _cursorIndexOfStatus;
            _cursorIndexOfStatus = c_2.a(_cursor, "status");
            final int _cursorIndexOfSource;
            _cursorIndexOfSource = c_2.a(_cursor, "source");
            final int _cursorIndexOfHasNotes;
            _cursorIndexOfHasNotes = c_2.a(_cursor, "has_notes");
            final int _cursorIndexOfHasComments;
            _cursorIndexOfHasComments = c_2.a(_cursor, "has_comments");
            final int _cursorIndexOfPreviewWidth;
            _cursorIndexOfPreviewWidth = c_2.a(_cursor, "preview_width");
            final int _cursorIndexOfPreviewHeight;
            _cursorIndexOfPreviewHeight = c_2.a(_cursor, "preview_height");
            final int _cursorIndexOfUid;
            _cursorIndexOfUid = c_2.a(_cursor, "uid");
            final int _cursorIndexOfIndexInResponse;
            _cursorIndexOfIndexInResponse = c_2.a(_cursor, "indexInResponse");
            final int _cursorIndexOfScheme;
            _cursorIndexOfScheme = c_2.a(_cursor, "scheme");
            final int _cursorIndexOfHost;
            _cursorIndexOfHost = c_2.a(_cursor, "host");
            final int _cursorIndexOfKeyword;
            _cursorIndexOfKeyword = c_2.a(_cursor, "keyword");
            final List<PostGel> _result;
            // The list is sized to the row count. Zero rows give an empty list, not null.
            _result = new ArrayList<PostGel>(_cursor.getCount());
            // A cursor fresh from the query starts before its first row, so this loop visits every
            // row exactly once, first to last.
            while (_cursor.moveToNext()) {
                final PostGel _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final String _tmpScore;
                // score is kept as text, matching the String constructor parameter.
                _tmpScore = _cursor.getString(_cursorIndexOfScore);
                final String _tmpFile_url;
                _tmpFile_url = _cursor.getString(_cursorIndexOfFileUrl);
                final String _tmpSample_url;
                _tmpSample_url = _cursor.getString(_cursorIndexOfSampleUrl);
                final int _tmpSample_width;
                _tmpSample_width = _cursor.getInt(_cursorIndexOfSampleWidth);
                final int _tmpSample_height;
                _tmpSample_height = _cursor.getInt(_cursorIndexOfSampleHeight);
                final String _tmpPreview_url;
                _tmpPreview_url = _cursor.getString(_cursorIndexOfPreviewUrl);
                final String _tmpRating;
                _tmpRating = _cursor.getString(_cursorIndexOfRating);
                final String _tmpTags;
                _tmpTags = _cursor.getString(_cursorIndexOfTags);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final long _tmpChange;
                // change is read as a long, so large values are not truncated to 32 bits.
                _tmpChange = _cursor.getLong(_cursorIndexOfChange);
                final String _tmpMd5;
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                final int _tmpCreator_id;
                _tmpCreator_id = _cursor.getInt(_cursorIndexOfCreatorId);
                final boolean _tmpHas_children;
                // Flags are stored as integers, so any nonzero value is true. has_notes and
                // has_comments below convert the same way.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasChildren);
                _tmpHas_children = _tmp != 0;
                final String _tmpCreated_at;
                _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final boolean _tmpHas_notes;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfHasNotes);
                _tmpHas_notes = _tmp_1 != 0;
                final boolean _tmpHas_comments;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfHasComments);
                _tmpHas_comments = _tmp_2 != 0;
                final int _tmpPreview_width;
                _tmpPreview_width = _cursor.getInt(_cursorIndexOfPreviewWidth);
                final int _tmpPreview_height;
                _tmpPreview_height = _cursor.getInt(_cursorIndexOfPreviewHeight);
                // The constructor takes its 22 arguments by position in the order read above.
                // Swapping two ints such as preview_width and preview_height would compile and go
                // unnoticed.
                _item = new PostGel(_tmpId, _tmpHeight, _tmpScore, _tmpFile_url, _tmpSample_url, _tmpSample_width, _tmpSample_height, _tmpPreview_url, _tmpRating, _tmpTags, _tmpWidth, _tmpChange, _tmpMd5, _tmpCreator_id, _tmpHas_children, _tmpCreated_at, _tmpStatus, _tmpSource, _tmpHas_notes, _tmpHas_comments, _tmpPreview_width, _tmpPreview_height);
                // These five columns are set after construction because the constructor does not
                // take them. uid in particular is the key the update and delete adapters match on.
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                _item.setIndexInResponse(_cursor.getInt(_cursorIndexOfIndexInResponse));
                _item.setScheme(_cursor.getString(_cursorIndexOfScheme));
                _item.setHost(_cursor.getString(_cursorIndexOfHost));
                _item.setKeyword(_cursor.getString(_cursorIndexOfKeyword));
                _result.add(_item);
            }
            // The returned list holds plain objects and does not depend on the cursor, which is
            // closed before the caller sees the list.
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
