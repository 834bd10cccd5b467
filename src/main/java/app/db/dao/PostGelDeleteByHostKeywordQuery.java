package app.db.dao;

import b.v.s;
import b.v.z;

public class PostGelDeleteByHostKeywordQuery extends z {

    public PostGelDeleteByHostKeywordQuery(GelbooruPostDao dao, s __db) {
        super(__db);
    }

    @Override
    public String c() {
        // Clears every cached post for one host and keyword pair. The host binds first and the
        // keyword second.
        return "DELETE FROM posts_gelbooru WHERE host = ? AND keyword = ?";
    }
}
