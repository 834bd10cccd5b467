/*
 * Deletes one PostDan row from posts_danbooru, matched by its uid alone; bind fills the single
 * placeholder in the query that createQuery returns.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.post.PostDan;

public class PostDanDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public PostDanDeleteAdapter(PostDanDao danDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity must be a PostDan or this cast throws ClassCastException.
        statement.bindLong(1, ((PostDan) entity).getUid());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `" + "posts_danbooru" + "` WHERE `" + "uid" + "` = ?";
    }
}
