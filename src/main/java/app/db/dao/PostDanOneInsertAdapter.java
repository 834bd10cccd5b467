/*
 * Builds the 30 parameters of an INSERT OR REPLACE on posts_danbooru_one from one PostDanOne;
 * Room's EntityInsertionAdapter compiles the createQuery() text and calls bind() for each entity
 * it inserts. Text fields and the parent id go in as SQL NULL when absent, and booleans are stored
 * as 1 or 0. The created-at date is turned into a string through the owning DAO's dateConverter,
 * so that converter must be set before any insert. The uid parameter is wrapped in nullif(?, 0) in
 * the SQL, so a uid of 0 reaches the table as NULL.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.post.PostDanOne;

/** Binds a PostDanOne to the parameters of the insert-or-replace statement for posts_danbooru_one. */
public class PostDanOneInsertAdapter extends EntityInsertionAdapter {
    /**
     * In this class the DAO is used only to reach its dateConverter for the created_at column.
     */
    public final DanOneDaoImpl dao;

    public PostDanOneInsertAdapter(DanOneDaoImpl danOneDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = danOneDaoImpl;
    }

    /**
     * Parameters are numbered 1 to 30 in the same order as the column list in createQuery(), so a
     * column added or moved must change both places. The one-argument call binds SQL NULL to that
     * parameter.
     */
    @Override // EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, Object item) {
        // Room passes items untyped, so anything other than a PostDanOne fails here with a
        // ClassCastException before any parameter is bound.
        PostDanOne entityPostDan = (PostDanOne) item;
        statement.bindLong(1, entityPostDan.getId());
        if (entityPostDan.getStatus() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entityPostDan.getStatus());
        }
        statement.bindLong(3, entityPostDan.getCreator_id());
        statement.bindLong(4, entityPostDan.getPreview_width());
        if (entityPostDan.getSource() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entityPostDan.getSource());
        }
        if (entityPostDan.getAuthor() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entityPostDan.getAuthor());
        }
        statement.bindLong(7, entityPostDan.getWidth());
        statement.bindLong(8, entityPostDan.getScore());
        statement.bindLong(9, entityPostDan.getPreview_height());
        // Booleans have no SQL type of their own; true binds 1 and false binds 0, as for
        // has_children and has_notes.
        statement.bindLong(10, (long) (entityPostDan.getHas_comments() ? 1 : 0));
        statement.bindLong(11, entityPostDan.getSample_width());
        statement.bindLong(12, entityPostDan.getHas_children() ? 1L : 0L);
        if (entityPostDan.getSample_url() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entityPostDan.getSample_url());
        }
        if (entityPostDan.getFile_url() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entityPostDan.getFile_url());
        }
        if (entityPostDan.getParent_id() == null) {
            statement.bindNull(15);
        } else {
            // A present parent id is unboxed with intValue() and then widened to long for the
            // bind.
            statement.bindLong(15, entityPostDan.getParent_id().intValue());
        }
        statement.bindLong(16, entityPostDan.getSample_height());
        if (entityPostDan.getMd5() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entityPostDan.getMd5());
        }
        if (entityPostDan.getTags() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entityPostDan.getTags());
        }
        statement.bindLong(19, entityPostDan.getChange());
        statement.bindLong(20, (long) (entityPostDan.getHas_notes() ? 1 : 0));
        if (entityPostDan.getRating() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, entityPostDan.getRating());
        }
        statement.bindLong(22, entityPostDan.getHeight());
        if (entityPostDan.getPreview_url() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, entityPostDan.getPreview_url());
        }
        statement.bindLong(24, entityPostDan.getFile_size());
        // The NULL check is on the converter's output, not on the raw date, so whatever the
        // converter turns into null is stored as NULL.
        String dateToTimestamp = this.dao.dateConverter.toDatabaseValue(entityPostDan.getCreated_at());
        if (dateToTimestamp == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, dateToTimestamp);
        }
        // The uid is always bound as a number, even when it is 0; the nullif in the query turns it
        // into NULL. For example, uid 0 stores NULL and uid 7 stores 7.
        statement.bindLong(26, entityPostDan.getUid());
        statement.bindLong(27, entityPostDan.getIndexInResponse());
        if (entityPostDan.getScheme() == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, entityPostDan.getScheme());
        }
        if (entityPostDan.getHost() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, entityPostDan.getHost());
        }
        if (entityPostDan.getKeyword() == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, entityPostDan.getKeyword());
        }
    }

    @Override // EntityInsertionAdapter
    public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is deleted and the new
        // row takes its place. Parameter 26 (uid) is the only one wrapped in nullif.
        return "INSERT OR REPLACE INTO `posts_danbooru_one`(`id`,`status`,`creator_id`,`preview_width`,`source`,`author`,`width`,`score`,`preview_height`,`has_comments`,`sample_width`,`has_children`,`sample_url`,`file_url`,`parent_id`,`sample_height`,`md5`,`tags`,`change`,`has_notes`,`rating`,`height`,`preview_url`,`file_size`,`created_at`,`uid`,`indexInResponse`,`scheme`,`host`,`keyword`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
    }
}
