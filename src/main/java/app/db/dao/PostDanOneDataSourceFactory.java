/*
 * Supplies paged lists of PostDanOne rows for a single query. Each create() call builds a fresh
 * limit/offset data source over the same DAO, query and table, so the paging library can replace a
 * source once it is invalidated.
 */
package app.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import onlymash.flexbooru.entity.post.PostDanOne;

public class PostDanOneDataSourceFactory extends DataSource.Factory<Integer, PostDanOne> {
    public final DanOneDaoImpl database;
    public final RoomSQLiteQuery query;

    public PostDanOneDataSourceFactory(DanOneDaoImpl danOneDaoImpl, RoomSQLiteQuery query) {
        this.database = danOneDaoImpl;
        this.query = query;
    }

    @Override
    public DataSource<Integer, PostDanOne> create() {
        return new PostDanOneLimitDataSource(this, DanOneDaoImpl.getDatabase(this.database), this.query, false, "posts_danbooru_one");
    }
}
