/*
 * Declares the Sankaku post cache's operations for one host and keyword pair: an int index, a
 * paging factory, a LiveData list, one post, a plain list, a bulk insert, and deletePosts, which
 * takes the same pair.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import java.util.List;

import onlymash.flexbooru.entity.post.PostSankaku;

/** Cached Sankaku posts, per host and keyword in indexInResponse order. */
public interface PostSankakuDaoApi {
    int getNextIndex(String host, String keyword);

    DataSource.Factory<Integer, PostSankaku> postsDataSource(String host, String keyword);

    LiveData<List<PostSankaku>> postsLiveData(String host, String keyword);

    PostSankaku findLatestPost(String host, String keyword);

    List<PostSankaku> findPosts(String host, String keyword);

    void insertPosts(List<PostSankaku> posts);

    void deletePosts(String host, String keyword);
}
