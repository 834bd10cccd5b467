/*
 * Supplies the paging library with a new PostDanDataSource on each create call, every one over the
 * posts_danbooru table and sharing the single query stored here, so an invalidated source can be
 * replaced by a fresh one.
 */
package app.db.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import onlymash.flexbooru.entity.post.PostDan;

// Creates paged data sources over posts_danbooru for the given query.
public class PostDanDataSourceFactory extends DataSource.Factory<Integer, PostDan> {
    public final PostDanDao database;
    public final RoomSQLiteQuery query;
    public PostDanDataSourceFactory(PostDanDao database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public DataSource create() {
        return new PostDanDataSource(this, PostDanDao.getDatabase(database), query,
                false,"posts_danbooru");
    }
}
