package app.db.dao;

import androidx.room.RoomDatabase;

import onlymash.flexbooru.entity.post.PostDanOne;

public class PostDanOneDeletionAdapter extends b.v.b_2 {
    public PostDanOneDeletionAdapter(DanOneDaoImpl danOneDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String c() {
        // Deletes by primary key; binding 1 is the entity's uid.
        return "DELETE FROM `posts_danbooru_one` WHERE `uid` = ?";
    }

    @Override
    public void a(b.x.a.f_2 statement, Object entity) {
        statement.a(1, ((PostDanOne) entity).getUid());
    }
}
