/*
 * Writes a TagFilter into tags_filter. createQuery gives Room the INSERT text, and bind fills its
 * four placeholders from each object in the column order uid, booru_uid, name and type, binding
 * NULL when the name is null.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.TagFilter;

public class TagFilterInsertionAdapter extends EntityInsertionAdapter {
    public TagFilterInsertionAdapter(TagFilterDaoImpl tagFilterDaoImpl, RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) stores a uid of 0 as NULL rather than 0; OR IGNORE skips a row that would
        // break a constraint instead of failing the insert.
        return "INSERT OR IGNORE INTO `tags_filter`(`uid`,`booru_uid`,`name`,`type`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object object) {
        TagFilter value = (TagFilter) object;
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getBooru_uid());
        if (value.getName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getType());
    }
}
