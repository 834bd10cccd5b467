package app.db.dao;

import androidx.room.RoomDatabase;

import app.shared.db.util.PostStatements;
import b.v.b_2;
import b.x.a.f_2;
import onlymash.flexbooru.entity.post.PostGel;

/**
 * Rewrites every column of one posts_gelbooru row, found by its uid.
 */
public class PostGelUpdateAdapter extends b_2 {

    public PostGelUpdateAdapter(GelbooruPostDao dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String c() {
        // There are 28 placeholders: 27 in SET, in this column order, then the WHERE uid. The slot
        // numbers in a() follow this order, so adding or moving a column means renumbering every
        // later slot. OR ABORT makes a constraint conflict fail this statement and undo only its
        // own changes.
        return "UPDATE OR ABORT `posts_gelbooru` SET `id` = ?,`height` = ?,`score` = ?,`file_url` = ?,`sample_url` = ?,"
                + "`sample_width` = ?,`sample_height` = ?,`preview_url` = ?,`rating` = ?,`tags` = ?,`width` = ?,`change`"
                + " = ?,`md5` = ?,`creator_id` = ?,`has_children` = ?,`created_at` = ?,`status` = ?,`source` = ?,`has_notes`"
                + " = ?,`has_comments` = ?,`preview_width` = ?,`preview_height` = ?,`uid` = ?,`indexInResponse` = ?,"
                + "`scheme` = ?,`host` = ?,`keyword` = ? WHERE `uid` = ?";
    }

    @Override
    public void a(f_2 stmt, Object item) {
        // Reference fields are null-checked before binding. Primitive fields are bound directly
        // without a check.
        PostGel value = (PostGel) item;
        stmt.a(1, value.getId());
        stmt.a(2, value.getHeight());
        if (value.getScore() == null) {
            stmt.a(3);
        } else {
            stmt.a(3, value.getScore());
        }
        if (value.getFile_url() == null) {
            stmt.a(4);
        } else {
            stmt.a(4, value.getFile_url());
        }
        if (value.getSample_url() == null) {
            stmt.a(5);
        } else {
            stmt.a(5, value.getSample_url());
        }
        stmt.a(6, value.getSample_width());
        stmt.a(7, value.getSample_height());
        if (value.getPreview_url() == null) {
            stmt.a(8);
        } else {
            stmt.a(8, value.getPreview_url());
        }
        if (value.getRating() == null) {
            stmt.a(9);
        } else {
            stmt.a(9, value.getRating());
        }
        if (value.getTags() == null) {
            stmt.a(10);
        } else {
            stmt.a(10, value.getTags());
        }
        stmt.a(11, value.getWidth());
        stmt.a(12, value.getChange());
        if (value.getMd5() == null) {
            stmt.a(13);
        } else {
            stmt.a(13, value.getMd5());
        }
        stmt.a(14, value.getCreator_id());
        final int _tmp;
        // Booleans are stored as 1 or 0. The read side turns any non-zero value back into true.
        _tmp = value.getHas_children() ? 1 : 0;
        stmt.a(15, (long) _tmp);
        if (value.getCreated_at() == null) {
            stmt.a(16);
        } else {
            stmt.a(16, value.getCreated_at());
        }
        if (value.getStatus() == null) {
            stmt.a(17);
        } else {
            stmt.a(17, value.getStatus());
        }
        if (value.getSource() == null) {
            stmt.a(18);
        } else {
            stmt.a(18, value.getSource());
        }
        final int _tmp_1;
        _tmp_1 = value.getHas_notes() ? 1 : 0;
        stmt.a(19, (long) _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHas_comments() ? 1 : 0;
        stmt.a(20, (long) _tmp_2);
        stmt.a(21, value.getPreview_width());
        stmt.a(22, value.getPreview_height());
        // shared helper binds slot 23; its result goes to slot 24 (indexInResponse)
        stmt.a(24, PostStatements.bindUidAndGetIndex(value, stmt, 23));
        if (value.getScheme() == null) {
            stmt.a(25);
        } else {
            stmt.a(25, value.getScheme());
        }
        if (value.getHost() == null) {
            stmt.a(26);
        } else {
            stmt.a(26, value.getHost());
        }
        if (value.getKeyword() == null) {
            stmt.a(27);
        } else {
            stmt.a(27, value.getKeyword());
        }
        // Slot 28 is the WHERE key, read from the same getUid() as the item being written.
        stmt.a(28, value.getUid());
    }
}
