/*
 * Writes every column of a PostSankaku back to its posts_sankaku row, locating the row by uid.
 * bind fills 38 placeholders from the entity, routes author, created_at and tags through the DAO's
 * converters and turns booleans into 1 or 0, and createQuery supplies the matching UPDATE.
 * Nullable strings and parent_id become SQL NULL when absent, so a stored value can be cleared as
 * well as set.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.post.PostSankaku;

public class PostSankakuUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    /**
     * Only its converters are used, to turn author, created_at and tags into stored strings.
     */
    public final PostSankakuDao database;

    public PostSankakuUpdateAdapter(PostSankakuDao database, RoomDatabase db) {
        super(db);
        this.database = database;
    }

    /**
     * Positions 1 to 37 follow the column order of the SET list in createQuery(), and position 38
     * fills the WHERE clause. If either side is reordered without the other, values land in the
     * wrong columns.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        PostSankaku entity = (PostSankaku) o;
        String tmp;
        // A null from the converter is written as SQL NULL, and only non-null strings go through
        // bindString.
        tmp = this.database.converters.fromAuthor(entity.getAuthor());
        if (tmp == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, tmp);
        }
        statement.bindLong(2, entity.getChange());
        // created_at is stored as the string toDatabaseValue returns, and readers in this package
        // turn it back with toDanOneDate.
        tmp = this.database.converters.toDatabaseValue(entity.getCreated_at());
        if (tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, tmp);
        }
        statement.bindLong(4, entity.getFav_count());
        statement.bindLong(5, entity.getFile_size());
        if (entity.getFile_type() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getFile_type());
        }
        if (entity.getFile_url() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getFile_url());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, which the row readers turn back with != 0, so true is
        // written as 1 and reads back as true.
        _tmp = entity.getHas_children() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getHas_comments() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getHas_notes() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        statement.bindLong(11, entity.getHeight());
        // id is a separate column from uid. It is overwritten here like any other field and does
        // not choose the row.
        statement.bindLong(12, entity.getId());
        final int _tmp_3;
        _tmp_3 = entity.getIn_visible_pool() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.is_favorited() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.is_premium() ? 1 : 0;
        statement.bindLong(15, _tmp_5);
        if (entity.getMd5() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getMd5());
        }
        // parent_id is a nullable Integer, so an absent parent is stored as NULL instead of a
        // number, and the readers check isNull before reading it.
        if (entity.getParent_id() == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, entity.getParent_id());
        }
        statement.bindLong(18, entity.getPreview_height());
        if (entity.getPreview_url() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.getPreview_url());
        }
        statement.bindLong(20, entity.getPreview_width());
        if (entity.getRating() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, entity.getRating());
        }
        statement.bindLong(22, entity.getRecommended_posts());
        statement.bindLong(23, entity.getRecommended_score());
        statement.bindLong(24, entity.getSample_height());
        if (entity.getSample_url() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, entity.getSample_url());
        }
        statement.bindLong(26, entity.getSample_width());
        if (entity.getSource() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, entity.getSource());
        }
        if (entity.getStatus() == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, entity.getStatus());
        }
        // tags are stored as the single string fromTags returns, or as NULL if it returns null.
        tmp = this.database.converters.fromTags(entity.getTags());
        if (tmp == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, tmp);
        }
        statement.bindLong(30, entity.getTotal_score());
        statement.bindLong(31, entity.getVote_count());
        statement.bindLong(32, entity.getWidth());
        // uid is written with the same value that the WHERE clause matches at position 38, so the
        // row's uid stays unchanged.
        statement.bindLong(33, entity.getUid());
        statement.bindLong(34, entity.getIndexInResponse());
        if (entity.getScheme() == null) {
            statement.bindNull(35);
        } else {
            statement.bindString(35, entity.getScheme());
        }
        if (entity.getHost() == null) {
            statement.bindNull(36);
        } else {
            statement.bindString(36, entity.getHost());
        }
        if (entity.getKeyword() == null) {
            statement.bindNull(37);
        } else {
            statement.bindString(37, entity.getKeyword());
        }
        // Selects the row to update. If no row has this uid, the statement changes nothing.
        statement.bindLong(38, entity.getUid());
    }

    @Override
    public String createQuery() {
        // With OR ABORT, a constraint violation stops this statement and undoes its changes,
        // leaving the row as it was.
        return "UPDATE OR ABORT `posts_sankaku` SET `author` = ?,`change` = ?,`created_at` = ?,`fav_count` = ?,`file_size` = ?,`file_type` = ?,`file_url` = ?,`has_children` = ?,`has_comments` = ?,`has_notes` = ?,`height` = ?,`id` = ?,`in_visible_pool` = ?,`is_favorited` = ?,`is_premium` = ?,`md5` = ?,`parent_id` = ?,`preview_height` = ?,`preview_url` = ?,`preview_width` = ?,`rating` = ?,`recommended_posts` = ?,`recommended_score` = ?,`sample_height` = ?,`sample_url` = ?,`sample_width` = ?,`source` = ?,`status` = ?,`tags` = ?,`total_score` = ?,`vote_count` = ?,`width` = ?,`uid` = ?,`indexInResponse` = ?,`scheme` = ?,`host` = ?,`keyword` = ? WHERE `uid` = ?";
    }
}
