package app.db.dao;

public class PostDanOneDeleteByHostKeyword extends b.v.z {
    public PostDanOneDeleteByHostKeyword(DanOneDaoImpl danOneDaoImpl, b.v.s roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String c() {
        // Removes every cached post for one host and keyword pair; binding 1 is host, 2 is
        // keyword.
        return "DELETE FROM posts_danbooru_one WHERE host = ? AND keyword = ?";
    }
}
