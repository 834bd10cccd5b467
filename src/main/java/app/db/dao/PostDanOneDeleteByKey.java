/*
 * Holds one reusable statement that deletes the post rows matching a host, a keyword and an id
 * together. The three values bind at positions 1 to 3, in that order.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class PostDanOneDeleteByKey extends SharedSQLiteStatement {
    public PostDanOneDeleteByKey(DanOneDaoImpl danOneDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM posts_danbooru_one WHERE host = ? AND keyword = ? AND id = ?";
    }
}
