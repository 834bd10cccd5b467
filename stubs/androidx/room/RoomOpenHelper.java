package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stand-in for the database library's open helper: opens the database file and runs the schema
 * delegate's hooks. First open: createAllTables then onCreate. A version change (no migrations
 * are defined): onPreMigrate, dropAllTables, createAllTables, validateMigration, onPostMigrate.
 * Every open: the schema's identity hash in room_master_table is checked against the expected one,
 * then onOpen.
 */
public class RoomOpenHelper extends SQLiteOpenHelper {
    /** The schema's hooks; each takes the open database. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        /** Creates all tables. */
        public abstract void createAllTables(SupportSQLiteDatabase db);

        /** Drops all tables. */
        public abstract void dropAllTables(SupportSQLiteDatabase db);

        /** Runs after the tables were first created. */
        public abstract void onCreate(SupportSQLiteDatabase db);

        /** Runs on every open. */
        public abstract void onOpen(SupportSQLiteDatabase db);

        /** Runs after a version change. */
        public abstract void onPostMigrate(SupportSQLiteDatabase db);

        /** Runs before a version change. */
        public abstract void onPreMigrate(SupportSQLiteDatabase db);

        /** Checks every table against its description; IllegalStateException on a mismatch. */
        public abstract void validateMigration(SupportSQLiteDatabase db);
    }

    private final Delegate delegate;

    private final String identityHash;

    private b.x.a.a.b_2 wrapped;

    public RoomOpenHelper(Context context, String name, Delegate delegate, String identityHash) {
        super(context, name, null, delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
    }

    /** Opens the database for reading and writing, running the hooks that are due. */
    public b.x.a.a.b_2 open() {
        return wrap(getWritableDatabase());
    }

    private b.x.a.a.b_2 wrap(SQLiteDatabase database) {
        if (wrapped == null || wrapped.b != database) {
            wrapped = new b.x.a.a.b_2(database);
        }
        return wrapped;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        b.x.a.a.b_2 db = wrap(database);
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        b.x.a.a.b_2 db = wrap(database);
        delegate.onPreMigrate(db);
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
        delegate.validateMigration(db);
        delegate.onPostMigrate(db);
    }

    /** A lower version is a version change too: the same hooks run. */
    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        onUpgrade(database, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
        String found = null;
        try (Cursor cursor = database.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = ?", new String[] {"42"})) {
            if (cursor.moveToFirst()) {
                found = cursor.getString(0);
            }
        }
        if (!identityHash.equals(found)) {
            throw new IllegalStateException("The database's schema (" + found + ") is not the expected one ("
                    + identityHash + "): a changed schema needs a new version number.");
        }
        delegate.onOpen(wrap(database));
    }
}
