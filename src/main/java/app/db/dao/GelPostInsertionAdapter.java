/*
 * Writes one PostGel as a row of posts_gelbooru whenever Room inserts posts through this adapter.
 * createQuery supplies the INSERT OR REPLACE statement with 27 placeholders, and bind fills them
 * from the post. The column list and the parameter numbers in bind must therefore stay in the same
 * order. Null strings become SQL NULL, booleans become 1 or 0, and uid and indexInResponse are
 * bound through PostStatements.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.util.PostStatements;
import onlymash.flexbooru.entity.post.PostGel;

@SuppressWarnings("unchecked")
public class GelPostInsertionAdapter extends EntityInsertionAdapter {

    /**
     * Only the database is passed on to Room's base adapter.
     */
    public GelPostInsertionAdapter(GelbooruPostDao dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE removes any row that clashes on a unique or primary key before
        // inserting, so saving the same post again overwrites it instead of failing. nullif(?, 0)
        // stores a uid of 0 as NULL, and any other uid as given.
        return "INSERT OR REPLACE INTO `posts_gelbooru`(`id`,`height`,`score`,`file_url`,`sample_url`,`sample_width`,`sample_height`,`preview_url`,`rating`,`tags`,`width`,`change`,`md5`,`creator_id`,`has_children`,`created_at`,`status`,`source`,`has_notes`,`has_comments`,`preview_width`,`preview_height`,`uid`,`indexInResponse`,`scheme`,`host`,`keyword`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object o) {
        // Room passes each entity as Object. Anything other than a PostGel fails this cast with a
        // ClassCastException.
        PostGel value = (PostGel) o;
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHeight());
        // score is a string in this entity, so a missing score is bound as NULL rather than 0.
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
        stmt.bindLong(12, value.getChange());
        if (value.getMd5() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getMd5());
        }
        stmt.bindLong(14, value.getCreator_id());
        // Booleans are stored as integers: true binds 1 and false binds 0.
        stmt.bindLong(15, value.getHas_children() ? 1L : 0L);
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
        stmt.bindLong(19, value.getHas_notes() ? 1L : 0L);
        stmt.bindLong(20, value.getHas_comments() ? 1L : 0L);
        stmt.bindLong(21, value.getPreview_width());
        stmt.bindLong(22, value.getPreview_height());
        // uid goes to 23, the returned value to indexInResponse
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
        // keyword fills the last placeholder, 27, matching the last column named in createQuery.
        if (value.getKeyword() == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindString(27, value.getKeyword());
        }
    }
}
