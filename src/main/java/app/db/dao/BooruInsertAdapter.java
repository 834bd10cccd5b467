/*
 * Writes Booru entities into the boorus table for Room. createQuery gives the INSERT text once,
 * and bind fills its six placeholders for each entity before the statement runs. A row that breaks
 * a constraint is skipped instead of raising an error.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.Booru;

/**
 * Binds one Booru to the statement from createQuery(). Placeholders 1 to 6 follow the column
 * list: uid, name, scheme, host, hash_salt, type.
 */
public class BooruInsertAdapter extends EntityInsertionAdapter {

    public BooruInsertAdapter(BooruDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns a bound uid of 0 into NULL, so an entity whose uid is 0 inserts NULL
        // in that column.
        return "INSERT OR IGNORE INTO `boorus`(`uid`,`name`,`scheme`,`host`,`hash_salt`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        Booru value = (Booru) entity;
        stmt.bindLong(1, value.getUid());

        // Each nullable String is bound as SQL NULL when absent, while uid and type are numbers
        // and are bound directly.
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
    }
}
