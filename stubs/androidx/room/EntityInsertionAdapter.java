package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for the database library's insertion adapter: inserts entities with the shared
 * statement of createQuery(), each bound by bind.
 */
public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds one entity to the statement's arguments. */
    public abstract void bind(SupportSQLiteStatement statement, T entity);

    /** Inserts the entities in one transaction. */
    public final void insert(Iterable<? extends T> entities) {
        SupportSQLiteStatement statement = acquire();
        database.beginTransaction();
        try {
            for (T entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            release(statement);
        }
    }
}
