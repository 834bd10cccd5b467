/*
 * Rewrites an existing tags_filter row from a TagFilter, finding the row by its uid.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.TagFilter;

public class TagFilterUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public TagFilterUpdateAdapter(TagFilterDaoImpl tagFilterDaoImpl, RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `tags_filter` SET `uid` = ?,`booru_uid` = ?,`name` = ?,`type` = ? WHERE `uid` = ?";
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
        // uid fills both the SET slot 1 and the WHERE slot 5, so the row keeps its key: uid 7
        // rewrites only row 7 and changes nothing if no such row exists. OR ABORT ends the
        // statement with an error on a constraint failure.
        stmt.bindLong(5, value.getUid());
    }
}
