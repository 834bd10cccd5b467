/*
 * Runs the same round trip against each of the five post caches of the app's database. Each test
 * inserts three reflectively built posts, then hands that cache's queries to check. check compares
 * the plain list, the latest LiveData emission and a synchronously loaded PagedList against the
 * same expected ids. It then runs the cache's delete and expects an empty emission and an
 * invalidated data source. Each test finally confirms that the other keyword's post survived.
 */
package app.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import onlymash.flexbooru.App;
import onlymash.flexbooru.database.FlexbooruDatabase;
import onlymash.flexbooru.entity.DanOneDate;
import onlymash.flexbooru.entity.SankakuAuthor;
import onlymash.flexbooru.entity.SankakuTag;
import onlymash.flexbooru.entity.post.PostBase;
import onlymash.flexbooru.entity.post.PostDan;
import onlymash.flexbooru.entity.post.PostDanOne;
import onlymash.flexbooru.entity.post.PostGel;
import onlymash.flexbooru.entity.post.PostMoe;
import onlymash.flexbooru.entity.post.PostSankaku;

/**
 * Each post cache through the app's database: posts 1 (index 1) and 2 (index 0) of keyword K and
 * post 3 of keyword O go in; K reads back as [2, 1] through the list, the LiveData and a page of
 * the factory; then the next index, the first post, and a delete of K that leaves O.
 */
@RunWith(RobolectricTestRunner.class)
public class PostCachesTest {
    /**
     * Every post shares host H. Only the keyword separates the two posts queried from the one that
     * must survive the delete.
     */
    private static final String H = "img.example.org", K = "sky", O = "sea";
    /**
     * Shared instance, so equality checks after reading back compare against exactly what was
     * inserted.
     */
    private static final DanOneDate DATE = new DanOneDate(1500000000L, 250);
    private static final SankakuAuthor AUTHOR = new SankakuAuthor(4, "uploader", null);
    private static final List<SankakuTag> TAGS =
            Arrays.asList(new SankakuTag(1, "cloud", 0, 12), new SankakuTag(2, "blue sky", 3, 5));

    /**
     * Uses the application's own database, so each test exercises the real cache queries.
     */
    private final FlexbooruDatabase db = ((App) RuntimeEnvironment.getApplication()).database;

    @Test
    public void moebooru() {
        PostMoeDao dao = db.postMoeDao();
        // Receives posts 1, 2 and 3 in one insert.
        dao.insertPosts(posts(PostMoe.class));
        check(dao.getPosts(H, K), dao.getPostsLive(H, K), dao.getPostsFactory(H, K),
                dao.getNextIndexInResponse(H, K), dao.getLatestPost(H, K),
                () -> dao.deleteByHostAndKeyword(H, K));
        // After check deleted keyword K, only post 3 of keyword O should remain.
        assertEquals(1, dao.getPosts(H, O).size());
    }

    @Test
    public void danbooru() {
        PostDanAccess dao = db.postDanDao();
        dao.insertPosts(posts(PostDan.class));
        check(dao.getPosts(H, K), dao.getPostsLiveData(H, K), dao.getPostsDataSource(H, K),
                dao.getNextIndex(H, K), dao.findFirstPost(H, K), () -> dao.deleteByHostAndKeyword(H, K));
        assertEquals(1, dao.getPosts(H, O).size());
    }

    @Test
    public void danbooruOne() {
        DanOneDao dao = db.postDanOneDao();
        // Inserts through insertAll, this cache's name for the bulk insert.
        dao.insertAll(posts(PostDanOne.class));
        PostDanOne first = dao.findFirstByHostAndKeyword(H, K);
        // Verifies the date object round-trips before check consumes first.
        assertEquals(DATE, first.getCreated_at());
        check(dao.findByHostAndKeyword(H, K), dao.observeByHostAndKeyword(H, K),
                dao.createDataSourceFactory(H, K), dao.getNextIndex(H, K), first,
                () -> dao.deleteByHostAndKeyword(H, K));
        assertEquals(1, dao.findByHostAndKeyword(H, O).size());
    }

