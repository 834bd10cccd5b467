package base.support.db.cursor;

import android.database.Cursor;

/** The cursor column lookup under the name the Gelbooru DAO calls. */
public class CursorColumns extends a.a.a.a.c_2 {
    /** The index of the named column; IllegalArgumentException when the cursor has none. */
    public static int columnIndex(Cursor cursor, String name) {
        return a(cursor, name);
    }
}
