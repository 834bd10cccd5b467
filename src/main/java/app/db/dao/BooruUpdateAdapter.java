/*
 * Updates an existing boorus row from a Booru entity for Room. createQuery gives the UPDATE text,
 * and bind fills the six SET values and the WHERE key for each entity. OR ABORT makes a constraint
 * violation fail the statement instead of skipping the row.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.Booru;

/**
 * Binds one Booru to the update from createQuery(). Indices 1 to 6 follow the SET list, and 7
 * fills the WHERE clause.
 */
public class BooruUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public BooruUpdateAdapter(BooruDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `boorus` SET `uid` = ?,`name` = ?,`scheme` = ?,`host` = ?,`hash_salt` = ?,`type` = ? WHERE `uid` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        Booru value = (Booru) entity;
        stmt.bindLong(1, value.getUid());

        // A null String becomes SQL NULL, which clears that column instead of keeping its old
        // value.
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }

        if (value.getScheme() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getScheme());
        }

        if (value.getHost() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getHost());
        }

        if (value.getHash_salt() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getHash_salt());
        }
        stmt.bindLong(6, value.getType());
        // The WHERE key repeats the uid from index 1, so an update never changes uid itself, and a
        // Booru whose uid matches no row updates nothing.
        stmt.bindLong(7, value.getUid());
    }
}
