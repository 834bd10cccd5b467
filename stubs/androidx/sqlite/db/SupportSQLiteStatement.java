package androidx.sqlite.db;

/**
 * Stand-in for the database library's compiled statement: values are bound by 1-based index, and
 * it runs as an insert or as an update or delete.
 */
public interface SupportSQLiteStatement {
    /** Binds NULL at index. */
    void bindNull(int index);

    /** Binds a whole number at index. */
    void bindLong(int index, long value);

    /** Binds text at index. */
    void bindString(int index, String value);

    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    int executeUpdateDelete();

    /** Runs an INSERT and returns the new row's id, or -1 when no row was inserted. */
    long executeInsert();
}
