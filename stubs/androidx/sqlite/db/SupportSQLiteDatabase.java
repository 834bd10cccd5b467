package androidx.sqlite.db;

/**
 * Stand-in for the database library's open-database type: what the open helper hands to each
 * schema hook. Its one implementation, b.x.a.a.b_2, is what the hooks cast it to and use.
 */
public interface SupportSQLiteDatabase {
}
