package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the database library's database base class: opens the database through its open
 * helper, runs queries and statements and transactions on it, and tells the invalidation tracker
 * after writes.
 */
public abstract class RoomDatabase {
    /** The open database; the schema's on-open hook stores it here each time one is opened. */
    public volatile SupportSQLiteDatabase db;

    /** Callbacks run once after the tables are first created and on every open. */
    public List<Callback> mCallbacks = new ArrayList<>();

    /** Opens the database and runs the schema hooks; set by the database class. */
    protected RoomOpenHelper openHelper;

    /** Tracks writes to the database's tables; set by the database class. */
    protected InvalidationTracker tracker;

    /** A callback of {@link #mCallbacks}. */
    public abstract static class Callback {
        /** Runs once, after the tables were first created. */
        public void onCreate(SupportSQLiteDatabase db) {
        }

        /** Runs each time the database is opened. */
        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    /** Returns the open database, opening it first (creating or rebuilding tables) if needed. */
    public SupportSQLiteDatabase open() {
        SupportSQLiteDatabase current = db;
        return current != null && ((b.x.a.a.b_2) current).b.isOpen() ? current : openHelper.open();
    }

    private SQLiteDatabase sqlite() {
        return ((b.x.a.a.b_2) open()).b;
    }

    /** Sets up the invalidation tracker on a newly opened database. */
    public void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
        tracker.init(database);
    }

    /**
     * Asserts that no suspending transaction is under way: none exist in this runtime, so there is
     * nothing to check.
     */
    public void assertNotSuspendingTransaction() {
    }

    /** Begins a transaction; transactions nest. */
    public void beginTransaction() {
        sqlite().beginTransaction();
    }

    /** Marks the current transaction successful, so that endTransaction() commits it. */
    public void setTransactionSuccessful() {
        sqlite().setTransactionSuccessful();
    }

    /** Ends the current transaction; when the outermost one ends, the tracker is told. */
    public void endTransaction() {
        SQLiteDatabase database = sqlite();
        database.endTransaction();
        if (!database.inTransaction()) {
            tracker.refresh();
        }
    }

    /** The invalidation tracker. */
    public InvalidationTracker getInvalidationTracker() {
        return tracker;
    }

    /** Runs query with its arguments bound by type (NULL, whole number or text). */
    public Cursor query(RoomSQLiteQuery query) {
        final Object[] args = query.args.clone();
        return sqlite().rawQueryWithFactory((database, driver, editTable, program) -> {
            for (int i = 0; i < args.length; i++) {
                if (args[i] == null) {
                    program.bindNull(i + 1);
                } else if (args[i] instanceof Long) {
                    program.bindLong(i + 1, (Long) args[i]);
                } else {
                    program.bindString(i + 1, (String) args[i]);
                }
            }
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }

    /** Compiles sql; a write made with it outside a transaction tells the tracker at once. */
    public SupportSQLiteStatement compileStatement(String sql) {
        final SQLiteDatabase database = sqlite();
        return new FrameworkSQLiteStatement(database.compileStatement(sql), () -> {
            if (!database.inTransaction()) {
                tracker.refresh();
            }
        });
    }
}
