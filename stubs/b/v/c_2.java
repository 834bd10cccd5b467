package b.v;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import b.x.a.f_2;

/**
 * Stand-in for the database library's insertion adapter under its short name; one type with
 * androidx.room.EntityInsertionAdapter, which it extends: c() is the SQL, a(f_2, Object) binds,
 * a(List) inserts.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class c_2 extends EntityInsertionAdapter {
    public c_2(RoomDatabase database) {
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

    /** Inserts the entities in one transaction. */
    public void a(List entities) {
        insert(entities);
    }
}
