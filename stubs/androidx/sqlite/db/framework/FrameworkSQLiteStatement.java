package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for the database library's statement over android.database.sqlite: a SQLiteStatement
 * whose writes are followed by a hook (the database uses it to tell its invalidation tracker).
 */
public class FrameworkSQLiteStatement implements SupportSQLiteStatement {
    private final SQLiteStatement statement;

    private final Runnable afterWrite;

    public FrameworkSQLiteStatement(SQLiteStatement statement, Runnable afterWrite) {
        this.statement = statement;
        this.afterWrite = afterWrite;
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public int executeUpdateDelete() {
        int rows = statement.executeUpdateDelete();
        afterWrite.run();
        return rows;
    }

    @Override
    public long executeInsert() {
        long id = statement.executeInsert();
        afterWrite.run();
        return id;
    }
}
