package androidx.room;

/**
 * Stand-in for the database library's query with arguments under its full name; one type with
 * b.v.u, which holds the SQL and arguments.
 */
public class RoomSQLiteQuery extends b.v.u {
    public RoomSQLiteQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindNull(int index) {
        a(index);
    }

    public void bindLong(int index, long value) {
        a(index, value);
    }

    public void bindString(int index, String value) {
        a(index, value);
    }

    public void release() {
        b();
    }
}
