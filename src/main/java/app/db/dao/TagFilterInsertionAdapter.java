package app.db.dao;

import androidx.room.RoomDatabase;

import b.v.c_2;
import b.x.a.f_2;
import onlymash.flexbooru.entity.TagFilter;

public class TagFilterInsertionAdapter extends c_2 {
    public TagFilterInsertionAdapter(TagFilterDaoImpl tagFilterDaoImpl, RoomDatabase db) {
        super(db);
    }

    @Override
    public String c() {
        // nullif turns a uid of 0 into NULL. OR IGNORE skips a row that breaks a constraint
        // instead of failing the insert.
        return "INSERT OR IGNORE INTO `tags_filter`(`uid`,`booru_uid`,`name`,`type`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void a(f_2 stmt, Object object) {
        TagFilter value = (TagFilter) object;
        // Bind positions start at 1 and must match the column order in the statement.
        stmt.a(1, value.getUid());
        stmt.a(2, value.getBooru_uid());
        if (value.getName() == null) {
            stmt.a(3);
        } else {
            stmt.a(3, value.getName());
        }
        stmt.a(4, value.getType());
    }
}
