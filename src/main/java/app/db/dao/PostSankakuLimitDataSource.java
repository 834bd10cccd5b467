/*
 * Turns rows of the posts_sankaku table into PostSankaku objects for paged loading. The factory
 * that builds each source is kept so that its DAO's converters can rebuild author, created_at and
 * tags from their stored strings. convertRows reads 37 columns per row: 32 go to the PostSankaku
 * constructor, and the last five (uid, indexInResponse, scheme, host, keyword) are set afterwards.
 * The row mapping is the same as in the query callable of this package, so a column change has to
 * be made in both.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

import onlymash.flexbooru.entity.DanOneDate;
import onlymash.flexbooru.entity.SankakuAuthor;
import onlymash.flexbooru.entity.SankakuTag;
import onlymash.flexbooru.entity.post.PostSankaku;

/**
 * Each instance is built by the factory's create() with the factory's single shared query.
 */
public class PostSankakuLimitDataSource extends LimitOffsetDataSource<PostSankaku> {

    /**
     * Gives access to the DAO, whose converters field does the string-to-object conversions below.
     * The same factory is shared by every source it creates.
     */
    public final PostSankakuDataSourceFactory factory;

    /**
     * tableNames lists the tables whose changes should invalidate this source, and the factory
     * passes only posts_sankaku.
     */
    public PostSankakuLimitDataSource(PostSankakuDataSourceFactory factory, RoomDatabase db, RoomSQLiteQuery sqLiteQuery, boolean inTransaction, String... tableNames) {
        super(db, sqLiteQuery, inTransaction, tableNames);
        this.factory = factory;
    }

