package b.v;

import java.util.Arrays;

/**
 * Stand-in for the database library's query with arguments under its short name (its full name,
 * androidx.room.RoomSQLiteQuery, extends it): SQL text and its 1-based arguments, each NULL, a
 * whole number or text, bound by type when the query runs.
 */
public class u {
    public final String sql;

    /** The arguments; index 0 holds argument 1. */
    public final Object[] args;

    public u(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /** A query of sql taking argCount arguments. */
    public static u a(String sql, int argCount) {
        return new u(sql, argCount);
    }

    /** Binds NULL at index. */
    public void a(int index) {
        args[index - 1] = null;
    }

    public void a(int index, long value) {
        args[index - 1] = value;
    }

    public void a(int index, String value) {
        args[index - 1] = value;
    }

    /** Releases the query: its arguments are cleared. */
    public void b() {
        Arrays.fill(args, null);
    }
}