    @Test
    public void gelbooru() {
        // The cast exposes insertionAdapter and deleteByKeyword, which the test drives directly
        // because it has no insert or delete method to call.
        GelbooruPostDao dao = (GelbooruPostDao) db.postGelDao();
        dao.insertionAdapter.insert(posts(PostGel.class));
        check(dao.getPosts(H, K), dao.getPostsLiveData(H, K), dao.getPagedPosts(H, K),
                dao.getNextIndex(H, K), dao.getFirstPost(H, K), () -> {
                    // Binds host to placeholder 1 and keyword to placeholder 2, then releases the
                    // statement so the shared statement can be acquired again.
                    SupportSQLiteStatement statement = dao.deleteByKeyword.acquire();
                    statement.bindString(1, H);
                    statement.bindString(2, K);
                    statement.executeUpdateDelete();
                    dao.deleteByKeyword.release(statement);
                });
        assertEquals(1, dao.getPosts(H, O).size());
    }

    @Test
    public void sankaku() {
        PostSankakuDaoApi dao = db.postSankakuDao();
        dao.insertPosts(posts(PostSankaku.class));
        PostSankaku first = dao.findLatestPost(H, K);
        // Compares the three structured columns in one list so a mismatch in any of them fails the
        // same assertion.
        assertEquals(Arrays.asList(AUTHOR, DATE, TAGS),
                Arrays.asList(first.getAuthor(), first.getCreated_at(), first.getTags()));
        check(dao.findPosts(H, K), dao.postsLiveData(H, K), dao.postsDataSource(H, K),
                dao.getNextIndex(H, K), first, () -> dao.deletePosts(H, K));
        assertEquals(1, dao.findPosts(H, O).size());
    }

    /**
     * Each cache passes its own query results here; all three list views must agree on the same
     * ids.
     */
    private static void check(List<? extends PostBase> list, LiveData<? extends List<? extends PostBase>> live,
            DataSource.Factory<Integer, ? extends PostBase> factory, int next, PostBase first, Runnable delete) {
        List<Object> seen = new ArrayList<>();
        // Records every emitted list, so the last element is always the newest emission.
        live.observeForever(seen::add);
        // Created before the delete so that its invalidation can be checked afterwards.
        DataSource<Integer, ? extends PostBase> source = factory.create();
        // Both executors run tasks inline, so the first page is already loaded when build()
        // returns.
        List<?> page = new PagedList.Builder<>(source, 10)
                .setFetchExecutor(Runnable::run).setNotifyExecutor(Runnable::run).build();
        for (Object posts : Arrays.asList(list, seen.get(seen.size() - 1), page)) {
            List<Integer> ids = new ArrayList<>();
            for (Object post : (List<?>) posts) ids.add(((PostBase) post).getPostId());
            // Expects post 2 (index 0) before post 1 (index 1); post 3 must be absent because its
            // keyword is O.
            assertEquals(Arrays.asList(2, 1), ids);
        }
        // The assertion expects 2, one past the largest index (1) stored for K.
        assertEquals(2, next);
        // The first post must be post 2, the one at index 0.
        assertEquals(2, first.getPostId());
        delete.run();
        // The observer must have received an empty list after the delete.
        assertEquals(new ArrayList<>(), seen.get(seen.size() - 1));
        assertTrue(source.isInvalid());
    }

    /** Posts 1 and 2 of K at indexes 1 and 0, post 3 of O; every int column holds the post's id. */
    private static <T extends PostBase> List<T> posts(Class<T> kind) {
        // Keyword-K posts are inserted with index 1 before index 0, so the ordering checked later
        // does not follow insertion order.
        return Arrays.asList(post(kind, 1, K, 1), post(kind, 2, K, 0), post(kind, 3, O, 0));
    }

    private static <T extends PostBase> T post(Class<T> kind, int id, String keyword, int index) {
        // Assumes each post type has exactly one public constructor.
        Constructor<?> constructor = kind.getConstructors()[0];
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            args[i] = t == int.class ? (Object) id : t == long.class ? (Object) (long) id
                    : t == boolean.class ? (Object) true : t == String.class ? "https://" + H + "/" + id : t == DanOneDate.class ? DATE
                    : t == SankakuAuthor.class ? AUTHOR : t == List.class ? TAGS : null;
        }
        try {
            T post = kind.cast(constructor.newInstance(args));
            // Sets the columns the cache queries are called with (host and keyword) and the index
            // that orders the results.
            post.setScheme("https");
            post.setHost(H);
            post.setKeyword(keyword);
            post.setIndexInResponse(index);
            return post;
        } catch (ReflectiveOperationException e) {
            // Turns any reflection failure into a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }
}
