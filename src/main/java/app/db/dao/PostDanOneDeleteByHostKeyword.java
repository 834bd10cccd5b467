/*
 * Holds one reusable SQL statement that deletes every post row matching both a host and a keyword,
 * which are bound at positions 1 and 2.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class PostDanOneDeleteByHostKeyword extends SharedSQLiteStatement {
    public PostDanOneDeleteByHostKeyword(DanOneDaoImpl danOneDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM posts_danbooru_one WHERE host = ? AND keyword = ?";
    }
}
