package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import b.v.s;

public class PostDanDeleteByHostKeywordStatement extends SharedSQLiteStatement {
    public PostDanDeleteByHostKeywordStatement(PostDanDao danDao, s database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholders are bound in order, host first and then keyword. Every post matching both
        // is removed.
        return "DELETE FROM posts_danbooru WHERE host = ? AND keyword = ?";
    }
}
