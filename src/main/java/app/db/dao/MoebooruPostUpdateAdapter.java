/*
 * Overwrites an existing posts_moebooru row with every field of a PostMoe, locating the row by its
 * uid. Room compiles the 39-parameter UPDATE from createQuery and calls bind per entity:
 * parameters 1 to 38 set the columns in the same order and with the same null and boolean handling
 * as the insert adapter, and parameter 39 is the uid used in the WHERE clause. OR ABORT means a
 * constraint violation stops this statement and undoes its changes. An entity whose uid matches no
 * row updates nothing.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.util.PostStatements;
import onlymash.flexbooru.entity.post.PostMoe;

public class MoebooruPostUpdateAdapter extends EntityDeletionOrUpdateAdapter<PostMoe> {
    @Override
    public void bind(SupportSQLiteStatement statement, PostMoe postMoe) {
        // Positions 1 to 38 follow the SET list in createQuery column by column; a change to that
        // list must be mirrored here, and position 39 must stay last because it belongs to the
        // WHERE clause.
        statement.bindLong(1, postMoe.getId());
        String tags = postMoe.getTags();
        if (tags == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, tags);
        }
        statement.bindLong(3, postMoe.getCreated_at());
        statement.bindLong(4, postMoe.getCreator_id());
        String author = postMoe.getAuthor();
        if (author == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, author);
        }
        statement.bindLong((int) 6, postMoe.getChange());
        String source = postMoe.getSource();
        if (source == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, source);
        }
        statement.bindLong(8, postMoe.getScore());
        String md5 = postMoe.getMd5();
        if (md5 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, md5);
        }
        statement.bindLong((int) 10, postMoe.getFile_size());
        String file_url = postMoe.getFile_url();
        if (file_url == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, file_url);
        }
        String file_ext = postMoe.getFile_ext();
        if (file_ext == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, file_ext);
        }
        statement.bindLong(13, postMoe.is_shown_in_index() ? 1L : 0);
        String preview_url = postMoe.getPreview_url();
        if (preview_url == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, preview_url);
        }
        statement.bindLong(15, postMoe.getPreview_width());
        statement.bindLong(16, postMoe.getPreview_height());
        statement.bindLong(17, postMoe.getActual_preview_width());
        statement.bindLong(18, postMoe.getActual_preview_height());
        String sample_url = postMoe.getSample_url();
        if (sample_url == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, sample_url);
        }
        statement.bindLong((int) 20, postMoe.getSample_width());
        statement.bindLong((int) 21, postMoe.getSample_height());
        statement.bindLong((int) 22, postMoe.getSample_file_size());
        String jpeg_url = postMoe.getJpeg_url();
        if (jpeg_url == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, jpeg_url);
        }
        statement.bindLong(24, postMoe.getJpeg_width());
        statement.bindLong(25, postMoe.getJpeg_height());
        statement.bindLong((int) 26, postMoe.getJpeg_file_size());
        String rating = postMoe.getRating();
        if (rating == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, rating);
        }
        statement.bindLong(28, postMoe.getHas_children() ? 1L : 0);
        // A null parent id is written as NULL; otherwise the value is narrowed with intValue and
        // bound as a long.
        if (postMoe.getParent_id() == null) {
            statement.bindNull(29);
        } else {
            statement.bindLong(29, postMoe.getParent_id().intValue());
        }
        String status = postMoe.getStatus();
        if (status == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, status);
        }
        statement.bindLong(31, postMoe.getWidth());
        statement.bindLong(32, postMoe.getHeight());
        statement.bindLong(33, postMoe.is_held() ? 1L : 0);
        // The helper is given position 34, the uid column in the SET list, and its return value
        // fills position 35, indexInResponse. Unlike the insert, this statement has no nullif, so
        // whatever the helper binds at 34 is written as is.
        statement.bindLong(35, PostStatements.bindUidAndGetIndex(postMoe, statement, 34));
        String scheme = postMoe.getScheme();
        if (scheme == null) {
            statement.bindNull(36);
        } else {
            statement.bindString(36, scheme);
        }
        String host = postMoe.getHost();
        if (host == null) {
            statement.bindNull(37);
        } else {
            statement.bindString(37, host);
        }
        String keyword = postMoe.getKeyword();
        if (keyword == null) {
            statement.bindNull(38);
        } else {
            statement.bindString(38, keyword);
        }
        // The WHERE value comes straight from getUid, separate from the uid written at 34.
        // Example: an entity with uid 7 updates only the row whose uid is 7, and if position 34
        // receives 7 as well, the row keeps its key.
        statement.bindLong(39, postMoe.getUid());
    }

    public MoebooruPostUpdateAdapter(PostMoeDaoImpl postMoeDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Room counts the rows changed by this statement, so an update that matches no uid reports
        // zero changed rows rather than failing.
        return "UPDATE OR ABORT `posts_moebooru` SET `id` = ?,`tags` = ?,`created_at` = ?,`creator_id` = ?,`author` = ?,`change` = ?,`source` = ?,`score` = ?,`md5` = ?,`file_size` = ?,`file_url` = ?,`file_ext` = ?,`is_shown_in_index` = ?,`preview_url` = ?,`preview_width` = ?,`preview_height` = ?,`actual_preview_width` = ?,`actual_preview_height` = ?,`sample_url` = ?,`sample_width` = ?,`sample_height` = ?,`sample_file_size` = ?,`jpeg_url` = ?,`jpeg_width` = ?,`jpeg_height` = ?,`jpeg_file_size` = ?,`rating` = ?,`has_children` = ?,`parent_id` = ?,`status` = ?,`width` = ?,`height` = ?,`is_held` = ?,`uid` = ?,`indexInResponse` = ?,`scheme` = ?,`host` = ?,`keyword` = ? WHERE `uid` = ?";
    }
}
