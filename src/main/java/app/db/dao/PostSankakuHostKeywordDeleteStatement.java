package app.db.dao;

public class PostSankakuHostKeywordDeleteStatement extends b.v.z {
    public PostSankakuHostKeywordDeleteStatement(PostSankakuDao postSankakuDao, b.v.s database) {
        super(database);
    }

    @Override
    public String c() {
        // Removes every post row stored under one host and keyword pair. It takes two arguments,
        // in that order.
        return "DELETE FROM posts_sankaku WHERE host = ? AND keyword = ?";
    }
}
