package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the database library's shared statement: one compiled statement of createQuery()
 * is kept and lent to one user at a time; a user who finds it lent gets a new statement of its own.
 */
public abstract class SharedSQLiteStatement {
    /** Set while the kept statement is lent. */
    public final AtomicBoolean mLock = new AtomicBoolean(false);

    /** The kept statement, compiled on first use. */
    public volatile SupportSQLiteStatement mStmt;

    protected final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String createQuery();

    /** Lends the kept statement, or a new one when it is lent already; hand it back with release. */
    public SupportSQLiteStatement acquire() {
        if (!mLock.compareAndSet(false, true)) {
            return database.compileStatement(createQuery());
        }
        if (mStmt == null) {
            mStmt = database.compileStatement(createQuery());
        }
        return mStmt;
    }

    /** Hands back a statement from acquire. */
    public void release(SupportSQLiteStatement statement) {
        if (statement == mStmt) {
            mLock.set(false);
        }
    }
}
