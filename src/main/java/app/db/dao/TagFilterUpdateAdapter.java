package app.db.dao;

import androidx.room.RoomDatabase;

import b.v.b_2;
import b.x.a.f_2;
import onlymash.flexbooru.entity.TagFilter;

public class TagFilterUpdateAdapter extends b_2 {
    public TagFilterUpdateAdapter(TagFilterDaoImpl tagFilterDaoImpl, RoomDatabase db) {
        super(db);
    }

    @Override
    public String c() {
        // UPDATE OR ABORT stops the statement on a constraint violation. A uid that matches no row
        // updates nothing.
        return "UPDATE OR ABORT `tags_filter` SET `uid` = ?,`booru_uid` = ?,`name` = ?,`type` = ? WHERE `uid` = ?";
    }

    @Override
    public void a(f_2 stmt, Object object) {
        TagFilter value = (TagFilter) object;
        stmt.a(1, value.getUid());
        stmt.a(2, value.getBooru_uid());
        if (value.getName() == null) {
            stmt.a(3);
        } else {
            stmt.a(3, value.getName());
        }
        stmt.a(4, value.getType());
        // Uid is bound twice: position 1 writes it back and position 5 picks the row in WHERE.
        stmt.a(5, value.getUid());
    }
}
