/*
 * Declares the Danbooru post cache's operations for one host and keyword pair: a single-post read,
 * an int index, a paging factory, a LiveData list, a plain list, a bulk insert and a delete.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import java.util.List;

import onlymash.flexbooru.entity.post.PostDan;

/** Cached Danbooru posts, per host and keyword in indexInResponse order. */
public interface PostDanAccess {
    PostDan findFirstPost(String host, String keyword);

    int getNextIndex(String host, String keyword);

    DataSource.Factory<Integer, PostDan> getPostsDataSource(String host, String keyword);

    LiveData<List<PostDan>> getPostsLiveData(String host, String keyword);

    List<PostDan> getPosts(String host, String keyword);

    void insertPosts(List<PostDan> posts);

    void deleteByHostAndKeyword(String host, String keyword);
}
