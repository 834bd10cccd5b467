package androidx.room.util;

import android.database.Cursor;

import b.v.s;
import b.v.u;

/** Stand-in for the database library's query helper under its full name; one type with b.v.c.a_2. */
public class DBUtil extends b.v.c.a_2 {
    public static Cursor query(s database, u query, boolean maybeCopy) {
        return a(database, query, maybeCopy);
    }
}
