package androidx.room;

import java.util.Arrays;

/**
 * Stand-in for the database library's query with arguments: SQL text and its 1-based arguments,
 * each NULL, a whole number or text, bound by type when the query runs.
 */
public class RoomSQLiteQuery {
    public final String sql;

    /** The arguments; index 0 holds argument 1. */
    public final Object[] args;

    public RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /** A query of sql taking argCount arguments. */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** Binds NULL at index. */
    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /** Releases the query: its arguments are cleared. */
    public void release() {
        Arrays.fill(args, null);
    }
}
