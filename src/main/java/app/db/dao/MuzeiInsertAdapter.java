/*
 * Writes a Muzei entity into the muzei table with insert-or-replace, binding uid, booru_uid and
 * keyword at positions 1 to 3.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import onlymash.flexbooru.entity.Muzei;

public class MuzeiInsertAdapter extends EntityInsertionAdapter {

    public MuzeiInsertAdapter(MuzeiDao muzeiDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        Muzei entity = (Muzei) o;
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getBooru_uid());
        // keyword is the only value tested for null, and a null keyword is stored as SQL NULL.
        if (entity.getKeyword() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getKeyword());
        }
    }

    @Override
    public String createQuery() {
        // A uid of 0 reaches the table as NULL through nullif.
        return "INSERT OR REPLACE INTO `muzei`(`uid`,`booru_uid`,`keyword`) VALUES (nullif(?, 0),?,?)";
    }
}
