/*
 * Runs one Room query on demand and returns its entire result as a list of PostDan objects, for
 * any caller that executes a Callable. call opens a cursor through DBUtil on the database obtained
 * from PostDanDao.getDatabase, finds each column position by name, builds one PostDan per row, and
 * closes the cursor in a finally block whether mapping finishes or throws. call never releases the
 * query, so one instance can run the same query any number of times.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import a.a.a.a.c_2;
import onlymash.flexbooru.entity.post.PostDan;

/**
 * Holds only a DAO handle and a prepared query, neither of which changes after construction. The
 * result of each call therefore depends only on the database contents at the moment it runs.
 */
public class PostDanQueryCallable implements Callable<List<PostDan>> {
    /**
     * Public and final: any code can read the DAO and the query, but neither can be reassigned.
     */
    public final PostDanDao database;
    public final RoomSQLiteQuery query;
    /**
     * Both arguments are stored as given. call binds nothing, so any arguments the query needs
     * must already be bound on it.
     */
    public PostDanQueryCallable(final PostDanDao database,
                                final RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    // Releases the query once this callable is collected.
    @Override
    public void finalize() {
        // Until this point the query stays usable, which is what lets call be invoked more than
        // once; a query released here must not be run again.
        query.release();
    }

    /**
     * Throws whatever opening or reading the cursor throws; the caller of the Callable then gets
     * that exception and no partial list.
     */
    @Override
    public List<PostDan> call() throws Exception {
        // Opened before the try, so if the query itself fails there is no cursor to close and the
        // exception leaves call directly.
        final Cursor _cursor = DBUtil.query(PostDanDao.getDatabase(database), query, false);
        // Every step that touches the cursor sits inside this try, so a failing column lookup,
        // read or PostDan constructor still reaches the finally that closes it.
        try {
            // Positions are fetched once per call, by column name, and reused for every row, so
            // the loop only does indexed reads. The names must match the result columns of
            // whatever query this callable holds, including uid, indexInResponse, scheme, host and
            // keyword, which are applied after construction.
            final int _cursorIndexOfId = c_2.a(_cursor, "id");
            final int _cursorIndexOfCreatedAt = c_2.a(_cursor, "created_at");
            final int _cursorIndexOfUploaderId = c_2.a(_cursor, "uploader_id");
            final int _cursorIndexOfScore = c_2.a(_cursor, "score");
            final int _cursorIndexOfSource = c_2.a(_cursor, "source");
            final int _cursorIndexOfMd5 = c_2.a(_cursor, "md5");
            final int _cursorIndexOfLastCommentBumpedAt = c_2.a(_cursor, "last_comment_bumped_at");
            final int _cursorIndexOfRating = c_2.a(_cursor, "rating");
            final int _cursorIndexOfImageWidth = c_2.a(_cursor, "image_width");
            final int _cursorIndexOfImageHeight = c_2.a(_cursor, "image_height");
            final int _cursorIndexOfTagString = c_2.a(_cursor, "tag_string");
            final int _cursorIndexOfIsNoteLocked = c_2.a(_cursor, "is_note_locked");
            final int _cursorIndexOfFavCount = c_2.a(_cursor, "fav_count");
            final int _cursorIndexOfFileExt = c_2.a(_cursor, "file_ext");
            final int _cursorIndexOfLastNotedAt = c_2.a(_cursor, "last_noted_at");
            final int _cursorIndexOfIsRatingLocked = c_2.a(_cursor, "is_rating_locked");
            final int _cursorIndexOfParentId = c_2.a(_cursor, "parent_id");
            final int _cursorIndexOfHasChildren = c_2.a(_cursor, "has_children");
            final int _cursorIndexOfApproverId = c_2.a(_cursor, "approver_id");
            final int _cursorIndexOfTagCountGeneral = c_2.a(_cursor, "tag_count_general");
            final int _cursorIndexOfTagCountArtist = c_2.a(_cursor, "tag_count_artist");
            final int _cursorIndexOfTagCountCharacter = c_2.a(_cursor, "tag_count_character");
            final int _cursorIndexOfTagCountCopyright = c_2.a(_cursor, "tag_count_copyright");
            final int _cursorIndexOfFileSize = c_2.a(_cursor, "file_size");
            final int _cursorIndexOfIsStatusLocked = c_2.a(_cursor, "is_status_locked");
            final int _cursorIndexOfPoolString = c_2.a(_cursor, "pool_string");
            final int _cursorIndexOfUpScore = c_2.a(_cursor, "up_score");
            final int _cursorIndexOfDownScore = c_2.a(_cursor, "down_score");
            final int _cursorIndexOfIsPending = c_2.a(_cursor, "is_pending");
            final int _cursorIndexOfIsFlagged = c_2.a(_cursor, "is_flagged");
            final int _cursorIndexOfIsDeleted = c_2.a(_cursor, "is_deleted");
            final int _cursorIndexOfTagCount = c_2.a(_cursor, "tag_count");
            final int _cursorIndexOfUpdatedAt = c_2.a(_cursor, "updated_at");
            final int _cursorIndexOfIsBanned = c_2.a(_cursor, "is_banned");
            final int _cursorIndexOfPixivId = c_2.a(_cursor, "pixiv_id");
            final int _cursorIndexOfLastCommentedAt = c_2.a(_cursor, "last_commented_at");
            final int _cursorIndexOfHasActiveChildren = c_2.a(_cursor, "has_active_children");
            final int _cursorIndexOfBitFlags = c_2.a(_cursor, "bit_flags");
            final int _cursorIndexOfTagCountMeta = c_2.a(_cursor, "tag_count_meta");
            final int _cursorIndexOfUploaderName = c_2.a(_cursor, "uploader_name");
            final int _cursorIndexOfHasLarge = c_2.a(_cursor, "has_large");
            final int _cursorIndexOfHasVisibleChildren = c_2.a(_cursor, "has_visible_children");
            final int _cursorIndexOfChildrenIds = c_2.a(_cursor, "children_ids");
            final int _cursorIndexOfIsFavorited = c_2.a(_cursor, "is_favorited");
            final int _cursorIndexOfTagStringGeneral = c_2.a(_cursor, "tag_string_general");
            final int _cursorIndexOfTagStringCharacter = c_2.a(_cursor, "tag_string_character");
            final int _cursorIndexOfTagStringCopyright = c_2.a(_cursor, "tag_string_copyright");
            final int _cursorIndexOfTagStringArtist = c_2.a(_cursor, "tag_string_artist");
            final int _cursorIndexOfTagStringMeta = c_2.a(_cursor, "tag_string_meta");
            final int _cursorIndexOfFileUrl = c_2.a(_cursor, "file_url");
            final int _cursorIndexOfLargeFileUrl = c_2.a(_cursor, "large_file_url");
            final int _cursorIndexOfPreviewFileUrl = c_2.a(_cursor, "preview_file_url");
            final int _cursorIndexOfUid = c_2.a(_cursor, "uid");
            final int _cursorIndexOfIndexInResponse = c_2.a(_cursor, "indexInResponse");
            final int _cursorIndexOfScheme = c_2.a(_cursor, "scheme");
            final int _cursorIndexOfHost = c_2.a(_cursor, "host");
            final int _cursorIndexOfKeyword = c_2.a(_cursor, "keyword");
            // getCount sizes the list up front; a result of 0 rows gives an empty list with
            // capacity 0, and the loop below then does nothing.
            final List<PostDan> _result = new ArrayList<PostDan>(_cursor.getCount());
            // A newly opened cursor starts before the first row, so moveToNext visits row 0 first
            // and stops after the last; each pass builds and adds exactly one PostDan.
            while (_cursor.moveToNext()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCreatedAt;
                // Timestamps such as created_at are kept as the strings stored in the table; no
                // parsing happens while mapping.
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                final int _tmpUploaderId;
                _tmpUploaderId = _cursor.getInt(_cursorIndexOfUploaderId);
                final int _tmpScore;
                _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final String _tmpMd5;
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                final String _tmpLastCommentBumpedAt;
                _tmpLastCommentBumpedAt = _cursor.getString(_cursorIndexOfLastCommentBumpedAt);
                final String _tmpRating;
                _tmpRating = _cursor.getString(_cursorIndexOfRating);
                final int _tmpImageWidth;
                _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
                final int _tmpImageHeight;
                _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
                final String _tmpTagString;
                _tmpTagString = _cursor.getString(_cursorIndexOfTagString);
                // Flags live in integer columns and become booleans by comparing with zero. A
                // stored 1 gives true, 0 gives false, and any other non-zero value also gives
                // true. The same read-then-compare step is used for every is_ and has_ column in
                // this loop.
                final boolean _tmpIsNoteLocked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsNoteLocked);
                _tmpIsNoteLocked = _tmp != 0;
                final int _tmpFavCount;
                _tmpFavCount = _cursor.getInt(_cursorIndexOfFavCount);
                final String _tmpFileExt;
                _tmpFileExt = _cursor.getString(_cursorIndexOfFileExt);
                final String _tmpLastNotedAt;
                _tmpLastNotedAt = _cursor.getString(_cursorIndexOfLastNotedAt);
                final boolean _tmpIsRatingLocked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRatingLocked);
                _tmpIsRatingLocked = _tmp_1 != 0;
                // Only parent_id and approver_id are guarded by isNull, so only they can become a
                // null Integer, and a stored 0 stays 0 rather than being taken for a missing
                // value. All other integer columns use getInt without a null check.
                final Integer _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                }
                final boolean _tmpHasChildren;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfHasChildren);
                _tmpHasChildren = _tmp_2 != 0;
                final Integer _tmpApproverId;
                if (_cursor.isNull(_cursorIndexOfApproverId)) {
                    _tmpApproverId = null;
                } else {
                    _tmpApproverId = _cursor.getInt(_cursorIndexOfApproverId);
                }
                final int _tmpTagCountGeneral;
                _tmpTagCountGeneral = _cursor.getInt(_cursorIndexOfTagCountGeneral);
                final int _tmpTagCountArtist;
                _tmpTagCountArtist = _cursor.getInt(_cursorIndexOfTagCountArtist);
                final int _tmpTagCountCharacter;
                _tmpTagCountCharacter = _cursor.getInt(_cursorIndexOfTagCountCharacter);
                final int _tmpTagCountCopyright;
                _tmpTagCountCopyright = _cursor.getInt(_cursorIndexOfTagCountCopyright);
                final int _tmpFileSize;
                _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
                final boolean _tmpIsStatusLocked;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsStatusLocked);
                _tmpIsStatusLocked = _tmp_3 != 0;
                final String _tmpPoolString;
                _tmpPoolString = _cursor.getString(_cursorIndexOfPoolString);
                final int _tmpUpScore;
                _tmpUpScore = _cursor.getInt(_cursorIndexOfUpScore);
                final int _tmpDownScore;
                _tmpDownScore = _cursor.getInt(_cursorIndexOfDownScore);
                final boolean _tmpIsPending;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsPending);
                _tmpIsPending = _tmp_4 != 0;
                final boolean _tmpIsFlagged;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsFlagged);
                _tmpIsFlagged = _tmp_5 != 0;
                final boolean _tmpIsDeleted;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_6 != 0;
                final int _tmpTagCount;
                _tmpTagCount = _cursor.getInt(_cursorIndexOfTagCount);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                final boolean _tmpIsBanned;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsBanned);
                _tmpIsBanned = _tmp_7 != 0;
                final int _tmpPixivId;
                _tmpPixivId = _cursor.getInt(_cursorIndexOfPixivId);
                final String _tmpLastCommentedAt;
                _tmpLastCommentedAt = _cursor.getString(_cursorIndexOfLastCommentedAt);
                final boolean _tmpHasActiveChildren;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfHasActiveChildren);
                _tmpHasActiveChildren = _tmp_8 != 0;
                final int _tmpBitFlags;
                _tmpBitFlags = _cursor.getInt(_cursorIndexOfBitFlags);
                final int _tmpTagCountMeta;
                _tmpTagCountMeta = _cursor.getInt(_cursorIndexOfTagCountMeta);
                final String _tmpUploaderName;
                _tmpUploaderName = _cursor.getString(_cursorIndexOfUploaderName);
                final boolean _tmpHasLarge;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfHasLarge);
                _tmpHasLarge = _tmp_9 != 0;
                final boolean _tmpHasVisibleChildren;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfHasVisibleChildren);
                _tmpHasVisibleChildren = _tmp_10 != 0;
                final String _tmpChildrenIds;
                _tmpChildrenIds = _cursor.getString(_cursorIndexOfChildrenIds);
                final boolean _tmpIsFavorited;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsFavorited);
                _tmpIsFavorited = _tmp_11 != 0;
                final String _tmpTagStringGeneral;
                _tmpTagStringGeneral = _cursor.getString(_cursorIndexOfTagStringGeneral);
                final String _tmpTagStringCharacter;
                _tmpTagStringCharacter = _cursor.getString(_cursorIndexOfTagStringCharacter);
                final String _tmpTagStringCopyright;
                _tmpTagStringCopyright = _cursor.getString(_cursorIndexOfTagStringCopyright);
                final String _tmpTagStringArtist;
                _tmpTagStringArtist = _cursor.getString(_cursorIndexOfTagStringArtist);
                final String _tmpTagStringMeta;
                _tmpTagStringMeta = _cursor.getString(_cursorIndexOfTagStringMeta);
                final String _tmpFileUrl;
                _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                final String _tmpLargeFileUrl;
                _tmpLargeFileUrl = _cursor.getString(_cursorIndexOfLargeFileUrl);
                final String _tmpPreviewFileUrl;
                _tmpPreviewFileUrl = _cursor.getString(_cursorIndexOfPreviewFileUrl);
                final PostDan _item;
                // The argument list is matched by position only, so its order has to equal
                // PostDan's constructor parameters; two adjacent Strings or ints swapped would
                // compile and put data in the wrong fields.
                _item = new PostDan(_tmpId,_tmpCreatedAt,_tmpUploaderId,_tmpScore,_tmpSource,_tmpMd5,_tmpLastCommentBumpedAt,_tmpRating,_tmpImageWidth,_tmpImageHeight,_tmpTagString,_tmpIsNoteLocked,_tmpFavCount,_tmpFileExt,_tmpLastNotedAt,_tmpIsRatingLocked,_tmpParentId,_tmpHasChildren,_tmpApproverId,_tmpTagCountGeneral,_tmpTagCountArtist,_tmpTagCountCharacter,_tmpTagCountCopyright,_tmpFileSize,_tmpIsStatusLocked,_tmpPoolString,_tmpUpScore,_tmpDownScore,_tmpIsPending,_tmpIsFlagged,_tmpIsDeleted,_tmpTagCount,_tmpUpdatedAt,_tmpIsBanned,_tmpPixivId,_tmpLastCommentedAt,_tmpHasActiveChildren,_tmpBitFlags,_tmpTagCountMeta,_tmpUploaderName,_tmpHasLarge,_tmpHasVisibleChildren,_tmpChildrenIds,_tmpIsFavorited,_tmpTagStringGeneral,_tmpTagStringCharacter,_tmpTagStringCopyright,_tmpTagStringArtist,_tmpTagStringMeta,_tmpFileUrl,_tmpLargeFileUrl,_tmpPreviewFileUrl);
                // The remaining five columns are set through setters after construction rather
                // than passed in. uid alone is read with getLong and keeps a 64-bit value; every
                // other numeric column in this loop is read as a 32-bit int.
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
                // Appended in cursor order, so the list keeps the row order the query produced.
                _result.add(_item);
            }
            // Returning from inside the try still runs the finally first, so the caller receives
            // the list only after the cursor is closed. The list holds values already copied out
            // of the cursor and does not depend on it.
            return _result;
        } finally {
            // Closing here covers both the normal return and every exception path. Only the cursor
            // is closed; call itself never releases the query.
            _cursor.close();
        }
    }
}