    /**
     * Reads forward from wherever the cursor currently sits by calling moveToNext, so a fresh
     * cursor that starts before the first row yields every row. Nothing here closes the cursor, so
     * the caller has to.
     */
    @Override
    public List<PostSankaku> convertRows(Cursor cursor) {
        // These are computed once, before any row is read, and reused unchanged for every row of
        // the page.
        final int _cursorIndexOfAuthor = a.a.a.a.c_2.a(cursor, "author");
        final int _cursorIndexOfChange = a.a.a.a.c_2.a(cursor, "change");
        final int _cursorIndexOfCreatedAt = a.a.a.a.c_2.a(cursor, "created_at");
        final int _cursorIndexOfFavCount = a.a.a.a.c_2.a(cursor, "fav_count");
        final int _cursorIndexOfFileSize = a.a.a.a.c_2.a(cursor, "file_size");
        final int _cursorIndexOfFileType = a.a.a.a.c_2.a(cursor, "file_type");
        final int _cursorIndexOfFileUrl = a.a.a.a.c_2.a(cursor, "file_url");
        final int _cursorIndexOfHasChildren = a.a.a.a.c_2.a(cursor, "has_children");
        final int _cursorIndexOfHasComments = a.a.a.a.c_2.a(cursor, "has_comments");
        final int _cursorIndexOfHasNotes = a.a.a.a.c_2.a(cursor, "has_notes");
        final int _cursorIndexOfHeight = a.a.a.a.c_2.a(cursor, "height");
        final int _cursorIndexOfId = a.a.a.a.c_2.a(cursor, "id");
        final int _cursorIndexOfInVisiblePool = a.a.a.a.c_2.a(cursor, "in_visible_pool");
        final int _cursorIndexOfIsFavorited = a.a.a.a.c_2.a(cursor, "is_favorited");
        final int _cursorIndexOfIsPremium = a.a.a.a.c_2.a(cursor, "is_premium");
        final int _cursorIndexOfMd5 = a.a.a.a.c_2.a(cursor, "md5");
        final int _cursorIndexOfParentId = a.a.a.a.c_2.a(cursor, "parent_id");
        final int _cursorIndexOfPreviewHeight = a.a.a.a.c_2.a(cursor, "preview_height");
        final int _cursorIndexOfPreviewUrl = a.a.a.a.c_2.a(cursor, "preview_url");
        final int _cursorIndexOfPreviewWidth = a.a.a.a.c_2.a(cursor, "preview_width");
        final int _cursorIndexOfRating = a.a.a.a.c_2.a(cursor, "rating");
        final int _cursorIndexOfRecommendedPosts = a.a.a.a.c_2.a(cursor, "recommended_posts");
        final int _cursorIndexOfRecommendedScore = a.a.a.a.c_2.a(cursor, "recommended_score");
        final int _cursorIndexOfSampleHeight = a.a.a.a.c_2.a(cursor, "sample_height");
        final int _cursorIndexOfSampleUrl = a.a.a.a.c_2.a(cursor, "sample_url");
        final int _cursorIndexOfSampleWidth = a.a.a.a.c_2.a(cursor, "sample_width");
        final int _cursorIndexOfSource = a.a.a.a.c_2.a(cursor, "source");
        final int _cursorIndexOfStatus = a.a.a.a.c_2.a(cursor, "status");
        final int _cursorIndexOfTags = a.a.a.a.c_2.a(cursor, "tags");
        final int _cursorIndexOfTotalScore = a.a.a.a.c_2.a(cursor, "total_score");
        final int _cursorIndexOfVoteCount = a.a.a.a.c_2.a(cursor, "vote_count");
        final int _cursorIndexOfWidth = a.a.a.a.c_2.a(cursor, "width");

        // These five columns are not constructor arguments. They are applied through setters after
        // the object is built.
        final int _cursorIndexOfUid = a.a.a.a.c_2.a(cursor, "uid");
        final int _cursorIndexOfIndexInResponse = a.a.a.a.c_2.a(cursor, "indexInResponse");
        final int _cursorIndexOfScheme = a.a.a.a.c_2.a(cursor, "scheme");
        final int _cursorIndexOfHost = a.a.a.a.c_2.a(cursor, "host");
        final int _cursorIndexOfKeyword = a.a.a.a.c_2.a(cursor, "keyword");

        // Capacity comes from the cursor's row count, and an empty cursor returns an empty list.
        final List<PostSankaku> _result = new ArrayList<>(cursor.getCount());
        // Each pass builds one complete PostSankaku from the current row, and the loop ends after
        // the last row, when moveToNext returns false.
        while (cursor.moveToNext()) {
            final PostSankaku _item;
            final String _tmpAuthor;
            _tmpAuthor = cursor.getString(_cursorIndexOfAuthor);
            final SankakuAuthor _tmpAuthor_1;
            // author is kept as a string column and rebuilt into a SankakuAuthor by the DAO's
            // converters.
            _tmpAuthor_1 = this.factory.database.converters.toSankakuAuthor(_tmpAuthor);
            final int _tmpChange;
            _tmpChange = cursor.getInt(_cursorIndexOfChange);
            final DanOneDate _tmpCreated_at;
            final String _tmp;
            _tmp = cursor.getString(_cursorIndexOfCreatedAt);
            // created_at is stored as a string and rebuilt into a DanOneDate the same way.
            _tmpCreated_at = this.factory.database.converters.toDanOneDate(_tmp);
            final int _tmpFav_count;
            _tmpFav_count = cursor.getInt(_cursorIndexOfFavCount);
            final int _tmpFile_size;
            _tmpFile_size = cursor.getInt(_cursorIndexOfFileSize);
            final String _tmpFile_type;
            // file_type and file_url are copied as stored strings with no converter. The same
            // holds for the other URL, rating, source and status columns below.
            _tmpFile_type = cursor.getString(_cursorIndexOfFileType);
            final String _tmpFile_url;
            _tmpFile_url = cursor.getString(_cursorIndexOfFileUrl);
            final boolean _tmpHas_children;
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfHasChildren);
            // Boolean columns hold integers: any nonzero value reads as true, so 1 and 2 both give
            // true and only 0 gives false.
            _tmpHas_children = _tmp_1 != 0;
            final boolean _tmpHas_comments;
            final int _tmp_2;
            _tmp_2 = cursor.getInt(_cursorIndexOfHasComments);
            _tmpHas_comments = _tmp_2 != 0;
            final boolean _tmpHas_notes;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfHasNotes);
            _tmpHas_notes = _tmp_3 != 0;
            final int _tmpHeight;
            _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIn_visible_pool;
            final int _tmp_4;
            _tmp_4 = cursor.getInt(_cursorIndexOfInVisiblePool);
            _tmpIn_visible_pool = _tmp_4 != 0;
            final boolean _tmpIs_favorited;
            final int _tmp_5;
            _tmp_5 = cursor.getInt(_cursorIndexOfIsFavorited);
            _tmpIs_favorited = _tmp_5 != 0;
            final boolean _tmpIs_premium;
            final int _tmp_6;
            _tmp_6 = cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIs_premium = _tmp_6 != 0;
            final String _tmpMd5;
            _tmpMd5 = cursor.getString(_cursorIndexOfMd5);
            final Integer _tmpParent_id;

