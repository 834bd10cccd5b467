package b.v.c;

import android.database.Cursor;

import b.v.s;
import b.v.u;

/**
 * Stand-in for the database library's query helper under its short name (its full name,
 * androidx.room.util.DBUtil, extends it).
 */
public class a_2 {
    /**
     * Runs query on database and returns the cursor. Every caller passes false for copy and reads
     * the cursor on its own thread, so no copy of the rows is made.
     */
    public static Cursor a(s database, u query, boolean copy) {
        return database.query(query);
    }
}
