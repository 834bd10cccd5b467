package androidx.room.util;

import android.database.Cursor;

/** Stand-in for the database library's cursor helper under its full name; one type with a.a.a.a.c_2. */
public class CursorUtil extends a.a.a.a.c_2 {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return a(cursor, name);
    }
}
