/*
 * Writes a changed PostDanOne back over its stored row. createQuery gives a single UPDATE with
 * thirty SET placeholders in column order plus a thirty-first for the WHERE uid match, and bind
 * fills all thirty-one from the entity, using the DAO's date converter for created_at. Because of
 * OR ABORT, a constraint conflict stops the statement and undoes its changes. An entity whose uid
 * has no row updates nothing.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.util.PostStatements;
import onlymash.flexbooru.entity.post.PostDanOne;

public class PostDanOneUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final DanOneDaoImpl database;

    public PostDanOneUpdateAdapter(DanOneDaoImpl danOneDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = danOneDaoImpl;
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `posts_danbooru_one` SET `id` = ?,`status` = ?,`creator_id` = ?,`preview_width` = ?,`source` = ?,`author` = ?,`width` = ?,`score` = ?,`preview_height` = ?,`has_comments` = ?,`sample_width` = ?,`has_children` = ?,`sample_url` = ?,`file_url` = ?,`parent_id` = ?,`sample_height` = ?,`md5` = ?,`tags` = ?,`change` = ?,`has_notes` = ?,`rating` = ?,`height` = ?,`preview_url` = ?,`file_size` = ?,`created_at` = ?,`uid` = ?,`indexInResponse` = ?,`scheme` = ?,`host` = ?,`keyword` = ? WHERE `uid` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // The position numbers below must track the column order in createQuery. A shift of one
        // would write each value into its neighbour's column.
        PostDanOne postDanOne = (PostDanOne) entity;
        statement.bindLong(1, postDanOne.getId());
        // bindString is never given null; every nullable text field binds SQL NULL instead when
        // its value is absent.
        if (postDanOne.getStatus() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, postDanOne.getStatus());
        }
        statement.bindLong(3, postDanOne.getCreator_id());
        statement.bindLong(4, postDanOne.getPreview_width());
        if (postDanOne.getSource() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, postDanOne.getSource());
        }
        if (postDanOne.getAuthor() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, postDanOne.getAuthor());
        }
        statement.bindLong(7, postDanOne.getWidth());
        statement.bindLong(8, postDanOne.getScore());
        statement.bindLong(9, postDanOne.getPreview_height());
        // Booleans are written as 1 or 0, and the read side turns any nonzero value back into
        // true.
        statement.bindLong(10, (long) (postDanOne.getHas_comments() ? 1 : 0));
        statement.bindLong(11, postDanOne.getSample_width());
        statement.bindLong(12, (long) (postDanOne.getHas_children() ? 1 : 0));
        if (postDanOne.getSample_url() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, postDanOne.getSample_url());
        }
        if (postDanOne.getFile_url() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, postDanOne.getFile_url());
        }
        // parent_id is nullable. A present value is unboxed and widened to long, so parent 42
        // binds 42L.
        if (postDanOne.getParent_id() == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, postDanOne.getParent_id().intValue());
        }
        statement.bindLong(16, postDanOne.getSample_height());
        if (postDanOne.getMd5() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, postDanOne.getMd5());
        }
        if (postDanOne.getTags() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, postDanOne.getTags());
        }
        statement.bindLong(19, postDanOne.getChange());
        statement.bindLong(20, (long) (postDanOne.getHas_notes() ? 1 : 0));
        if (postDanOne.getRating() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, postDanOne.getRating());
        }
        statement.bindLong(22, postDanOne.getHeight());
        if (postDanOne.getPreview_url() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, postDanOne.getPreview_url());
        }
        statement.bindLong(24, postDanOne.getFile_size());
        // created_at is turned into text by the DAO's converter. If the converter yields null, the
        // column is set to NULL.
        String a2 = this.database.dateConverter.toDatabaseValue(postDanOne.getCreated_at());
        if (a2 == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, a2);
        }
        // Position 27 is the indexInResponse column. It receives the long returned by
        // PostStatements.bindUidAndGetIndex, which is handed the statement and position 26, the
        // uid column.
        statement.bindLong(27, PostStatements.bindUidAndGetIndex(postDanOne, statement, 26));
        if (postDanOne.getScheme() == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, postDanOne.getScheme());
        }
        if (postDanOne.getHost() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, postDanOne.getHost());
        }
        if (postDanOne.getKeyword() == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, postDanOne.getKeyword());
        }
        // Position 31 feeds the WHERE clause with the same uid, so the row is found by the
        // entity's current uid.
        statement.bindLong(31, postDanOne.getUid());
    }
}
