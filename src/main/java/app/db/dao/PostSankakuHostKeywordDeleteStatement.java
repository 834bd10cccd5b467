/*
 * Holds a reusable DELETE that clears every posts_sankaku row for one host and keyword pair, bound
 * by callers as positions 1 and 2.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class PostSankakuHostKeywordDeleteStatement extends SharedSQLiteStatement {
    public PostSankakuHostKeywordDeleteStatement(PostSankakuDao postSankakuDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM posts_sankaku WHERE host = ? AND keyword = ?";
    }
}
