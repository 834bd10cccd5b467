/*
 * Declares reads only of the Gelbooru post cache, each for one host and keyword pair: an int
 * index, a paging factory, a LiveData list, a plain list and one post; no insert or delete is
 * declared here.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import java.util.List;

import onlymash.flexbooru.entity.post.PostGel;

/** Cached Gelbooru posts, per host and keyword in indexInResponse order. */
public interface PostDao {
    int getNextIndex(String host, String keyword);

    DataSource.Factory<Integer, PostGel> getPagedPosts(String host, String keyword);

    LiveData<List<PostGel>> getPostsLiveData(String host, String keyword);

    List<PostGel> getPosts(String host, String keyword);

    PostGel getFirstPost(String host, String keyword);
}
