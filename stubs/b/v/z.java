package b.v;

import androidx.room.SharedSQLiteStatement;

import b.x.a.f_2;

/**
 * Stand-in for the database library's shared statement under its short name; one type with
 * androidx.room.SharedSQLiteStatement, which it extends: c() is the SQL, a() lends, a(f_2) hands back.
 */
public abstract class z extends SharedSQLiteStatement {
    public z(s database) {
        super(database);
    }

    public abstract String c();

    @Override
    public String createQuery() {
        return c();
    }

    public f_2 a() {
        return acquire();
    }

    public void a(f_2 statement) {
        release(statement);
    }
}
