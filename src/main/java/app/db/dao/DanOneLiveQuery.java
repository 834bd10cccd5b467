/*
 * Runs the posts query built by observeByHostAndKeyword and maps each row to a PostDanOne, for
 * Room's LiveData to deliver. Room's invalidation tracker may call call() again after each change
 * to posts_danbooru_one. So the bound statement is kept for the life of this object and reused on
 * every run, while each run opens and closes its own cursor. Dates are mapped with the DAO's
 * shared converter, and the database is reached through DanOneDaoImpl.getDatabase. The pooled
 * statement goes back to Room only in finalize.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import onlymash.flexbooru.entity.DanOneDate;
import onlymash.flexbooru.entity.post.PostDanOne;

/**
 * Implements the raw Callable type, so call returns Object. The value it actually returns is a
 * List of PostDanOne.
 */
public class DanOneLiveQuery implements Callable {

    /**
     * The DAO supplies both the database to query and the date converter.
     */
    public final DanOneDaoImpl dao;
    /**
     * Host and keyword are already bound in this statement. It is read on every call and never
     * rebound here.
     */
    public final RoomSQLiteQuery query;

    public DanOneLiveQuery(DanOneDaoImpl daoImpl, RoomSQLiteQuery statement) {
        dao = daoImpl;
        query = statement;
    }

