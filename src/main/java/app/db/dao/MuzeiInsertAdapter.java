package app.db.dao;

import androidx.room.RoomDatabase;

import onlymash.flexbooru.entity.Muzei;

public class MuzeiInsertAdapter extends b.v.c_2 {

    public MuzeiInsertAdapter(MuzeiDao muzeiDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void a(b.x.a.f_2 statement, Object o) {
        Muzei entity = (Muzei) o;
        statement.a(1, entity.getUid());
        statement.a(2, entity.getBooru_uid());
        if (entity.getKeyword() == null) {
            statement.a(3);
        } else {
            statement.a(3, entity.getKeyword());
        }
    }

    @Override
    public String c() {
        // nullif(?, 0) stores NULL instead of a uid of 0. OR REPLACE overwrites any existing row
        // that conflicts on a unique or key column.
        return "INSERT OR REPLACE INTO `muzei`(`uid`,`booru_uid`,`keyword`) VALUES (nullif(?, 0),?,?)";
    }
}
