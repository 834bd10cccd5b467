/*
 * Deletes PostDanOne entities by their uid. The statement has one placeholder, and bind fills it
 * with the entity's uid, so the entity's other fields play no part in which row goes.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.post.PostDanOne;

public class PostDanOneDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public PostDanOneDeletionAdapter(DanOneDaoImpl danOneDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `posts_danbooru_one` WHERE `uid` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        statement.bindLong(1, ((PostDanOne) entity).getUid());
    }
}
