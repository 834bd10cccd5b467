package app.db.dao;

import b.v.s;
import b.v.z;

public class PostGelDeleteByHostKeywordIdQuery extends z {

    public PostGelDeleteByHostKeywordIdQuery(GelbooruPostDao dao, s __db) {
        super(__db);
    }

    @Override
    public String c() {
        // Narrows the delete to one post id within a host and keyword. This matches the `id`
        // column, not `uid`.
        return "DELETE FROM posts_gelbooru WHERE host = ? AND keyword = ? AND id = ?";
    }
}
