package app.db.dao;

import androidx.room.RoomDatabase;

import app.db.util.PostStatements;
import onlymash.flexbooru.entity.post.PostGel;

/**
 * Binds a PostGel to the insert below. The first number in each a(index, …) call is the 1-based
 * position in the column list and must stay in step with it.
 */
@SuppressWarnings("unchecked")
public class GelPostInsertionAdapter extends b.v.c_2 {

    public GelPostInsertionAdapter(GelbooruPostDao dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String c() {
        // OR REPLACE makes a row whose key clashes with an existing one overwrite it instead of
        // failing. nullif(?, 0) turns a bound uid of 0 into NULL, so 0 is never stored as a uid.
        // If uid is an INTEGER PRIMARY KEY, SQLite then assigns a new value.
        return "INSERT OR REPLACE INTO `posts_gelbooru`(`id`,`height`,`score`,`file_url`,`sample_url`,`sample_width`,`sample_height`,`preview_url`,`rating`,`tags`,`width`,`change`,`md5`,`creator_id`,`has_children`,`created_at`,`status`,`source`,`has_notes`,`has_comments`,`preview_width`,`preview_height`,`uid`,`indexInResponse`,`scheme`,`host`,`keyword`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void a(b.x.a.f_2 stmt, Object o) {
        PostGel value = (PostGel) o;
        stmt.a(1, value.getId());
        stmt.a(2, value.getHeight());
        // Nullable fields take the one-argument call when null. Fields that are never null, such
        // as height, are bound directly.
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
        // Booleans go in as 1 or 0, which matches readers that treat any non-zero value as true.
        stmt.a(15, value.getHas_children() ? 1L : 0L);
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
        stmt.a(19, value.getHas_notes() ? 1L : 0L);
        stmt.a(20, value.getHas_comments() ? 1L : 0L);
        stmt.a(21, value.getPreview_width());
        stmt.a(22, value.getPreview_height());
        // uid goes to 23, the returned value to indexInResponse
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
    }
}
