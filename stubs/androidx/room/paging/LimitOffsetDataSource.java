package androidx.room.paging;

import android.database.Cursor;

import androidx.paging.PositionalDataSource;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the database library's limit-offset paging source: counts the rows of its query and
 * serves pages of them with LIMIT and OFFSET, each row turned into an item by convertRows(Cursor).
 * The first write to one of its tables, as the database's invalidation tracker reports it,
 * invalidates it.
 */
public abstract class LimitOffsetDataSource<T> extends PositionalDataSource<T> {
    private final RoomDatabase db;

    private final RoomSQLiteQuery query;

    private final boolean inTransaction;

    protected LimitOffsetDataSource(RoomDatabase db, RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        this.db = db;
        this.query = query;
        this.inTransaction = inTransaction;
        db.getInvalidationTracker().addObserver(new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(Set<String> written) {
                db.getInvalidationTracker().removeObserver(this);
                invalidate();
            }
        });
    }

    /** Turns the rows of one page, from the cursor's position on, into items. */
    public abstract List<T> convertRows(Cursor cursor);

    /** The number of rows the query gives. */
    private int countItems() {
        Cursor cursor = run("SELECT COUNT(*) FROM ( " + query.sql + " )");
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void loadInitial(LoadInitialParams params, LoadInitialCallback<T> callback) {
        int total = countItems();
        int position = computeInitialLoadPosition(params, total);
        int size = computeInitialLoadSize(params, position, total);
        callback.onResult(size == 0 ? Collections.<T>emptyList() : load(position, size), position, total);
    }

    @Override
    public void loadRange(LoadRangeParams params, LoadRangeCallback<T> callback) {
        callback.onResult(load(params.startPosition, params.loadSize));
    }

    private List<T> load(int offset, int limit) {
        if (inTransaction) {
            db.beginTransaction();
        }
        try {
            Cursor cursor = run("SELECT * FROM ( " + query.sql + " ) LIMIT ? OFFSET ?", limit, offset);
            try {
                List<T> items = convertRows(cursor);
                if (inTransaction) {
                    db.setTransactionSuccessful();
                }
                return items;
            } finally {
                cursor.close();
            }
        } finally {
            if (inTransaction) {
                db.endTransaction();
            }
        }
    }

    // Runs sql with the query's arguments followed by extra.
    private Cursor run(String sql, long... extra) {
        RoomSQLiteQuery bound = RoomSQLiteQuery.acquire(sql, query.args.length + extra.length);
        System.arraycopy(query.args, 0, bound.args, 0, query.args.length);
        for (int i = 0; i < extra.length; i++) {
            bound.bindLong(query.args.length + i + 1, extra[i]);
        }
        return DBUtil.query(db, bound, false);
    }
}
