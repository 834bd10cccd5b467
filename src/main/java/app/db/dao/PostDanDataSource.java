/*
 * Turns each page of a Room query into a list of PostDan objects for the paging library. The
 * LimitOffsetDataSource base class runs the query over one window of rows at a time and passes
 * every cursor to convertRows. convertRows finds each column's position by name, reads each row in
 * the order PostDan's constructor expects, then fills five more fields through setters. Room
 * watches the table names given to the constructor, so a write to any of them invalidates this
 * source and a new one must come from its factory.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

import a.a.a.a.c_2;
import onlymash.flexbooru.entity.post.PostDan;

// Paged source that maps each row of posts_danbooru to a PostDan.
public class PostDanDataSource extends LimitOffsetDataSource<PostDan> {
    /**
     * db, query, inTransaction and tableNames go straight to the base class. tableNames decides
     * which tables invalidate this source, and inTransaction decides whether each page load is
     * wrapped in a transaction.
     */
    public PostDanDataSource(PostDanDataSourceFactory factory, RoomDatabase db, RoomSQLiteQuery query,
                                        boolean inTransaction, String... tableNames) {
        super(db, query, inTransaction, tableNames);
    }

    /**
     * Receives the cursor for one page and reads forward with moveToNext from its current
     * position, so a freshly opened cursor yields every row of that page and an empty page gives
     * an empty list. Rows come back in cursor order, which follows the query's ORDER BY if it has
     * one.
     */
    @Override
    public List<PostDan> convertRows(Cursor cursor) {
        // Every column position is looked up once, by name, before the loop and then reused as a
        // plain index for every row, so the per-row work is only direct reads. The order of these
        // lookups is free, but each name must match a column in the query's result, including the
        // five applied through setters after construction.
        final int _cursorIndexOfId = c_2.a(cursor, "id");
        final int _cursorIndexOfCreatedAt = c_2.a(cursor, "created_at");
        final int _cursorIndexOfUploaderId = c_2.a(cursor, "uploader_id");
        final int _cursorIndexOfScore = c_2.a(cursor, "score");
        final int _cursorIndexOfSource = c_2.a(cursor, "source");
        final int _cursorIndexOfMd5 = c_2.a(cursor, "md5");
        final int _cursorIndexOfLastCommentBumpedAt = c_2.a(cursor, "last_comment_bumped_at");
        final int _cursorIndexOfRating = c_2.a(cursor, "rating");
        final int _cursorIndexOfImageWidth = c_2.a(cursor, "image_width");
        final int _cursorIndexOfImageHeight = c_2.a(cursor, "image_height");
        final int _cursorIndexOfTagString = c_2.a(cursor, "tag_string");
        final int _cursorIndexOfIsNoteLocked = c_2.a(cursor, "is_note_locked");
        final int _cursorIndexOfFavCount = c_2.a(cursor, "fav_count");
        final int _cursorIndexOfFileExt = c_2.a(cursor, "file_ext");
        final int _cursorIndexOfLastNotedAt = c_2.a(cursor, "last_noted_at");
        final int _cursorIndexOfIsRatingLocked = c_2.a(cursor, "is_rating_locked");
        final int _cursorIndexOfParentId = c_2.a(cursor, "parent_id");
        final int _cursorIndexOfHasChildren = c_2.a(cursor, "has_children");
        final int _cursorIndexOfApproverId = c_2.a(cursor, "approver_id");
        final int _cursorIndexOfTagCountGeneral = c_2.a(cursor, "tag_count_general");
        final int _cursorIndexOfTagCountArtist = c_2.a(cursor, "tag_count_artist");
        final int _cursorIndexOfTagCountCharacter = c_2.a(cursor, "tag_count_character");
        final int _cursorIndexOfTagCountCopyright = c_2.a(cursor, "tag_count_copyright");
        final int _cursorIndexOfFileSize = c_2.a(cursor, "file_size");
        final int _cursorIndexOfIsStatusLocked = c_2.a(cursor, "is_status_locked");
        final int _cursorIndexOfPoolString = c_2.a(cursor, "pool_string");
        final int _cursorIndexOfUpScore = c_2.a(cursor, "up_score");
        final int _cursorIndexOfDownScore = c_2.a(cursor, "down_score");
        final int _cursorIndexOfIsPending = c_2.a(cursor, "is_pending");
        final int _cursorIndexOfIsFlagged = c_2.a(cursor, "is_flagged");
        final int _cursorIndexOfIsDeleted = c_2.a(cursor, "is_deleted");
        final int _cursorIndexOfTagCount = c_2.a(cursor, "tag_count");
        final int _cursorIndexOfUpdatedAt = c_2.a(cursor, "updated_at");
        final int _cursorIndexOfIsBanned = c_2.a(cursor, "is_banned");
        final int _cursorIndexOfPixivId = c_2.a(cursor, "pixiv_id");
        final int _cursorIndexOfLastCommentedAt = c_2.a(cursor, "last_commented_at");
        final int _cursorIndexOfHasActiveChildren = c_2.a(cursor, "has_active_children");
        final int _cursorIndexOfBitFlags = c_2.a(cursor, "bit_flags");
        final int _cursorIndexOfTagCountMeta = c_2.a(cursor, "tag_count_meta");
        final int _cursorIndexOfUploaderName = c_2.a(cursor, "uploader_name");
        final int _cursorIndexOfHasLarge = c_2.a(cursor, "has_large");
        final int _cursorIndexOfHasVisibleChildren = c_2.a(cursor, "has_visible_children");
        final int _cursorIndexOfChildrenIds = c_2.a(cursor, "children_ids");
        final int _cursorIndexOfIsFavorited = c_2.a(cursor, "is_favorited");
        final int _cursorIndexOfTagStringGeneral = c_2.a(cursor, "tag_string_general");
        final int _cursorIndexOfTagStringCharacter = c_2.a(cursor, "tag_string_character");
        final int _cursorIndexOfTagStringCopyright = c_2.a(cursor, "tag_string_copyright");
        final int _cursorIndexOfTagStringArtist = c_2.a(cursor, "tag_string_artist");
        final int _cursorIndexOfTagStringMeta = c_2.a(cursor, "tag_string_meta");
        final int _cursorIndexOfFileUrl = c_2.a(cursor, "file_url");
        final int _cursorIndexOfLargeFileUrl = c_2.a(cursor, "large_file_url");
        final int _cursorIndexOfPreviewFileUrl = c_2.a(cursor, "preview_file_url");
        final int _cursorIndexOfUid = c_2.a(cursor, "uid");
        final int _cursorIndexOfIndexInResponse = c_2.a(cursor, "indexInResponse");
        final int _cursorIndexOfScheme = c_2.a(cursor, "scheme");
        final int _cursorIndexOfHost = c_2.a(cursor, "host");
        final int _cursorIndexOfKeyword = c_2.a(cursor, "keyword");
        // Sized from getCount so the list holds the whole page without growing, e.g. a 20-row page
        // reserves 20 slots before the first row is read.
        final List<PostDan> _result = new ArrayList<PostDan>(cursor.getCount());
        // Each pass handles exactly one row; the temporaries are final and assigned once, so every
        // value belongs to the current row only.
        while (cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final String _tmpCreatedAt;
            // Text columns go through getString and are passed on unchanged, with no trimming or
            // parsing; date-like columns such as created_at stay strings here.
            _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
            final int _tmpUploaderId;
            _tmpUploaderId = cursor.getInt(_cursorIndexOfUploaderId);
            final int _tmpScore;
            _tmpScore = cursor.getInt(_cursorIndexOfScore);
            final String _tmpSource;
            _tmpSource = cursor.getString(_cursorIndexOfSource);
            final String _tmpMd5;
            _tmpMd5 = cursor.getString(_cursorIndexOfMd5);
            final String _tmpLastCommentBumpedAt;
            _tmpLastCommentBumpedAt = cursor.getString(_cursorIndexOfLastCommentBumpedAt);
            final String _tmpRating;
            _tmpRating = cursor.getString(_cursorIndexOfRating);
            final int _tmpImageWidth;
            _tmpImageWidth = cursor.getInt(_cursorIndexOfImageWidth);
            final int _tmpImageHeight;
            _tmpImageHeight = cursor.getInt(_cursorIndexOfImageHeight);
            final String _tmpTagString;
            _tmpTagString = cursor.getString(_cursorIndexOfTagString);
            // SQLite has no boolean type, so each flag column is read as an int and turned into a
            // boolean by testing against zero: 0 gives false, while 1 or any other non-zero value
            // such as 2 or -1 gives true. Every is_ and has_ column below follows this same
            // two-step pattern with its own numbered _tmp variable.
            final boolean _tmpIsNoteLocked;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsNoteLocked);
            _tmpIsNoteLocked = _tmp != 0;
            final int _tmpFavCount;
            _tmpFavCount = cursor.getInt(_cursorIndexOfFavCount);
            final String _tmpFileExt;
            _tmpFileExt = cursor.getString(_cursorIndexOfFileExt);
            final String _tmpLastNotedAt;
            _tmpLastNotedAt = cursor.getString(_cursorIndexOfLastNotedAt);
            final boolean _tmpIsRatingLocked;
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfIsRatingLocked);
            _tmpIsRatingLocked = _tmp_1 != 0;
            // parent_id and approver_id are the only integer columns checked with isNull first.
            // For these two, a SQL NULL arrives as a Java null Integer and a stored 0 arrives as
            // 0, so the two cases stay distinct. The other int columns are read with getInt alone
            // and have no null check.
            final Integer _tmpParentId;
            if (cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
            } else {
                _tmpParentId = cursor.getInt(_cursorIndexOfParentId);
            }
            final boolean _tmpHasChildren;
            final int _tmp_2;
            _tmp_2 = cursor.getInt(_cursorIndexOfHasChildren);
            _tmpHasChildren = _tmp_2 != 0;
            final Integer _tmpApproverId;
            if (cursor.isNull(_cursorIndexOfApproverId)) {
                _tmpApproverId = null;
            } else {
                _tmpApproverId = cursor.getInt(_cursorIndexOfApproverId);
            }
            final int _tmpTagCountGeneral;
            _tmpTagCountGeneral = cursor.getInt(_cursorIndexOfTagCountGeneral);
            final int _tmpTagCountArtist;
            _tmpTagCountArtist = cursor.getInt(_cursorIndexOfTagCountArtist);
            final int _tmpTagCountCharacter;
            _tmpTagCountCharacter = cursor.getInt(_cursorIndexOfTagCountCharacter);
            final int _tmpTagCountCopyright;
            _tmpTagCountCopyright = cursor.getInt(_cursorIndexOfTagCountCopyright);
            final int _tmpFileSize;
            _tmpFileSize = cursor.getInt(_cursorIndexOfFileSize);
            final boolean _tmpIsStatusLocked;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfIsStatusLocked);
            _tmpIsStatusLocked = _tmp_3 != 0;
            final String _tmpPoolString;
            _tmpPoolString = cursor.getString(_cursorIndexOfPoolString);
            final int _tmpUpScore;
            _tmpUpScore = cursor.getInt(_cursorIndexOfUpScore);
            final int _tmpDownScore;
            _tmpDownScore = cursor.getInt(_cursorIndexOfDownScore);
            final boolean _tmpIsPending;
            final int _tmp_4;
            _tmp_4 = cursor.getInt(_cursorIndexOfIsPending);
            _tmpIsPending = _tmp_4 != 0;
            final boolean _tmpIsFlagged;
            final int _tmp_5;
            _tmp_5 = cursor.getInt(_cursorIndexOfIsFlagged);
            _tmpIsFlagged = _tmp_5 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_6;
            _tmp_6 = cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_6 != 0;
            final int _tmpTagCount;
            _tmpTagCount = cursor.getInt(_cursorIndexOfTagCount);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsBanned;
            final int _tmp_7;
            _tmp_7 = cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_7 != 0;
            final int _tmpPixivId;
            _tmpPixivId = cursor.getInt(_cursorIndexOfPixivId);
            final String _tmpLastCommentedAt;
            _tmpLastCommentedAt = cursor.getString(_cursorIndexOfLastCommentedAt);
            final boolean _tmpHasActiveChildren;
            final int _tmp_8;
            _tmp_8 = cursor.getInt(_cursorIndexOfHasActiveChildren);
            _tmpHasActiveChildren = _tmp_8 != 0;
            final int _tmpBitFlags;
            _tmpBitFlags = cursor.getInt(_cursorIndexOfBitFlags);
            final int _tmpTagCountMeta;
            _tmpTagCountMeta = cursor.getInt(_cursorIndexOfTagCountMeta);
            final String _tmpUploaderName;
            _tmpUploaderName = cursor.getString(_cursorIndexOfUploaderName);
            final boolean _tmpHasLarge;
            final int _tmp_9;
            _tmp_9 = cursor.getInt(_cursorIndexOfHasLarge);
            _tmpHasLarge = _tmp_9 != 0;
            final boolean _tmpHasVisibleChildren;
            final int _tmp_10;
            _tmp_10 = cursor.getInt(_cursorIndexOfHasVisibleChildren);
            _tmpHasVisibleChildren = _tmp_10 != 0;
            final String _tmpChildrenIds;
            _tmpChildrenIds = cursor.getString(_cursorIndexOfChildrenIds);
            final boolean _tmpIsFavorited;
            final int _tmp_11;
            _tmp_11 = cursor.getInt(_cursorIndexOfIsFavorited);
            _tmpIsFavorited = _tmp_11 != 0;
            final String _tmpTagStringGeneral;
            _tmpTagStringGeneral = cursor.getString(_cursorIndexOfTagStringGeneral);
            final String _tmpTagStringCharacter;
            _tmpTagStringCharacter = cursor.getString(_cursorIndexOfTagStringCharacter);
            final String _tmpTagStringCopyright;
            _tmpTagStringCopyright = cursor.getString(_cursorIndexOfTagStringCopyright);
            final String _tmpTagStringArtist;
            _tmpTagStringArtist = cursor.getString(_cursorIndexOfTagStringArtist);
            final String _tmpTagStringMeta;
            _tmpTagStringMeta = cursor.getString(_cursorIndexOfTagStringMeta);
            final String _tmpFileUrl;
            _tmpFileUrl = cursor.getString(_cursorIndexOfFileUrl);
            final String _tmpLargeFileUrl;
            _tmpLargeFileUrl = cursor.getString(_cursorIndexOfLargeFileUrl);
            final String _tmpPreviewFileUrl;
            _tmpPreviewFileUrl = cursor.getString(_cursorIndexOfPreviewFileUrl);
            final PostDan _item;
            // Arguments are positional and many share a type, so swapping two String or two int
            // arguments still compiles but stores each value in the wrong field. This call must
            // follow PostDan's constructor order exactly, and the _tmp reads above are arranged in
            // that same order.
            _item = new PostDan(_tmpId,_tmpCreatedAt,_tmpUploaderId,_tmpScore,_tmpSource,_tmpMd5,_tmpLastCommentBumpedAt,_tmpRating,_tmpImageWidth,_tmpImageHeight,_tmpTagString,_tmpIsNoteLocked,_tmpFavCount,_tmpFileExt,_tmpLastNotedAt,_tmpIsRatingLocked,_tmpParentId,_tmpHasChildren,_tmpApproverId,_tmpTagCountGeneral,_tmpTagCountArtist,_tmpTagCountCharacter,_tmpTagCountCopyright,_tmpFileSize,_tmpIsStatusLocked,_tmpPoolString,_tmpUpScore,_tmpDownScore,_tmpIsPending,_tmpIsFlagged,_tmpIsDeleted,_tmpTagCount,_tmpUpdatedAt,_tmpIsBanned,_tmpPixivId,_tmpLastCommentedAt,_tmpHasActiveChildren,_tmpBitFlags,_tmpTagCountMeta,_tmpUploaderName,_tmpHasLarge,_tmpHasVisibleChildren,_tmpChildrenIds,_tmpIsFavorited,_tmpTagStringGeneral,_tmpTagStringCharacter,_tmpTagStringCopyright,_tmpTagStringArtist,_tmpTagStringMeta,_tmpFileUrl,_tmpLargeFileUrl,_tmpPreviewFileUrl);
            // uid, indexInResponse, scheme, host and keyword are not constructor parameters, so
            // they are set on the finished object. uid is the only column read with getLong,
            // keeping its full 64-bit range, while every other numeric column here is read as a
            // 32-bit int.
            final long _tmpUid;
            _tmpUid = cursor.getLong(_cursorIndexOfUid);
            // The setters run after the constructor, so whatever these fields held after
            // construction is replaced by the stored column values.
            _item.setUid(_tmpUid);
            final int _tmpIndexInResponse;
            _tmpIndexInResponse = cursor.getInt(_cursorIndexOfIndexInResponse);
            _item.setIndexInResponse(_tmpIndexInResponse);
            final String _tmpScheme;
            _tmpScheme = cursor.getString(_cursorIndexOfScheme);
            _item.setScheme(_tmpScheme);
            final String _tmpHost;
            _tmpHost = cursor.getString(_cursorIndexOfHost);
            _item.setHost(_tmpHost);
            final String _tmpKeyword;
            _tmpKeyword = cursor.getString(_cursorIndexOfKeyword);
            _item.setKeyword(_tmpKeyword);
            // Rows are appended in cursor order, so list index 0 is the page's first row.
            _result.add(_item);
        }
        // The cursor is not closed in this method; the list goes back to the base class, which
        // delivers it as one page.
        return _result;
    }

}
