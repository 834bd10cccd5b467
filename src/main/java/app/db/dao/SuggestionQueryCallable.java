/*
 * Runs the bound suggestions query and turns each cursor row into a Suggestion, serving as the
 * work that the LiveData repeats.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import a.a.a.a.c_2;
import onlymash.flexbooru.entity.Suggestion;

public class SuggestionQueryCallable implements Callable<List<Suggestion>> {
    public final SuggestionDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SuggestionQueryCallable(SuggestionDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<Suggestion> call() throws Exception {
        Cursor cursor = DBUtil.query(dao.database, statement, false);
        try {
            int columnIndexOrThrow = c_2.a(cursor, "uid");
            int columnIndexOrThrow2 = c_2.a(cursor, "booru_uid");
            int columnIndexOrThrow3 = c_2.a(cursor, "keyword");
            // The list is sized to the row count up front, and an empty result yields an empty
            // list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each row becomes a Suggestion built from uid, booru_uid and keyword, in that
                // order.
                arrayList.add(new Suggestion(cursor.getLong(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3)));
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when reading a row throws.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // The query is released only when this callable is collected, not at the end of call,
        // because the LiveData may run call again on each table change and needs the bound query
        // each time.
        statement.release();
    }
}
