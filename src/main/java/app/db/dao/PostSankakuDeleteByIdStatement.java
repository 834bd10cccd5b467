package app.db.dao;

public class PostSankakuDeleteByIdStatement extends b.v.z {

    public PostSankakuDeleteByIdStatement(PostSankakuDao database, b.v.s db) {
        super(db);
    }

    @Override
    public String c() {
        // Narrows the host and keyword delete to a single post id. It takes three arguments in
        // this order.
        return "DELETE FROM posts_sankaku WHERE host = ? AND keyword = ? AND id = ?";
    }
}
