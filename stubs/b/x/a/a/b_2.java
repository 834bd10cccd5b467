package b.x.a.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stand-in for the database library's wrapper of an open android.database.sqlite.SQLiteDatabase,
 * the database the schema hooks receive.
 */
public class b_2 implements SupportSQLiteDatabase {
    /** The wrapped database. */
    public final SQLiteDatabase b;

    public b_2(SQLiteDatabase database) {
        b = database;
    }

    /** Runs a query that takes no arguments. */
    public Cursor b(String sql) {
        return b.rawQuery(sql, null);
    }
}
