package app.db.dao;

import androidx.room.RoomDatabase;

import b.v.b_2;
import b.x.a.f_2;
import onlymash.flexbooru.entity.post.PostGel;

/**
 * Deletes one cached Gelbooru post row, matched on its `uid` column.
 */
public class PostGelDeleteAdapter extends b_2 {

    public PostGelDeleteAdapter(GelbooruPostDao dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String c() {
        return "DELETE FROM `posts_gelbooru` WHERE `uid` = ?";
    }

    @Override
    public void a(f_2 stmt, Object item) {
        // The item must be a PostGel or the cast throws ClassCastException. Its uid fills the only
        // placeholder.
        stmt.a(1, ((PostGel) item).getUid());
    }
}
