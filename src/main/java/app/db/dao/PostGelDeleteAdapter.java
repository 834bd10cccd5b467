/*
 * Deletes one PostGel row matched by uid. Room compiles the statement once and calls bind for each
 * post it handles.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.post.PostGel;

public class PostGelDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public PostGelDeleteAdapter(GelbooruPostDao dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `posts_gelbooru` WHERE `uid` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object item) {
        // Only uid is bound, so all other fields are ignored. A uid that matches no row deletes
        // nothing.
        stmt.bindLong(1, ((PostGel) item).getUid());
    }
}
