package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the database library's invalidation tracker. On open, temporary triggers mark a row
 * of a temporary table whenever one of the tracked tables is written; when a write ends (the
 * outermost transaction, or a statement run outside one) the marks are read and cleared and the
 * observers of the marked tables are told, on the writing thread. Its LiveData re-runs its query
 * while observed: when it becomes active and after each write to its tables; on the main thread
 * the new value is set at once, on another it is posted to the main thread.
 */
public class InvalidationTracker {
    private final RoomDatabase database;

    /** The tracked tables; a table's index is its id in the temporary table. */
    private final String[] tables;

    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public InvalidationTracker(RoomDatabase database, String... tables) {
        this.database = database;
        this.tables = tables;
    }

    /** Told, with the names of the tables written, after a write to any of its tables. */
    public abstract static class Observer {
        private final String[] tables;

        protected Observer(String... tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /** Creates the temporary table and triggers on a newly opened database. */
    public void init(SupportSQLiteDatabase db) {
        SQLiteDatabase sqlite = ((b.x.a.a.b_2) db).b;
        sqlite.execSQL("CREATE TEMP TABLE IF NOT EXISTS table_change_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < tables.length; id++) {
            sqlite.execSQL("INSERT OR IGNORE INTO table_change_log (table_id) VALUES (?)", new Object[] {id});
            for (String operation : new String[] {"INSERT", "UPDATE", "DELETE"}) {
                sqlite.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `table_change_" + tables[id] + "_" + operation
                        + "` AFTER " + operation + " ON `" + tables[id]
                        + "` BEGIN UPDATE table_change_log SET invalidated = 1 WHERE table_id = " + id
                        + " AND invalidated = 0; END");
            }
        }
    }

    /** Reads and clears the marks of written tables, then tells the observers of those tables. */
    public void refresh() {
        Set<String> written = new HashSet<>();
        synchronized (this) {
            SupportSQLiteDatabase db = database.db;
            if (db == null || !((b.x.a.a.b_2) db).b.isOpen()) {
                return;
            }
            SQLiteDatabase sqlite = ((b.x.a.a.b_2) db).b;
            try (Cursor cursor = sqlite.rawQuery("SELECT table_id FROM table_change_log WHERE invalidated = 1", null)) {
                while (cursor.moveToNext()) {
                    written.add(tables[cursor.getInt(0)]);
                }
            }
            if (written.isEmpty()) {
                return;
            }
            sqlite.execSQL("UPDATE table_change_log SET invalidated = 0 WHERE invalidated = 1");
        }
        for (Observer observer : observers) {
            Set<String> seen = new HashSet<>();
            for (String table : observer.tables) {
                if (written.contains(table)) {
                    seen.add(table);
                }
            }
            if (!seen.isEmpty()) {
                observer.onInvalidated(seen);
            }
        }
    }

    /**
     * A LiveData holding computeFunction's result, computed again after each write to tableNames
     * while it is observed; with inTransaction the computation runs in a transaction.
     */
    public <T> LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        return new TrackingLiveData<>(tableNames, inTransaction, computeFunction);
    }

    private final class TrackingLiveData<T> extends LiveData<T> {
        private final boolean inTransaction;

        private final Callable<T> computeFunction;

        private final Observer observer;

        TrackingLiveData(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
            this.inTransaction = inTransaction;
            this.computeFunction = computeFunction;
            this.observer = new Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (hasActiveObservers()) {
                        compute();
                    }
                }
            };
        }

        @Override
        protected void onActive() {
            InvalidationTracker.this.addObserver(observer);
            compute();
        }

        @Override
        protected void onInactive() {
            InvalidationTracker.this.removeObserver(observer);
        }

        private void compute() {
            T value;
            if (inTransaction) {
                database.beginTransaction();
            }
            try {
                value = computeFunction.call();
                if (inTransaction) {
                    database.setTransactionSuccessful();
                }
            } catch (Exception e) {
                throw new RuntimeException("Could not compute the database's LiveData", e);
            } finally {
                if (inTransaction) {
                    database.endTransaction();
                }
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                postValue(value);
            }
        }
    }
}
