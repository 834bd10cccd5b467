/*
 * Deletes a posts_sankaku row by its uid. Room's deletion adapter compiles this query once and
 * calls bind for each entity, filling the single placeholder with that post's uid.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.post.PostSankaku;

public class PostSankakuDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public PostSankakuDeleteAdapter(PostSankakuDao postSankakuDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `posts_sankaku` WHERE `uid` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object model) {
        // The model must be a PostSankaku; any other type fails the cast.
        stmt.bindLong(1, ((PostSankaku) model).getUid());
    }
}
