package androidx.room.util;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/** Stand-in for the database library's query helper. */
public class DBUtil {
    /**
     * Runs query on database and returns the cursor. Every caller passes false for maybeCopy and
     * reads the cursor on its own thread, so no copy of the rows is made.
     */
    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query, boolean maybeCopy) {
        return database.query(query);
    }
}
