package app.db.dao;

import androidx.room.RoomDatabase;

import onlymash.flexbooru.entity.post.PostDanOne;

/** Binds a PostDanOne to the parameters of the insert-or-replace statement for posts_danbooru_one. */
public class PostDanOneInsertAdapter extends b.v.c_2 {
    public final DanOneDaoImpl dao;

    public PostDanOneInsertAdapter(DanOneDaoImpl danOneDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = danOneDaoImpl;
    }

    /**
     * Parameters are numbered 1 to 30 in the same order as the column list in c(), so a column
     * added or moved must change both places. The one-argument call binds SQL NULL to that
     * parameter.
     */
    @Override // b.v.c_2
    public void a(b.x.a.f_2 statement, Object item) {
        PostDanOne entityPostDan = (PostDanOne) item;
        statement.a(1, entityPostDan.getId());
        if (entityPostDan.getStatus() == null) {
            statement.a(2);
        } else {
            statement.a(2, entityPostDan.getStatus());
        }
        statement.a(3, entityPostDan.getCreator_id());
        statement.a(4, entityPostDan.getPreview_width());
        if (entityPostDan.getSource() == null) {
            statement.a(5);
        } else {
            statement.a(5, entityPostDan.getSource());
        }
        if (entityPostDan.getAuthor() == null) {
            statement.a(6);
        } else {
            statement.a(6, entityPostDan.getAuthor());
        }
        statement.a(7, entityPostDan.getWidth());
        statement.a(8, entityPostDan.getScore());
        statement.a(9, entityPostDan.getPreview_height());
        // Booleans are stored as integers: true binds 1 and false binds 0.
        statement.a(10, (long) (entityPostDan.getHas_comments() ? 1 : 0));
        statement.a(11, entityPostDan.getSample_width());
        statement.a(12, entityPostDan.getHas_children() ? 1L : 0L);
        if (entityPostDan.getSample_url() == null) {
            statement.a(13);
        } else {
            statement.a(13, entityPostDan.getSample_url());
        }
        if (entityPostDan.getFile_url() == null) {
            statement.a(14);
        } else {
            statement.a(14, entityPostDan.getFile_url());
        }
        // parent_id is boxed. A missing parent binds NULL rather than 0.
        if (entityPostDan.getParent_id() == null) {
            statement.a(15);
        } else {
            statement.a(15, entityPostDan.getParent_id().intValue());
        }
        statement.a(16, entityPostDan.getSample_height());
        if (entityPostDan.getMd5() == null) {
            statement.a(17);
        } else {
            statement.a(17, entityPostDan.getMd5());
        }
        if (entityPostDan.getTags() == null) {
            statement.a(18);
        } else {
            statement.a(18, entityPostDan.getTags());
        }
        statement.a(19, entityPostDan.getChange());
        statement.a(20, (long) (entityPostDan.getHas_notes() ? 1 : 0));
        if (entityPostDan.getRating() == null) {
            statement.a(21);
        } else {
            statement.a(21, entityPostDan.getRating());
        }
        statement.a(22, entityPostDan.getHeight());
        if (entityPostDan.getPreview_url() == null) {
            statement.a(23);
        } else {
            statement.a(23, entityPostDan.getPreview_url());
        }
        statement.a(24, entityPostDan.getFile_size());
        // created_at goes through the DAO's date converter. A null result from it is bound as
        // NULL.
        String dateToTimestamp = this.dao.dateConverter.toDatabaseValue(entityPostDan.getCreated_at());
        if (dateToTimestamp == null) {
            statement.a(25);
        } else {
            statement.a(25, dateToTimestamp);
        }
        // This value lands in the nullif(?, 0) slot, so a uid of 0 is stored as NULL (uid 0 gives
        // NULL, uid 7 gives 7).
        statement.a(26, entityPostDan.getUid());
        statement.a(27, entityPostDan.getIndexInResponse());
        if (entityPostDan.getScheme() == null) {
            statement.a(28);
        } else {
            statement.a(28, entityPostDan.getScheme());
        }
        if (entityPostDan.getHost() == null) {
            statement.a(29);
        } else {
            statement.a(29, entityPostDan.getHost());
        }
        if (entityPostDan.getKeyword() == null) {
            statement.a(30);
        } else {
            statement.a(30, entityPostDan.getKeyword());
        }
    }

    /**
     * With INSERT OR REPLACE, a row that conflicts with an existing key replaces that row instead
     * of failing.
     */
    @Override // b.v.c_2
    public String c() {
        return "INSERT OR REPLACE INTO `posts_danbooru_one`(`id`,`status`,`creator_id`,`preview_width`,`source`,`author`,`width`,`score`,`preview_height`,`has_comments`,`sample_width`,`has_children`,`sample_url`,`file_url`,`parent_id`,`sample_height`,`md5`,`tags`,`change`,`has_notes`,`rating`,`height`,`preview_url`,`file_size`,`created_at`,`uid`,`indexInResponse`,`scheme`,`host`,`keyword`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
    }
}
