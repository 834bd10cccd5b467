package app.db.dao;

import androidx.room.RoomDatabase;

import app.db.util.PostStatementHelper;
import b.v.c_2;
import b.x.a.f_2;
import onlymash.flexbooru.entity.post.PostDan;

/**
 * Binds one PostDan into the INSERT OR REPLACE statement returned by c(). A new row that clashes
 * with an existing row on a unique key replaces it instead of failing.
 */
public class PostDanInsertAdapter extends c_2 {
    public PostDanInsertAdapter(PostDanDao danDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void a(f_2 statement, Object entity) {
        PostDan post = (PostDan) entity;
        statement.a(1, post.getId());
        // Nullable references take the one-argument call, so a null is never handed to the typed
        // overload.
        if (post.getCreated_at() == null) {
            statement.a(2);
        } else {
            statement.a(2, post.getCreated_at());
        }
        statement.a(3, post.getUploader_id());
        statement.a(4, post.getScore());
        if (post.getSource() == null) {
            statement.a(5);
        } else {
            statement.a(5, post.getSource());
        }
        if (post.getMd5() == null) {
            statement.a(6);
        } else {
            statement.a(6, post.getMd5());
        }
        if (post.getLast_comment_bumped_at() == null) {
            statement.a(7);
        } else {
            statement.a(7, post.getLast_comment_bumped_at());
        }
        if (post.getRating() == null) {
            statement.a(8);
        } else {
            statement.a(8, post.getRating());
        }
        statement.a(9, post.getImage_width());
        statement.a(10, post.getImage_height());
        if (post.getTag_string() == null) {
            statement.a(11);
        } else {
            statement.a(11, post.getTag_string());
        }
        // Booleans are stored as the integers 1 and 0. The cast selects the long overload.
        statement.a(12, (long) (post.is_note_locked() ? 1 : 0));
        statement.a(13, post.getFav_count());
        if (post.getFile_ext() == null) {
            statement.a(14);
        } else {
            statement.a(14, post.getFile_ext());
        }
        if (post.getLast_noted_at() == null) {
            statement.a(15);
        } else {
            statement.a(15, post.getLast_noted_at());
        }
        statement.a(16, (long) (post.is_rating_locked() ? 1 : 0));
        // The null check must come first, because intValue() on a null Integer throws
        // NullPointerException.
        if (post.getParent_id() == null) {
            statement.a(17);
        } else {
            statement.a(17, post.getParent_id().intValue());
        }
        statement.a(18, (long) (post.getHas_children() ? 1 : 0));
        if (post.getApprover_id() == null) {
            statement.a(19);
        } else {
            statement.a(19, post.getApprover_id().intValue());
        }
        statement.a(20, post.getTag_count_general());
        statement.a(21, post.getTag_count_artist());
        statement.a(22, post.getTag_count_character());
        statement.a(23, post.getTag_count_copyright());
        statement.a(24, post.getFile_size());
        statement.a(25, (long) (post.is_status_locked() ? 1 : 0));
        if (post.getPool_string() == null) {
            statement.a(26);
        } else {
            statement.a(26, post.getPool_string());
        }
        statement.a(27, post.getUp_score());
        statement.a(28, post.getDown_score());
        statement.a(29, (long) (post.is_pending() ? 1 : 0));
        statement.a(30, (long) (post.is_flagged() ? 1 : 0));
        statement.a(31, (long) (post.is_deleted() ? 1 : 0));
        statement.a(32, post.getTag_count());
        if (post.getUpdated_at() == null) {
            statement.a(33);
        } else {
            statement.a(33, post.getUpdated_at());
        }
        statement.a(34, (long) (post.is_banned() ? 1 : 0));
        statement.a(35, post.getPixiv_id());
        if (post.getLast_commented_at() == null) {
            statement.a(36);
        } else {
            statement.a(36, post.getLast_commented_at());
        }
        statement.a(37, (long) (post.getHas_active_children() ? 1 : 0));
        statement.a(38, post.getBit_flags());
        statement.a(39, post.getTag_count_meta());
        if (post.getUploader_name() == null) {
            statement.a(40);
        } else {
            statement.a(40, post.getUploader_name());
        }
        statement.a(41, (long) (post.getHas_large() ? 1 : 0));
        statement.a(42, (long) (post.getHas_visible_children() ? 1 : 0));
        if (post.getChildren_ids() == null) {
            statement.a(43);
        } else {
            statement.a(43, post.getChildren_ids());
        }
        statement.a(44, (long) (post.is_favorited() ? 1 : 0));
        if (post.getTag_string_general() == null) {
            statement.a(45);
        } else {
            statement.a(45, post.getTag_string_general());
        }
        if (post.getTag_string_character() == null) {
            statement.a(46);
        } else {
            statement.a(46, post.getTag_string_character());
        }
        if (post.getTag_string_copyright() == null) {
            statement.a(47);
        } else {
            statement.a(47, post.getTag_string_copyright());
        }
        if (post.getTag_string_artist() == null) {
            statement.a(48);
        } else {
            statement.a(48, post.getTag_string_artist());
        }
        if (post.getTag_string_meta() == null) {
            statement.a(49);
        } else {
            statement.a(49, post.getTag_string_meta());
        }
        if (post.getFile_url() == null) {
            statement.a(50);
        } else {
            statement.a(50, post.getFile_url());
        }
        if (post.getLarge_file_url() == null) {
            statement.a(51);
        } else {
            statement.a(51, post.getLarge_file_url());
        }
        if (post.getPreview_file_url() == null) {
            statement.a(52);
        } else {
            statement.a(52, post.getPreview_file_url());
        }
        // uid is bound at 53, indexInResponse at 54
        statement.a(54, PostStatementHelper.bindUidAndGetIndex(post, statement, 53));
        // Scheme, host and keyword come after uid and indexInResponse, as in the column list, so
        // they sit at 55 to 57.
        if (post.getScheme() == null) {
            statement.a(55);
        } else {
            statement.a(55, post.getScheme());
        }
        if (post.getHost() == null) {
            statement.a(56);
        } else {
            statement.a(56, post.getHost());
        }
        if (post.getKeyword() == null) {
            statement.a(57);
        } else {
            statement.a(57, post.getKeyword());
        }
    }

    @Override
    public String c() {
        // The placeholders total 50 + 2 + 5 = 57, one per column. The 53rd is uid, written as
        // nullif(?, 0), so a uid of 0 is stored as NULL and any other uid is stored as given.
        return "INSERT OR REPLACE INTO `" + "posts_danbooru" + "`(`" + "id" + "`,`" + "created_at" + "`,`" + "uploader_id" + "`,`" + "score" + "`,`" + "source" + "`,`" + "md5" + "`,`" + "last_comment_bumped_at" + "`,`" + "rating" + "`,`" + "image_width" + "`,`" + "image_height" + "`,`" + "tag_string" + "`,`" + "is_note_locked" + "`,`" + "fav_count" + "`,`" + "file_ext" + "`,`" + "last_noted_at" + "`,`" + "is_rating_locked" + "`,`" + "parent_id" + "`,`" + "has_children" + "`,`" + "approver_id" + "`,`" + "tag_count_general" + "`,`" + "tag_count_artist" + "`,`" + "tag_count_character" + "`,`" + "tag_count_copyright" + "`,`" + "file_size" + "`,`" + "is_status_locked" + "`,`" + "pool_string" + "`,`" + "up_score" + "`,`" + "down_score" + "`,`" + "is_pending" + "`,`" + "is_flagged" + "`,`" + "is_deleted" + "`,`" + "tag_count" + "`,`" + "updated_at" + "`,`" + "is_banned" + "`,`" + "pixiv_id" + "`,`" + "last_commented_at" + "`,`" + "has_active_children" + "`,`" + "bit_flags" + "`,`" + "tag_count_meta" + "`,`" + "uploader_name" + "`,`" + "has_large" + "`,`" + "has_visible_children" + "`,`" + "children_ids" + "`,`" + "is_favorited" + "`,`" + "tag_string_general" + "`,`" + "tag_string_character" + "`,`" + "tag_string_copyright" + "`,`" + "tag_string_artist" + "`,`" + "tag_string_meta" + "`,`" + "file_url" + "`,`" + "large_file_url" + "`,`" + "preview_file_url" + "`,`" + "uid" + "`,`" + "indexInResponse" + "`,`" + "scheme" + "`,`" + "host" + "`,`" + "keyword" + "`) VALUES (" + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?,?," + "nullif(?, 0),?,?,?,?)";
    }
}
