/*
 * Maps every row of a tag-filter query to a TagFilter each time call() runs, reading uid,
 * booru_uid, name and type by column name. It keeps the bound query and the DAO whose database it
 * queries. Each call closes its own cursor, while the query itself is released only in finalize.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import onlymash.flexbooru.entity.TagFilter;

public class TagFilterListCallable implements Callable {
    public final RoomSQLiteQuery query;

    public final TagFilterDaoImpl tagFilterDao;

    public TagFilterListCallable(TagFilterDaoImpl tagFilterDaoImpl, RoomSQLiteQuery query) {
        this.tagFilterDao = tagFilterDaoImpl;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        // Each call opens a new cursor on the DAO's database with the same bound query, so
        // repeated calls see current table contents.
        Cursor cursor = DBUtil.query(this.tagFilterDao.database, this.query, false);
        try {
            int uid = a.a.a.a.c_2.a(cursor, "uid");
            int booruUid = a.a.a.a.c_2.a(cursor, "booru_uid");
            int name = a.a.a.a.c_2.a(cursor, "name");
            int type = a.a.a.a.c_2.a(cursor, "type");
            // The list is sized to the row count. An empty result yields an empty list, never
            // null.
            List<TagFilter> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new TagFilter(
                        cursor.getLong(uid),
                        cursor.getLong(booruUid),
                        cursor.getString(name),
                        cursor.getInt(type)
                ));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /**
     * query.release() runs only in finalize, not after each call(), so call() can run any number
     * of times on the same query.
     */
    @Override
    public void finalize() {
        this.query.release();
    }
}
