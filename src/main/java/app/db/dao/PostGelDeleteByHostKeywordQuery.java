/*
 * Reusable DELETE that clears every posts_gelbooru row for one host and keyword. The caller binds
 * host first, then keyword.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public class PostGelDeleteByHostKeywordQuery extends SharedSQLiteStatement {

    public PostGelDeleteByHostKeywordQuery(GelbooruPostDao dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM posts_gelbooru WHERE host = ? AND keyword = ?";
    }
}
