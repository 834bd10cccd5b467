package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for the database library's deletion-or-update adapter: runs the shared statement of
 * createQuery() for an entity bound by bind.
 */
public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds one entity to the statement's arguments. */
    public abstract void bind(SupportSQLiteStatement statement, T entity);

    /** Deletes or updates the entity's row in a transaction; returns the number of rows changed. */
    public final int handle(T entity) {
        SupportSQLiteStatement statement = acquire();
        database.beginTransaction();
        try {
            bind(statement, entity);
            int rows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return rows;
        } finally {
            database.endTransaction();
            release(statement);
        }
    }
}
