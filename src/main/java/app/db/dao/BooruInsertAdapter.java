package app.db.dao;

import androidx.room.RoomDatabase;

import onlymash.flexbooru.entity.Booru;

/**
 * Binds one Booru to the statement from c(). Placeholders 1 to 6 follow the column list: uid,
 * name, scheme, host, hash_salt, type.
 */
public class BooruInsertAdapter extends b.v.c_2 {

    public BooruInsertAdapter(BooruDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String c() {
        // nullif(?, 0) stores a uid of 0 as NULL, so uid 0 inserts NULL and uid 5 inserts 5. OR
        // IGNORE skips a row that breaks a constraint without raising an error.
        return "INSERT OR IGNORE INTO `boorus`(`uid`,`name`,`scheme`,`host`,`hash_salt`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void a(b.x.a.f_2 stmt, Object entity) {
        Booru value = (Booru) entity;
        stmt.a(1, value.getUid());

        // A null string goes to the one-argument call at its index, never into the two-argument
        // call.
        if (value.getName() == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.getName());
        }

        if (value.getScheme() == null) {
            stmt.a(3);
        } else {
            stmt.a(3, value.getScheme());
        }

        if (value.getHost() == null) {
            stmt.a(4);
        } else {
            stmt.a(4, value.getHost());
        }

        if (value.getHash_salt() == null) {
            stmt.a(5);
        } else {
            stmt.a(5, value.getHash_salt());
        }
        stmt.a(6, value.getType());
    }
}
