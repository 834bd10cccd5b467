/*
 * Deletes posts_moebooru rows by uid alone. Room compiles the query from createQuery, and bind
 * supplies the entity's uid as its only parameter, so other fields of the PostMoe do not affect
 * which row is removed.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.post.PostMoe;

public class MoebooruPostDeleteAdapter extends EntityDeletionOrUpdateAdapter<PostMoe> {
    @Override
    public void bind(SupportSQLiteStatement statement, PostMoe postMoe) {
        statement.bindLong(1, postMoe.getUid());
    }

    public MoebooruPostDeleteAdapter(PostMoeDaoImpl postMoeDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `posts_moebooru` WHERE `uid` = ?";
    }
}
