/*
 * Reusable DELETE for the posts_gelbooru rows matching a host, keyword and id. Callers bind the
 * values in that order.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public class PostGelDeleteByHostKeywordIdQuery extends SharedSQLiteStatement {

    public PostGelDeleteByHostKeywordIdQuery(GelbooruPostDao dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM posts_gelbooru WHERE host = ? AND keyword = ? AND id = ?";
    }
}
