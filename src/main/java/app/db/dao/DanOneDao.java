/*
 * Declares the Danbooru 1.x cache's operations, each scoped to one host and keyword pair: a bulk
 * insert, a delete of that pair's rows, and reads as a paging factory, an observable LiveData
 * list, a plain list or a single post.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import java.util.List;

import onlymash.flexbooru.entity.post.PostDanOne;

/** Cached Danbooru 1.x posts, per host and keyword in indexInResponse order. */
public interface DanOneDao {
    void insertAll(List<PostDanOne> posts);

    void deleteByHostAndKeyword(String host, String keyword);

    int getNextIndex(String host, String keyword);

    DataSource.Factory<Integer, PostDanOne> createDataSourceFactory(String host, String keyword);

    LiveData<List<PostDanOne>> observeByHostAndKeyword(String host, String keyword);

    List<PostDanOne> findByHostAndKeyword(String host, String keyword);

    PostDanOne findFirstByHostAndKeyword(String host, String keyword);
}
