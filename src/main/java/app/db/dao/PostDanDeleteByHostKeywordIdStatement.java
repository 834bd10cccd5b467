/*
 * Supplies a shared DELETE that removes the posts_danbooru rows whose host, keyword and id equal
 * three bound values, in that order.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public class PostDanDeleteByHostKeywordIdStatement extends SharedSQLiteStatement {
    public PostDanDeleteByHostKeywordIdStatement(PostDanDao danDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM posts_danbooru WHERE host = ? AND keyword = ? AND id = ?";
    }
}
