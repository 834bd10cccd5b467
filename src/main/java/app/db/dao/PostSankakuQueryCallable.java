/*
 * Runs a prepared posts_sankaku query against the DAO's database and returns all matching rows as
 * a list of PostSankaku. Each row's 37 columns are read into locals, and author, created_at and
 * tags are rebuilt through the DAO's converters. Then 32 values go into the constructor and five
 * more are set afterwards. The query object is reused by every call, while each call's cursor is
 * closed before it returns. The mapping matches convertRows in the paged data source of this
 * package, so both have to change together.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import onlymash.flexbooru.entity.DanOneDate;
import onlymash.flexbooru.entity.SankakuAuthor;
import onlymash.flexbooru.entity.SankakuTag;
import onlymash.flexbooru.entity.post.PostSankaku;

/**
 * The raw Callable returns the List of PostSankaku as Object, so callers have to cast the result.
 */
public class PostSankakuQueryCallable implements Callable {

    /**
     * The DAO, used to reach its RoomDatabase through getDatabase and its converters for author,
     * created_at and tags.
     */
    public final PostSankakuDao database;
    /**
     * Executed as is by every call, and this class never binds arguments to it.
     */
    public final RoomSQLiteQuery query;

    public PostSankakuQueryCallable(PostSankakuDao database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        // The query runs on every call against the database that getDatabase returns for the DAO.
        final Cursor _cursor = DBUtil.query(PostSankakuDao.getDatabase(this.database), query, false);
        try {
            // Column ints are worked out once per call, before the loop, and shared by all rows of
            // that call.
            final int _cursorIndexOfAuthor = a.a.a.a.c_2.a(_cursor, "author");
            final int _cursorIndexOfChange = a.a.a.a.c_2.a(_cursor, "change");
            final int _cursorIndexOfCreatedAt = a.a.a.a.c_2.a(_cursor, "created_at");
            final int _cursorIndexOfFavCount = a.a.a.a.c_2.a(_cursor, "fav_count");
            final int _cursorIndexOfFileSize = a.a.a.a.c_2.a(_cursor, "file_size");
            final int _cursorIndexOfFileType = a.a.a.a.c_2.a(_cursor, "file_type");
            final int _cursorIndexOfFileUrl = a.a.a.a.c_2.a(_cursor, "file_url");
            final int _cursorIndexOfHasChildren = a.a.a.a.c_2.a(_cursor, "has_children");
            final int _cursorIndexOfHasComments = a.a.a.a.c_2.a(_cursor, "has_comments");
            final int _cursorIndexOfHasNotes = a.a.a.a.c_2.a(_cursor, "has_notes");
            final int _cursorIndexOfHeight = a.a.a.a.c_2.a(_cursor, "height");
            final int _cursorIndexOfId = a.a.a.a.c_2.a(_cursor, "id");
            final int _cursorIndexOfInVisiblePool = a.a.a.a.c_2.a(_cursor, "in_visible_pool");
            final int _cursorIndexOfIsFavorited = a.a.a.a.c_2.a(_cursor, "is_favorited");
            final int _cursorIndexOfIsPremium = a.a.a.a.c_2.a(_cursor, "is_premium");
            final int _cursorIndexOfMd5 = a.a.a.a.c_2.a(_cursor, "md5");
            final int _cursorIndexOfParentId = a.a.a.a.c_2.a(_cursor, "parent_id");
            final int _cursorIndexOfPreviewHeight = a.a.a.a.c_2.a(_cursor, "preview_height");
            final int _cursorIndexOfPreviewUrl = a.a.a.a.c_2.a(_cursor, "preview_url");
            final int _cursorIndexOfPreviewWidth = a.a.a.a.c_2.a(_cursor, "preview_width");
            final int _cursorIndexOfRating = a.a.a.a.c_2.a(_cursor, "rating");
            final int _cursorIndexOfRecommendedPosts = a.a.a.a.c_2.a(_cursor, "recommended_posts");
            final int _cursorIndexOfRecommendedScore = a.a.a.a.c_2.a(_cursor, "recommended_score");
            final int _cursorIndexOfSampleHeight = a.a.a.a.c_2.a(_cursor, "sample_height");
            final int _cursorIndexOfSampleUrl = a.a.a.a.c_2.a(_cursor, "sample_url");
            final int _cursorIndexOfSampleWidth = a.a.a.a.c_2.a(_cursor, "sample_width");
            final int _cursorIndexOfSource = a.a.a.a.c_2.a(_cursor, "source");
            final int _cursorIndexOfStatus = a.a.a.a.c_2.a(_cursor, "status");
            final int _cursorIndexOfTags = a.a.a.a.c_2.a(_cursor, "tags");
            final int _cursorIndexOfTotalScore = a.a.a.a.c_2.a(_cursor, "total_score");
            final int _cursorIndexOfVoteCount = a.a.a.a.c_2.a(_cursor, "vote_count");
            final int _cursorIndexOfWidth = a.a.a.a.c_2.a(_cursor, "width");

            // The last five columns belong to fields that are filled by setters rather than by the
            // constructor.
            final int _cursorIndexOfUid = a.a.a.a.c_2.a(_cursor, "uid");
            final int _cursorIndexOfIndexInResponse = a.a.a.a.c_2.a(_cursor, "indexInResponse");
            final int _cursorIndexOfScheme = a.a.a.a.c_2.a(_cursor, "scheme");
            final int _cursorIndexOfHost = a.a.a.a.c_2.a(_cursor, "host");
            final int _cursorIndexOfKeyword = a.a.a.a.c_2.a(_cursor, "keyword");

            // Presized to the cursor's row count, so no matching rows gives an empty list rather
            // than null.
            final List<PostSankaku> _result = new ArrayList<>(_cursor.getCount());
            // A fresh cursor starts before the first row, so the first moveToNext lands on row one
            // and every row is visited once.
            while (_cursor.moveToNext()) {
                final PostSankaku _item;
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                final SankakuAuthor _tmpAuthor_1;
                // The stored author string is handed to the converters and comes back as a
                // SankakuAuthor.
                _tmpAuthor_1 = this.database.converters.toSankakuAuthor(_tmpAuthor);
                final int _tmpChange;
                _tmpChange = _cursor.getInt(_cursorIndexOfChange);
                final DanOneDate _tmpCreated_at;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                // created_at becomes a DanOneDate through toDanOneDate.
                _tmpCreated_at = this.database.converters.toDanOneDate(_tmp);
                final int _tmpFav_count;
                _tmpFav_count = _cursor.getInt(_cursorIndexOfFavCount);
                final int _tmpFile_size;
                _tmpFile_size = _cursor.getInt(_cursorIndexOfFileSize);
                final String _tmpFile_type;
                // file_type and file_url are taken as stored strings, as are the other URL,
                // rating, source, status and md5 columns further down.
                _tmpFile_type = _cursor.getString(_cursorIndexOfFileType);
                final String _tmpFile_url;
                _tmpFile_url = _cursor.getString(_cursorIndexOfFileUrl);
                final boolean _tmpHas_children;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfHasChildren);
                // Flags are stored as integers: 0 reads as false, and any other value, such as 1,
                // reads as true.
                _tmpHas_children = _tmp_1 != 0;
                final boolean _tmpHas_comments;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfHasComments);
                _tmpHas_comments = _tmp_2 != 0;
                final boolean _tmpHas_notes;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfHasNotes);
                _tmpHas_notes = _tmp_3 != 0;
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final int _tmpId;
                // id is a column of its own, distinct from uid, and is passed to the constructor
                // like the other fields.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final boolean _tmpIn_visible_pool;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfInVisiblePool);
                _tmpIn_visible_pool = _tmp_4 != 0;
                final boolean _tmpIs_favorited;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorited);
                _tmpIs_favorited = _tmp_5 != 0;
                final boolean _tmpIs_premium;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsPremium);
                _tmpIs_premium = _tmp_6 != 0;
                final String _tmpMd5;
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                final Integer _tmpParent_id;

                // isNull is checked first because parent_id is a nullable Integer. A NULL column
                // leaves it null, and a stored value such as 42 is boxed to 42.
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParent_id = null;
                } else {
                    _tmpParent_id = _cursor.getInt(_cursorIndexOfParentId);
                }

                final int _tmpPreview_height;
                _tmpPreview_height = _cursor.getInt(_cursorIndexOfPreviewHeight);
                final String _tmpPreview_url;
                _tmpPreview_url = _cursor.getString(_cursorIndexOfPreviewUrl);
                final int _tmpPreview_width;
                _tmpPreview_width = _cursor.getInt(_cursorIndexOfPreviewWidth);
                final String _tmpRating;
                _tmpRating = _cursor.getString(_cursorIndexOfRating);
                final int _tmpRecommended_posts;
                _tmpRecommended_posts = _cursor.getInt(_cursorIndexOfRecommendedPosts);
                final int _tmpRecommended_score;
                _tmpRecommended_score = _cursor.getInt(_cursorIndexOfRecommendedScore);
                final int _tmpSample_height;
                _tmpSample_height = _cursor.getInt(_cursorIndexOfSampleHeight);
                final String _tmpSample_url;
                _tmpSample_url = _cursor.getString(_cursorIndexOfSampleUrl);
                final int _tmpSample_width;
                _tmpSample_width = _cursor.getInt(_cursorIndexOfSampleWidth);
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final List<SankakuTag> _tmpTags;
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfTags);
                // tags are one stored string turned into a list of SankakuTag by the converters.
                _tmpTags = this.database.converters.toSankakuTags(_tmp_7);
                final int _tmpTotal_score;
                _tmpTotal_score = _cursor.getInt(_cursorIndexOfTotalScore);
                final int _tmpVote_count;
                _tmpVote_count = _cursor.getInt(_cursorIndexOfVoteCount);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);

                // The 32 positional arguments follow the column order above. Two same-typed
                // neighbours put in the wrong place, such as sample_height and sample_width, would
                // compile and silently swap.
                _item = new PostSankaku(_tmpAuthor_1, _tmpChange, _tmpCreated_at, _tmpFav_count, _tmpFile_size, _tmpFile_type, _tmpFile_url, _tmpHas_children, _tmpHas_comments, _tmpHas_notes, _tmpHeight, _tmpId, _tmpIn_visible_pool, _tmpIs_favorited, _tmpIs_premium, _tmpMd5, _tmpParent_id, _tmpPreview_height, _tmpPreview_url, _tmpPreview_width, _tmpRating, _tmpRecommended_posts, _tmpRecommended_score, _tmpSample_height, _tmpSample_url, _tmpSample_width, _tmpSource, _tmpStatus, _tmpTags, _tmpTotal_score, _tmpVote_count, _tmpWidth);
                // Applied after construction: uid, indexInResponse, scheme, host and keyword, read
                // in the same order as their columns.
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                _item.setIndexInResponse(_cursor.getInt(_cursorIndexOfIndexInResponse));
                _item.setScheme(_cursor.getString(_cursorIndexOfScheme));
                _item.setHost(_cursor.getString(_cursorIndexOfHost));
                _item.setKeyword(_cursor.getString(_cursorIndexOfKeyword));
                _result.add(_item);
            }
            // The list keeps the cursor's row order.
            return _result;
        } finally {
            // The finally block closes the cursor whether the loop finishes or a read or
            // conversion throws.
            _cursor.close();
        }
    }

    /**
     * call() never touches the query's release(), so the same instance can run call()
     * repeatedly. release() is reached only from finalize.
     */
    @Override
    public void finalize() {
        query.release();
    }
}
