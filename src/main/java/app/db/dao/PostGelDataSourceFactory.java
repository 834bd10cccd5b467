/*
 * Builds a new paged source over posts_gelbooru whenever the paging library asks, sharing one DAO
 * and one query among them.
 */
package app.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import onlymash.flexbooru.entity.post.PostGel;

public class PostGelDataSourceFactory extends DataSource.Factory<Integer, PostGel> {

    public final GelbooruPostDao database;

    public final RoomSQLiteQuery query;

    public PostGelDataSourceFactory(GelbooruPostDao database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public DataSource create() {
        // Each call returns a fresh source, bound to the posts_gelbooru table for invalidation.
        return new PostGelDataSource(this, GelbooruPostDao.getDatabase(database), query, false, new String[]{"posts_gelbooru"});
    }
}
