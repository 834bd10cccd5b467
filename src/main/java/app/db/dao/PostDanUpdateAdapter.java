/*
 * Rewrites every column of one stored PostDan in place, finding the row by its uid. bind fills the
 * 57 SET placeholders with the same index layout as the insert, then fills index 58 with the uid
 * for the WHERE clause. createQuery and bind must keep both in the same order. A missing string,
 * parent id or approver id becomes SQL NULL, and flags become 1 or 0.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.util.PostStatements;
import onlymash.flexbooru.entity.post.PostDan;

/**
 * Binds one PostDan into the UPDATE OR ABORT statement returned by createQuery(). A constraint
 * violation stops the statement instead of replacing another row.
 */
public class PostDanUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * The superclass keeps the database and builds the statement from createQuery when it is first
     * acquired.
     */
    public PostDanUpdateAdapter(PostDanDao danDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Any entity that is not a PostDan fails this cast with ClassCastException before anything
        // is bound.
        PostDan post = (PostDan) entity;
        // Indexes 1 to 57 follow the SET list in createQuery, one per column, in the same order as
        // the insert adapter's column list.
        statement.bindLong(1, post.getId());
        // A null created_at becomes SQL NULL; each string column below is checked the same way
        // before bindString is called.
        if (post.getCreated_at() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, post.getCreated_at());
        }
        // Numeric fields without a null check, such as uploader_id and score, are passed straight
        // to bindLong.
        statement.bindLong(3, post.getUploader_id());
        statement.bindLong(4, post.getScore());
        if (post.getSource() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, post.getSource());
        }
        if (post.getMd5() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, post.getMd5());
        }
        if (post.getLast_comment_bumped_at() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, post.getLast_comment_bumped_at());
        }
        if (post.getRating() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, post.getRating());
        }
        statement.bindLong(9, post.getImage_width());
        statement.bindLong(10, post.getImage_height());
        if (post.getTag_string() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, post.getTag_string());
        }
        // Each boolean is written as 1 for true and 0 for false, since SQLite stores flags as
        // integers; is_note_locked false binds 0.
        statement.bindLong(12, (long) (post.is_note_locked() ? 1 : 0));
        statement.bindLong(13, post.getFav_count());
        if (post.getFile_ext() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, post.getFile_ext());
        }
        if (post.getLast_noted_at() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, post.getLast_noted_at());
        }
        statement.bindLong(16, (long) (post.is_rating_locked() ? 1 : 0));
        // parent_id may be null and binds SQL NULL then; otherwise its intValue is widened to
        // long, so parent id 15 binds 15.
        if (post.getParent_id() == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, post.getParent_id().intValue());
        }
        statement.bindLong(18, (long) (post.getHas_children() ? 1 : 0));
        // approver_id uses the same null-or-number handling as parent_id.
        if (post.getApprover_id() == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, post.getApprover_id().intValue());
        }
        statement.bindLong(20, post.getTag_count_general());
        statement.bindLong(21, post.getTag_count_artist());
        statement.bindLong(22, post.getTag_count_character());
        statement.bindLong(23, post.getTag_count_copyright());
        statement.bindLong(24, post.getFile_size());
        statement.bindLong(25, (long) (post.is_status_locked() ? 1 : 0));
        if (post.getPool_string() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, post.getPool_string());
        }
        statement.bindLong(27, post.getUp_score());
        statement.bindLong(28, post.getDown_score());
        statement.bindLong(29, (long) (post.is_pending() ? 1 : 0));
        statement.bindLong(30, (long) (post.is_flagged() ? 1 : 0));
        statement.bindLong(31, (long) (post.is_deleted() ? 1 : 0));
        statement.bindLong(32, post.getTag_count());
        if (post.getUpdated_at() == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, post.getUpdated_at());
        }
        statement.bindLong(34, (long) (post.is_banned() ? 1 : 0));
        statement.bindLong(35, post.getPixiv_id());
        if (post.getLast_commented_at() == null) {
            statement.bindNull(36);
        } else {
            statement.bindString(36, post.getLast_commented_at());
        }
        statement.bindLong(37, (long) (post.getHas_active_children() ? 1 : 0));
        statement.bindLong(38, post.getBit_flags());
        statement.bindLong(39, post.getTag_count_meta());
        if (post.getUploader_name() == null) {
            statement.bindNull(40);
        } else {
            statement.bindString(40, post.getUploader_name());
        }
        statement.bindLong(41, (long) (post.getHas_large() ? 1 : 0));
        statement.bindLong(42, (long) (post.getHas_visible_children() ? 1 : 0));
        if (post.getChildren_ids() == null) {
            statement.bindNull(43);
        } else {
            statement.bindString(43, post.getChildren_ids());
        }
        statement.bindLong(44, (long) (post.is_favorited() ? 1 : 0));
        if (post.getTag_string_general() == null) {
            statement.bindNull(45);
        } else {
            statement.bindString(45, post.getTag_string_general());
        }
        if (post.getTag_string_character() == null) {
            statement.bindNull(46);
        } else {
            statement.bindString(46, post.getTag_string_character());
        }
        if (post.getTag_string_copyright() == null) {
            statement.bindNull(47);
        } else {
            statement.bindString(47, post.getTag_string_copyright());
        }
        if (post.getTag_string_artist() == null) {
            statement.bindNull(48);
        } else {
            statement.bindString(48, post.getTag_string_artist());
        }
        if (post.getTag_string_meta() == null) {
            statement.bindNull(49);
        } else {
            statement.bindString(49, post.getTag_string_meta());
        }
        // File, large file and preview URLs take 50 to 52.
        if (post.getFile_url() == null) {
            statement.bindNull(50);
        } else {
            statement.bindString(50, post.getFile_url());
        }
        if (post.getLarge_file_url() == null) {
            statement.bindNull(51);
        } else {
            statement.bindString(51, post.getLarge_file_url());
        }
        if (post.getPreview_file_url() == null) {
            statement.bindNull(52);
        } else {
            statement.bindString(52, post.getPreview_file_url());
        }
        // uid is bound at 53, indexInResponse at 54
        statement.bindLong(54, PostStatements.bindUidAndGetIndex(post, statement, 53));
        // scheme, host and keyword take 55 to 57, the last SET columns before the WHERE
        // placeholder.
        if (post.getScheme() == null) {
            statement.bindNull(55);
        } else {
            statement.bindString(55, post.getScheme());
        }
        if (post.getHost() == null) {
            statement.bindNull(56);
        } else {
            statement.bindString(56, post.getHost());
        }
        if (post.getKeyword() == null) {
            statement.bindNull(57);
        } else {
            statement.bindString(57, post.getKeyword());
        }
        // Index 58 is the WHERE uid = ? placeholder, so only the row whose uid equals getUid() is
        // changed; when no row has that uid, the statement changes nothing.
        statement.bindLong(58, post.getUid());
    }

    @Override
    public String createQuery() {
        // The 57 SET pairs and the one WHERE placeholder give 58 bind indexes in all. Unlike the
        // insert, uid at position 53 is a plain placeholder with no nullif, so the value bound
        // there is written as given, while index 58 still finds the row by getUid().
        return "UPDATE OR ABORT `" + "posts_danbooru" + "` SET `" + "id" + "` = ?,`" + "created_at" + "` = ?,`" + "uploader_id" + "` = ?,`" + "score" + "` = ?,`" + "source" + "` = ?,`" + "md5" + "` = ?,`" + "last_comment_bumped_at" + "` = ?,`" + "rating" + "` = ?,`" + "image_width" + "` = ?,`" + "image_height" + "` = ?,`" + "tag_string" + "` = ?,`" + "is_note_locked" + "` = ?,`" + "fav_count" + "` = ?,`" + "file_ext" + "` = ?,`" + "last_noted_at" + "` = ?,`" + "is_rating_locked" + "` = ?,`" + "parent_id" + "` = ?,`" + "has_children" + "` = ?,`" + "approver_id" + "` = ?,`" + "tag_count_general" + "` = ?,`" + "tag_count_artist" + "` = ?,`" + "tag_count_character" + "` = ?,`" + "tag_count_copyright" + "` = ?,`" + "file_size" + "` = ?,`" + "is_status_locked" + "` = ?,`" + "pool_string" + "` = ?,`" + "up_score" + "` = ?,`" + "down_score" + "` = ?,`" + "is_pending" + "` = ?,`" + "is_flagged" + "` = ?,`" + "is_deleted" + "` = ?,`" + "tag_count" + "` = ?,`" + "updated_at" + "` = ?,`" + "is_banned" + "` = ?,`" + "pixiv_id" + "` = ?,`" + "last_commented_at" + "` = ?,`" + "has_active_children" + "` = ?,`" + "bit_flags" + "` = ?,`" + "tag_count_meta" + "` = ?,`" + "uploader_name" + "` = ?,`" + "has_large" + "` = ?,`" + "has_visible_children" + "` = ?,`" + "children_ids" + "` = ?,`" + "is_favorited" + "` = ?,`" + "tag_string_general" + "` = ?,`" + "tag_string_character" + "` = ?,`" + "tag_string_copyright" + "` = ?,`" + "tag_string_artist" + "` = ?,`" + "tag_string_meta" + "` = ?,`" + "file_url" + "` = ?,`" + "large_file_url" + "` = ?,`" + "preview_file_url" + "` = ?,`" + "uid" + "` = ?,`" + "indexInResponse" + "` = ?,`" + "scheme" + "` = ?,`" + "host" + "` = ?,`" + "keyword" + "` = ? WHERE `" + "uid" + "` = ?";
    }
}
