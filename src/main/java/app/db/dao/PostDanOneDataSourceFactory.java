package app.db.dao;

import onlymash.flexbooru.entity.post.PostDanOne;

/**
 * Produces paged sources of PostDanOne over one fixed query.
 */
public class PostDanOneDataSourceFactory extends b.t.k_2.a_2<Integer, PostDanOne> {
    public final DanOneDaoImpl database;
    public final b.v.u query;

    public PostDanOneDataSourceFactory(DanOneDaoImpl danOneDaoImpl, b.v.u query) {
        this.database = danOneDaoImpl;
        this.query = query;
    }

    @Override
    public b.t.k_2<Integer, PostDanOne> a() {
        // Each call builds a new source over the same query, tied to the posts_danbooru_one table,
        // with inTransaction false.
        return new PostDanOneLimitDataSource(this, DanOneDaoImpl.getDatabase(this.database), this.query, false, "posts_danbooru_one");
    }
}
