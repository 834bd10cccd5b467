package a.a.a.a;

import android.database.Cursor;

/**
 * Stand-in for a helper class of the libraries, holding static helpers of several kinds: the
 * cursor column lookup (androidx.room.util.CursorUtil extends it).
 */
public class c_2 {
    /** The index of the named column; IllegalArgumentException when the cursor has none. */
    public static int a(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
