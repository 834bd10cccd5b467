/*
 * Builds a fresh PostMoeDataSource over the same stored query each time paging asks for one,
 * naming posts_moebooru as the table whose changes invalidate it and not running inside a
 * transaction.
 */
package app.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import onlymash.flexbooru.entity.post.PostMoe;

public class PostMoeDataSourceFactory extends DataSource.Factory<Integer, PostMoe> {

    public final PostMoeDaoImpl database;
    public final RoomSQLiteQuery query;

    public PostMoeDataSourceFactory(PostMoeDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public DataSource create() {
        return new PostMoeDataSource(this, PostMoeDaoImpl.getDatabase(database),
                query, false, "posts_moebooru");
    }
}
