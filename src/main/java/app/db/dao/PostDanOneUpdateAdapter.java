package app.db.dao;

import androidx.room.RoomDatabase;

import onlymash.flexbooru.entity.post.PostDanOne;

/**
 * Writes every column of a post, then matches the row by its uid.
 */
public class PostDanOneUpdateAdapter extends b.v.b_2 {
    public final DanOneDaoImpl database;

    public PostDanOneUpdateAdapter(DanOneDaoImpl danOneDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = danOneDaoImpl;
    }

    @Override
    public String c() {
        // Placeholders 1–30 follow the SET column order and 31 is the WHERE uid. Reordering
        // columns means renumbering every binding below. On a constraint violation, OR ABORT fails
        // the statement.
        return "UPDATE OR ABORT `posts_danbooru_one` SET `id` = ?,`status` = ?,`creator_id` = ?,`preview_width` = ?,`source` = ?,`author` = ?,`width` = ?,`score` = ?,`preview_height` = ?,`has_comments` = ?,`sample_width` = ?,`has_children` = ?,`sample_url` = ?,`file_url` = ?,`parent_id` = ?,`sample_height` = ?,`md5` = ?,`tags` = ?,`change` = ?,`has_notes` = ?,`rating` = ?,`height` = ?,`preview_url` = ?,`file_size` = ?,`created_at` = ?,`uid` = ?,`indexInResponse` = ?,`scheme` = ?,`host` = ?,`keyword` = ? WHERE `uid` = ?";
    }

    @Override
    public void a(b.x.a.f_2 statement, Object entity) {
        PostDanOne postDanOne = (PostDanOne) entity;
        statement.a(1, postDanOne.getId());
        // Nullable fields are bound as SQL NULL through the one-argument call; primitive fields
        // are bound directly.
        if (postDanOne.getStatus() == null) {
            statement.a(2);
        } else {
            statement.a(2, postDanOne.getStatus());
        }
        statement.a(3, postDanOne.getCreator_id());
        statement.a(4, postDanOne.getPreview_width());
        if (postDanOne.getSource() == null) {
            statement.a(5);
        } else {
            statement.a(5, postDanOne.getSource());
        }
        if (postDanOne.getAuthor() == null) {
            statement.a(6);
        } else {
            statement.a(6, postDanOne.getAuthor());
        }
        statement.a(7, postDanOne.getWidth());
        statement.a(8, postDanOne.getScore());
        statement.a(9, postDanOne.getPreview_height());
        // Booleans are stored as 1 or 0; the reader treats any nonzero value as true.
        statement.a(10, (long) (postDanOne.getHas_comments() ? 1 : 0));
        statement.a(11, postDanOne.getSample_width());
        statement.a(12, (long) (postDanOne.getHas_children() ? 1 : 0));
        if (postDanOne.getSample_url() == null) {
            statement.a(13);
        } else {
            statement.a(13, postDanOne.getSample_url());
        }
        if (postDanOne.getFile_url() == null) {
            statement.a(14);
        } else {
            statement.a(14, postDanOne.getFile_url());
        }
        if (postDanOne.getParent_id() == null) {
            statement.a(15);
        } else {
            statement.a(15, postDanOne.getParent_id().intValue());
        }
        statement.a(16, postDanOne.getSample_height());
        if (postDanOne.getMd5() == null) {
            statement.a(17);
        } else {
            statement.a(17, postDanOne.getMd5());
        }
        if (postDanOne.getTags() == null) {
            statement.a(18);
        } else {
            statement.a(18, postDanOne.getTags());
        }
        statement.a(19, postDanOne.getChange());
        statement.a(20, (long) (postDanOne.getHas_notes() ? 1 : 0));
        if (postDanOne.getRating() == null) {
            statement.a(21);
        } else {
            statement.a(21, postDanOne.getRating());
        }
        statement.a(22, postDanOne.getHeight());
        if (postDanOne.getPreview_url() == null) {
            statement.a(23);
        } else {
            statement.a(23, postDanOne.getPreview_url());
        }
        statement.a(24, postDanOne.getFile_size());
        // created_at is stored as the string from dateConverter; a null result is bound as NULL.
        String a2 = this.database.dateConverter.fromDate(postDanOne.getCreated_at());
        if (a2 == null) {
            statement.a(25);
        } else {
            statement.a(25, a2);
        }
        // The result is bound to 27, the indexInResponse column.
        statement.a(27, c.a.a.a.a_2.a(postDanOne, statement, 26));
        if (postDanOne.getScheme() == null) {
            statement.a(28);
        } else {
            statement.a(28, postDanOne.getScheme());
        }
        if (postDanOne.getHost() == null) {
            statement.a(29);
        } else {
            statement.a(29, postDanOne.getHost());
        }
        if (postDanOne.getKeyword() == null) {
            statement.a(30);
        } else {
            statement.a(30, postDanOne.getKeyword());
        }
        // The WHERE key. uid is also set at 26, so the row keeps the same uid.
        statement.a(31, postDanOne.getUid());
    }
}
