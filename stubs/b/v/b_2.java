package b.v;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import b.x.a.f_2;

/**
 * Stand-in for the database library's deletion-or-update adapter under its short name; one type
 * with androidx.room.EntityDeletionOrUpdateAdapter, which it extends: c() is the SQL and
 * a(f_2, Object) binds.
 */
@SuppressWarnings("rawtypes")
public abstract class b_2 extends EntityDeletionOrUpdateAdapter {
    public b_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void a(f_2 statement, Object entity);

    @Override
    public String createQuery() {
        return c();
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        a(statement, entity);
    }
}
