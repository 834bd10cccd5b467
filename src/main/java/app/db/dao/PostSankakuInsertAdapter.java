/*
 * Writes a PostSankaku into posts_sankaku with INSERT OR REPLACE, so a post that conflicts with a
 * uniqueness constraint replaces the stored row. Room compiles createQuery once and calls bind
 * once per entity. bind fills the 37 placeholders in the column order of createQuery. It turns
 * author, created_at and tags into strings through the converters reached from the DAO held in
 * __converters, and it stores each boolean as 1 or 0.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.post.PostSankaku;

public class PostSankakuInsertAdapter extends EntityInsertionAdapter {
    /**
     * The DAO is held only to reach its converters while binding.
     */
    public final PostSankakuDao __converters;

    public PostSankakuInsertAdapter(PostSankakuDao postSankakuDao, RoomDatabase database) {
        super(database);
        this.__converters = postSankakuDao;
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object model) {
        // Any model that is not a PostSankaku fails this cast.
        PostSankaku value = (PostSankaku) model;
        String _tmp;
        _tmp = __converters.converters.fromAuthor(value.getAuthor());
        // A converter result of null binds SQL NULL instead of a string.
        if (_tmp == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getChange());
        String _tmp_1;
        _tmp_1 = __converters.converters.toDatabaseValue(value.getCreated_at());
        if (_tmp_1 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp_1);
        }
        stmt.bindLong(4, value.getFav_count());
        stmt.bindLong(5, value.getFile_size());
        // Nullable strings bind NULL when absent, because binding a null String directly is not
        // allowed.
        if (value.getFile_type() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getFile_type());
        }
        if (value.getFile_url() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getFile_url());
        }
        final int _tmp_2;
        // Booleans are written as 1 or 0, because SQLite has no boolean type.
        _tmp_2 = value.getHas_children() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHas_comments() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getHas_notes() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        stmt.bindLong(11, value.getHeight());
        stmt.bindLong(12, value.getId());
        final int _tmp_5;
        _tmp_5 = value.getIn_visible_pool() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.is_favorited() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.is_premium() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        if (value.getMd5() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getMd5());
        }
        // parent_id is nullable, so a missing parent is stored as NULL rather than as a number.
        if (value.getParent_id() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindLong(17, value.getParent_id());
        }
        stmt.bindLong(18, value.getPreview_height());
        if (value.getPreview_url() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, value.getPreview_url());
        }
        stmt.bindLong(20, value.getPreview_width());
        if (value.getRating() == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindString(21, value.getRating());
        }
        stmt.bindLong(22, value.getRecommended_posts());
        stmt.bindLong(23, value.getRecommended_score());
        stmt.bindLong(24, value.getSample_height());
        if (value.getSample_url() == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, value.getSample_url());
        }
        stmt.bindLong(26, value.getSample_width());
        if (value.getSource() == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindString(27, value.getSource());
        }
        if (value.getStatus() == null) {
            stmt.bindNull(28);
        } else {
            stmt.bindString(28, value.getStatus());
        }
        String _tmp_8;
        // Tags are stored as one converted string, so reading them back needs the matching
        // converter.
        _tmp_8 = __converters.converters.fromTags(value.getTags());
        if (_tmp_8 == null) {
            stmt.bindNull(29);
        } else {
            stmt.bindString(29, _tmp_8);
        }
        stmt.bindLong(30, value.getTotal_score());
        stmt.bindLong(31, value.getVote_count());
        stmt.bindLong(32, value.getWidth());
        // Position 33 is the nullif(?, 0) placeholder, so a uid of 0 is written as NULL and any
        // other uid is stored as given.
        stmt.bindLong(33, value.getUid());
        stmt.bindLong(34, value.getIndexInResponse());
        if (value.getScheme() == null) {
            stmt.bindNull(35);
        } else {
            stmt.bindString(35, value.getScheme());
        }
        if (value.getHost() == null) {
            stmt.bindNull(36);
        } else {
            stmt.bindString(36, value.getHost());
        }
        if (value.getKeyword() == null) {
            stmt.bindNull(37);
        } else {
            stmt.bindString(37, value.getKeyword());
        }
    }

    @Override
    public String createQuery() {
        // The placeholder order must match the bind positions above; changing one column list
        // without the other shifts every value that follows it. OR REPLACE deletes any existing
        // row that conflicts on a unique key before the insert.
        return "INSERT OR REPLACE INTO `posts_sankaku`(`author`,`change`,`created_at`,`fav_count`,`file_size`,`file_type`,`file_url`,`has_children`,`has_comments`,`has_notes`,`height`,`id`,`in_visible_pool`,`is_favorited`,`is_premium`,`md5`,`parent_id`,`preview_height`,`preview_url`,`preview_width`,`rating`,`recommended_posts`,`recommended_score`,`sample_height`,`sample_url`,`sample_width`,`source`,`status`,`tags`,`total_score`,`vote_count`,`width`,`uid`,`indexInResponse`,`scheme`,`host`,`keyword`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
    }
}
