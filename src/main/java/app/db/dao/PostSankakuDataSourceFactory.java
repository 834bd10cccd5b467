/*
 * Gives the paging library a new posts_sankaku data source on every create(), each built on the
 * same DAO and query.
 */
package app.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import onlymash.flexbooru.entity.post.PostSankaku;

public class PostSankakuDataSourceFactory extends DataSource.Factory<Integer, PostSankaku> {

    public final PostSankakuDao database;
    public final RoomSQLiteQuery query;

    public PostSankakuDataSourceFactory(PostSankakuDao database, RoomSQLiteQuery query) {
        super();
        this.database = database;
        this.query = query;
    }

    @Override
    public DataSource create() {
        // posts_sankaku is named as the watched table, and false loads pages outside a
        // transaction.
        return new PostSankakuLimitDataSource(this, PostSankakuDao.getDatabase(database), query, false, "posts_sankaku");
    }
}
