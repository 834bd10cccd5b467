package androidx.room;

/**
 * Stand-in for the database library's database base class under its full name; one type with
 * b.v.s, which does the work, under the names the DAOs call.
 */
public abstract class RoomDatabase extends b.v.s {
    public void assertNotSuspendingTransaction() {
        b();
    }

    public void beginTransaction() {
        c();
    }

    public void setTransactionSuccessful() {
        m();
    }

    public void endTransaction() {
        e();
    }

    public InvalidationTracker getInvalidationTracker() {
        return g();
    }
}