            // parent_id is nullable. Checking isNull first keeps a missing parent as null instead
            // of passing it through getInt, whose int result cannot express absence.
            if (cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParent_id = null;
            } else {
                _tmpParent_id = cursor.getInt(_cursorIndexOfParentId);
            }

            final int _tmpPreview_height;
            _tmpPreview_height = cursor.getInt(_cursorIndexOfPreviewHeight);
            final String _tmpPreview_url;
            _tmpPreview_url = cursor.getString(_cursorIndexOfPreviewUrl);
            final int _tmpPreview_width;
            _tmpPreview_width = cursor.getInt(_cursorIndexOfPreviewWidth);
            final String _tmpRating;
            _tmpRating = cursor.getString(_cursorIndexOfRating);
            final int _tmpRecommended_posts;
            _tmpRecommended_posts = cursor.getInt(_cursorIndexOfRecommendedPosts);
            final int _tmpRecommended_score;
            _tmpRecommended_score = cursor.getInt(_cursorIndexOfRecommendedScore);
            final int _tmpSample_height;
            _tmpSample_height = cursor.getInt(_cursorIndexOfSampleHeight);
            final String _tmpSample_url;
            _tmpSample_url = cursor.getString(_cursorIndexOfSampleUrl);
            final int _tmpSample_width;
            _tmpSample_width = cursor.getInt(_cursorIndexOfSampleWidth);
            final String _tmpSource;
            _tmpSource = cursor.getString(_cursorIndexOfSource);
            final String _tmpStatus;
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
            final List<SankakuTag> _tmpTags;
            final String _tmp_7;
            _tmp_7 = cursor.getString(_cursorIndexOfTags);
            // tags come back from one stored string as a list of SankakuTag through the
            // converters.
            _tmpTags = this.factory.database.converters.toSankakuTags(_tmp_7);
            final int _tmpTotal_score;
            _tmpTotal_score = cursor.getInt(_cursorIndexOfTotalScore);
            final int _tmpVote_count;
            _tmpVote_count = cursor.getInt(_cursorIndexOfVoteCount);
            final int _tmpWidth;
            _tmpWidth = cursor.getInt(_cursorIndexOfWidth);

            // The 32 arguments are positional and follow the column order read above. Swapping two
            // of the same type, such as height and width, would still compile but mix up the
            // values.
            _item = new PostSankaku(_tmpAuthor_1, _tmpChange, _tmpCreated_at, _tmpFav_count, _tmpFile_size, _tmpFile_type, _tmpFile_url, _tmpHas_children, _tmpHas_comments, _tmpHas_notes, _tmpHeight, _tmpId, _tmpIn_visible_pool, _tmpIs_favorited, _tmpIs_premium, _tmpMd5, _tmpParent_id, _tmpPreview_height, _tmpPreview_url, _tmpPreview_width, _tmpRating, _tmpRecommended_posts, _tmpRecommended_score, _tmpSample_height, _tmpSample_url, _tmpSample_width, _tmpSource, _tmpStatus, _tmpTags, _tmpTotal_score, _tmpVote_count, _tmpWidth);
            // uid, indexInResponse, scheme, host and keyword are set only after construction, in
            // the order their columns were read.
            _item.setUid(cursor.getLong(_cursorIndexOfUid));
            _item.setIndexInResponse(cursor.getInt(_cursorIndexOfIndexInResponse));
            _item.setScheme(cursor.getString(_cursorIndexOfScheme));
            _item.setHost(cursor.getString(_cursorIndexOfHost));
            _item.setKeyword(cursor.getString(_cursorIndexOfKeyword));
            _result.add(_item);
        }
        // Rows appear in the order the cursor delivered them.
        return _result;
    }
}
