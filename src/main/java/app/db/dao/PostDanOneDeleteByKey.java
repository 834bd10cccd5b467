package app.db.dao;

public class PostDanOneDeleteByKey extends b.v.z {
    public PostDanOneDeleteByKey(DanOneDaoImpl danOneDaoImpl, b.v.s roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String c() {
        // Removes one post id within a host and keyword pair; the same id under another pair is
        // kept.
        return "DELETE FROM posts_danbooru_one WHERE host = ? AND keyword = ? AND id = ?";
    }
}
