package app.db.dao;

import b.v.s;
import b.v.z;

public class PostDanDeleteByHostKeywordIdStatement extends z {
    public PostDanDeleteByHostKeywordIdStatement(PostDanDao danDao, s database) {
        super(database);
    }

    @Override
    public String c() {
        // Placeholder order is host, keyword, then id. This narrows the host-and-keyword delete to
        // a single id.
        return "DELETE FROM posts_danbooru WHERE host = ? AND keyword = ? AND id = ?";
    }
}