    @Override
    public Object call() throws Exception {
        // Each call runs the same bound statement again, so its result reflects the table at the
        // time of that run.
        final Cursor _cursor = DBUtil.query(DanOneDaoImpl.getDatabase(dao), query, false);
        try {
            final int _cursorIndexOfId = a.a.a.a.c_2.a(_cursor, "id");
            final int _cursorIndexOfStatus = a.a.a.a.c_2.a(_cursor, "status");
            final int _cursorIndexOfCreatorId = a.a.a.a.c_2.a(_cursor, "creator_id");
            final int _cursorIndexOfPreviewWidth = a.a.a.a.c_2.a(_cursor, "preview_width");
            final int _cursorIndexOfSource = a.a.a.a.c_2.a(_cursor, "source");
            final int _cursorIndexOfAuthor = a.a.a.a.c_2.a(_cursor, "author");
            final int _cursorIndexOfWidth = a.a.a.a.c_2.a(_cursor, "width");
            final int _cursorIndexOfScore = a.a.a.a.c_2.a(_cursor, "score");
            final int _cursorIndexOfPreviewHeight = a.a.a.a.c_2.a(_cursor, "preview_height");
            final int _cursorIndexOfHasComments = a.a.a.a.c_2.a(_cursor, "has_comments");
            final int _cursorIndexOfSampleWidth = a.a.a.a.c_2.a(_cursor, "sample_width");
            final int _cursorIndexOfHasChildren = a.a.a.a.c_2.a(_cursor, "has_children");
            final int _cursorIndexOfSampleUrl = a.a.a.a.c_2.a(_cursor, "sample_url");
            final int _cursorIndexOfFileUrl = a.a.a.a.c_2.a(_cursor, "file_url");
            final int _cursorIndexOfParentId = a.a.a.a.c_2.a(_cursor, "parent_id");
            final int _cursorIndexOfSampleHeight = a.a.a.a.c_2.a(_cursor, "sample_height");
            final int _cursorIndexOfMd5 = a.a.a.a.c_2.a(_cursor, "md5");
            final int _cursorIndexOfTags = a.a.a.a.c_2.a(_cursor, "tags");
            final int _cursorIndexOfChange = a.a.a.a.c_2.a(_cursor, "change");
            final int _cursorIndexOfHasNotes = a.a.a.a.c_2.a(_cursor, "has_notes");
            final int _cursorIndexOfRating = a.a.a.a.c_2.a(_cursor, "rating");
            final int _cursorIndexOfHeight = a.a.a.a.c_2.a(_cursor, "height");
            final int _cursorIndexOfPreviewUrl = a.a.a.a.c_2.a(_cursor, "preview_url");
            final int _cursorIndexOfFileSize = a.a.a.a.c_2.a(_cursor, "file_size");
            final int _cursorIndexOfCreatedAt = a.a.a.a.c_2.a(_cursor, "created_at");
            final int _cursorIndexOfUid = a.a.a.a.c_2.a(_cursor, "uid");
            final int _cursorIndexOfIndexInResponse = a.a.a.a.c_2.a(_cursor, "indexInResponse");
            final int _cursorIndexOfScheme = a.a.a.a.c_2.a(_cursor, "scheme");
            final int _cursorIndexOfHost = a.a.a.a.c_2.a(_cursor, "host");
            final int _cursorIndexOfKeyword = a.a.a.a.c_2.a(_cursor, "keyword");
            // A new list is built on each run. A group with no rows gives an empty list.
            final List<PostDanOne> _result = new ArrayList<PostDanOne>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PostDanOne _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final int _tmpCreator_id;
                _tmpCreator_id = _cursor.getInt(_cursorIndexOfCreatorId);
                final int _tmpPreview_width;
                _tmpPreview_width = _cursor.getInt(_cursorIndexOfPreviewWidth);
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final int _tmpScore;
                _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                final int _tmpPreview_height;
                _tmpPreview_height = _cursor.getInt(_cursorIndexOfPreviewHeight);
                final boolean _tmpHas_comments;
                // Flag columns are integers, so here and in the flags below any nonzero value
                // reads as true.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasComments);
                _tmpHas_comments = _tmp != 0;
                final int _tmpSample_width;
                _tmpSample_width = _cursor.getInt(_cursorIndexOfSampleWidth);
                final boolean _tmpHas_children;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfHasChildren);
                _tmpHas_children = _tmp_1 != 0;
                final String _tmpSample_url;
                _tmpSample_url = _cursor.getString(_cursorIndexOfSampleUrl);
                final String _tmpFile_url;
                _tmpFile_url = _cursor.getString(_cursorIndexOfFileUrl);
                // A NULL parent_id becomes a null Integer rather than 0.
                final Integer _tmpParent_id;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParent_id = null;
                } else {
                    _tmpParent_id = _cursor.getInt(_cursorIndexOfParentId);
                }
                final int _tmpSample_height;
                _tmpSample_height = _cursor.getInt(_cursorIndexOfSampleHeight);
                final String _tmpMd5;
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                final String _tmpTags;
                _tmpTags = _cursor.getString(_cursorIndexOfTags);
                final long _tmpChange;
                _tmpChange = _cursor.getLong(_cursorIndexOfChange);
                final boolean _tmpHas_notes;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfHasNotes);
                _tmpHas_notes = _tmp_2 != 0;
                final String _tmpRating;
                _tmpRating = _cursor.getString(_cursorIndexOfRating);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final String _tmpPreview_url;
                _tmpPreview_url = _cursor.getString(_cursorIndexOfPreviewUrl);
                final int _tmpFile_size;
                _tmpFile_size = _cursor.getInt(_cursorIndexOfFileSize);
                final String _tmpCreated_at;
                _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                final DanOneDate _tmp_3;
                // Uses the DAO's own converter instance, the same one the DAO's direct reads use.
                _tmp_3 = dao.dateConverter.toDanOneDate(_tmpCreated_at);
                _item = new PostDanOne(_tmpId, _tmpStatus, _tmpCreator_id, _tmpPreview_width,
                        _tmpSource, _tmpAuthor, _tmpWidth, _tmpScore, _tmpPreview_height,
                        _tmpHas_comments, _tmpSample_width, _tmpHas_children, _tmpSample_url,
                        _tmpFile_url, _tmpParent_id, _tmpSample_height, _tmpMd5, _tmpTags, _tmpChange,
                        _tmpHas_notes, _tmpRating, _tmpHeight, _tmpPreview_url, _tmpFile_size, _tmp_3);
                // These fields are not constructor parameters, so they are set after the object is
                // built, as in the DAO's own mapping.
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                _item.setIndexInResponse(_cursor.getInt(_cursorIndexOfIndexInResponse));
                _item.setScheme(_cursor.getString(_cursorIndexOfScheme));
                _item.setHost(_cursor.getString(_cursorIndexOfHost));
                _item.setKeyword(_cursor.getString(_cursorIndexOfKeyword));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Only the cursor is closed here. The statement outlives the call and is released
            // in finalize instead.
            _cursor.close();
        }
    }

    /**
     * Runs only when the garbage collector finalizes this object. So the statement stays bound and
     * usable for as long as Room can still rerun the query.
     */
    @Override
    public void finalize() {
        query.release();
    }
}
