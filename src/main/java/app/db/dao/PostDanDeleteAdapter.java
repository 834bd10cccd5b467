package app.db.dao;

import androidx.room.RoomDatabase;

import b.v.b_2;
import b.x.a.f_2;
import onlymash.flexbooru.entity.post.PostDan;

public class PostDanDeleteAdapter extends b_2 {
    public PostDanDeleteAdapter(PostDanDao danDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void a(f_2 statement, Object entity) {
        statement.a(1, ((PostDan) entity).getUid());
    }

    @Override
    public String c() {
        return "DELETE FROM `" + "posts_danbooru" + "` WHERE `" + "uid" + "` = ?";
    }
}
