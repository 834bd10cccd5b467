package app.db.dao;

import b.v.s;
import b.v.z;

public class PostDanDeleteByHostKeywordStatement extends z {
    public PostDanDeleteByHostKeywordStatement(PostDanDao danDao, s database) {
        super(database);
    }

    @Override
    public String c() {
        // Placeholders are bound in order, host first and then keyword. Every post matching both
        // is removed.
        return "DELETE FROM posts_danbooru WHERE host = ? AND keyword = ?";
    }
}
