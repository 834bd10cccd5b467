package app.db.dao;

import androidx.room.RoomDatabase;

import onlymash.flexbooru.entity.Booru;

/**
 * Binds one Booru to the update from c(). Indices 1 to 6 follow the SET list, and 7 fills the
 * WHERE clause.
 */
public class BooruUpdateAdapter extends b.v.b_2 {

    public BooruUpdateAdapter(BooruDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String c() {
        // uid is written by index 1 and matched by index 7 with the same value, so a row's key
        // never changes here. A uid matching no row updates nothing. OR ABORT ends this statement
        // and undoes its changes on a constraint failure.
        return "UPDATE OR ABORT `boorus` SET `uid` = ?,`name` = ?,`scheme` = ?,`host` = ?,`hash_salt` = ?,`type` = ? WHERE `uid` = ?";
    }

    @Override
    public void a(b.x.a.f_2 stmt, Object entity) {
        Booru value = (Booru) entity;
        // Unlike the insert, uid has no nullif here, so uid 0 updates only a row whose uid is
        // actually 0.
        stmt.a(1, value.getUid());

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
        stmt.a(7, value.getUid());
    }
}
