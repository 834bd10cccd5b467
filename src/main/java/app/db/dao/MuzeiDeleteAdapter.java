package app.db.dao;

import androidx.room.RoomDatabase;

import onlymash.flexbooru.entity.Muzei;

public class MuzeiDeleteAdapter extends b.v.b_2 {

    public MuzeiDeleteAdapter(MuzeiDao muzeiDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void a(b.x.a.f_2 statement, Object o) {
        // Only uid is matched, so keyword and booru_uid have no effect on which row is deleted.
        statement.a(1, ((Muzei) o).getUid());
    }

    @Override
    public String c() {
        return "DELETE FROM `muzei` WHERE `uid` = ?";
    }
}
