package b.x.a;

/**
 * Stand-in for the database library's compiled statement under its short name: values are bound
 * by 1-based index. Its full name, androidx.sqlite.db.SupportSQLiteStatement, extends it.
 */
public interface f_2 {
    /** Binds NULL at index. */
    void a(int index);

    /** Binds a whole number at index. */
    void a(int index, long value);

    /** Binds text at index. */
    void a(int index, String value);
}
