/*
 * Supplies a shared DELETE that clears every posts_danbooru row stored under one host and keyword,
 * bound at indexes 1 and 2.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public class PostDanDeleteByHostKeywordStatement extends SharedSQLiteStatement {
    public PostDanDeleteByHostKeywordStatement(PostDanDao danDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM posts_danbooru WHERE host = ? AND keyword = ?";
    }
}
