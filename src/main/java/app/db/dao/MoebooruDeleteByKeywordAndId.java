/*
 * Shared Room statement that deletes posts_moebooru rows matching a host, a keyword and an id,
 * bound as parameters 1, 2 and 3.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class MoebooruDeleteByKeywordAndId extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM posts_moebooru WHERE host = ? AND keyword = ? AND id = ?";
    }

    public MoebooruDeleteByKeywordAndId(PostMoeDaoImpl postMoeDaoImpl, RoomDatabase database) {
        super(database);
    }
}
