/*
 * Declares the Moebooru post cache's operations for one host and keyword pair: a LiveData list, a
 * plain list, a paging factory, one post, an int index, a bulk insert and a delete of that pair's
 * rows.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import java.util.List;

import onlymash.flexbooru.entity.post.PostMoe;

/** Cached Moebooru posts, per host and keyword in indexInResponse order. */
public interface PostMoeDao {
    LiveData<List<PostMoe>> getPostsLive(String host, String keyword);

    List<PostMoe> getPosts(String host, String keyword);

    DataSource.Factory<Integer, PostMoe> getPostsFactory(String host, String keyword);

    PostMoe getLatestPost(String host, String keyword);

    int getNextIndexInResponse(String host, String keyword);

    void insertPosts(List<PostMoe> posts);

    void deleteByHostAndKeyword(String host, String keyword);
}
