package androidx.sqlite.db;

import b.x.a.f_2;

/**
 * Stand-in for the database library's compiled statement under its full name; one type with
 * {@link f_2}, whose binds it names in full and to which it adds the two ways to run it.
 */
public interface SupportSQLiteStatement extends f_2 {
    default void bindNull(int index) {
        a(index);
    }

    default void bindLong(int index, long value) {
        a(index, value);
    }

    default void bindString(int index, String value) {
        a(index, value);
    }

    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    int executeUpdateDelete();

    /** Runs an INSERT and returns the new row's id, or -1 when no row was inserted. */
    long executeInsert();
}
