/*
 * Writes every column of an existing PostGel back to posts_gelbooru, finding the row by uid. Room
 * compiles the UPDATE once and then calls bind for each post. bind fills the numbered slots from
 * the post's getters. Nullable text fields become SQL NULL when absent, and the boolean flags are
 * stored as 1 or 0, which the read side turns back into true for any nonzero value.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.util.PostStatements;
import onlymash.flexbooru.entity.post.PostGel;

public class PostGelUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public PostGelUpdateAdapter(GelbooruPostDao dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // There are 28 placeholders: 27 in SET, in this column order, then the WHERE uid. The slot
        // numbers in bind() follow this order, so adding or moving a column means renumbering every
        // later slot. OR ABORT makes a constraint conflict fail this statement and undo only its
        // own changes.
        return "UPDATE OR ABORT `posts_gelbooru` SET `id` = ?,`height` = ?,`score` = ?,`file_url` = ?,`sample_url` = ?,"
                + "`sample_width` = ?,`sample_height` = ?,`preview_url` = ?,`rating` = ?,`tags` = ?,`width` = ?,`change`"
                + " = ?,`md5` = ?,`creator_id` = ?,`has_children` = ?,`created_at` = ?,`status` = ?,`source` = ?,`has_notes`"
                + " = ?,`has_comments` = ?,`preview_width` = ?,`preview_height` = ?,`uid` = ?,`indexInResponse` = ?,"
                + "`scheme` = ?,`host` = ?,`keyword` = ? WHERE `uid` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object item) {
        // Any item that is not a PostGel throws ClassCastException here, before any slot is bound.
        PostGel value = (PostGel) item;
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHeight());
        // Each nullable String is checked first because the statement's string binding rejects
        // null. A missing score is stored as SQL NULL, not as an empty string.
        if (value.getScore() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getScore());
        }
        if (value.getFile_url() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getFile_url());
        }
        if (value.getSample_url() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getSample_url());
        }
        stmt.bindLong(6, value.getSample_width());
        stmt.bindLong(7, value.getSample_height());
        if (value.getPreview_url() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getPreview_url());
        }
        if (value.getRating() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getRating());
        }
        if (value.getTags() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getTags());
        }
        stmt.bindLong(11, value.getWidth());
        // change is bound as a 64-bit long, matching the getLong read in the query code.
        stmt.bindLong(12, value.getChange());
        if (value.getMd5() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getMd5());
        }
        stmt.bindLong(14, value.getCreator_id());
        final int _tmp;
        // true becomes 1 and false becomes 0, so a post read and written back keeps the same flag
        // values.
        _tmp = value.getHas_children() ? 1 : 0;
        stmt.bindLong(15, (long) _tmp);
        if (value.getCreated_at() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getCreated_at());
        }
        if (value.getStatus() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getStatus());
        }
        if (value.getSource() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.getSource());
        }
        final int _tmp_1;
        _tmp_1 = value.getHas_notes() ? 1 : 0;
        // Slots 19 and 20 carry has_notes and has_comments in the SET order above.
        stmt.bindLong(19, (long) _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHas_comments() ? 1 : 0;
        stmt.bindLong(20, (long) _tmp_2);
        stmt.bindLong(21, value.getPreview_width());
        stmt.bindLong(22, value.getPreview_height());
        // shared helper binds slot 23; its result goes to slot 24 (indexInResponse)
        stmt.bindLong(24, PostStatements.bindUidAndGetIndex(value, stmt, 23));
        if (value.getScheme() == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, value.getScheme());
        }
        if (value.getHost() == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindString(26, value.getHost());
        }
        if (value.getKeyword() == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindString(27, value.getKeyword());
        }
        // The WHERE slot reads getUid directly. A post whose uid matches no row updates nothing.
        stmt.bindLong(28, value.getUid());
    }
}
