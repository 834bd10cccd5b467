/*
 * Shared Room statement that deletes every posts_moebooru row matching a host and a keyword, bound
 * as parameters 1 and 2.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class MoebooruDeleteByKeyword extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM posts_moebooru WHERE host = ? AND keyword = ?";
    }

    public MoebooruDeleteByKeyword(PostMoeDaoImpl postMoeDaoImpl, RoomDatabase database) {
        super(database);
    }
}
