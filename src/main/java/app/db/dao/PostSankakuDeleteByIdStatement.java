/*
 * Holds a reusable DELETE that removes posts_sankaku rows matching a host, keyword and id, which
 * callers bind in that order.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class PostSankakuDeleteByIdStatement extends SharedSQLiteStatement {

    public PostSankakuDeleteByIdStatement(PostSankakuDao database, RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM posts_sankaku WHERE host = ? AND keyword = ? AND id = ?";
    }
}
