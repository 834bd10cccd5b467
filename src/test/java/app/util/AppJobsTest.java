/*
 * Checks the download path and two settings against a Robolectric App whose database holds booru 5
 * and a cookie for it. setUp selects that booru and sample-size downloads before each test. post()
 * builds a post on the booru's host, and onlyRequestHeaders() reads back the single request that
 * the shadow DownloadManager recorded. Other tests cover a failing cookie lookup, rejected names
 * and URLs, grid width from preferences, and a status reaching LiveData.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.util.Pair;

import androidx.lifecycle.LiveData;

import app.db.dao.BooruDaoImpl;
import app.db.dao.CookieDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import onlymash.flexbooru.App;
import onlymash.flexbooru.R;
import onlymash.flexbooru.entity.Booru;
import onlymash.flexbooru.entity.Cookie;
import onlymash.flexbooru.entity.post.PostGel;
import onlymash.flexbooru.repository.CookieLiveState;
import onlymash.flexbooru.util.UserAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    private App app;
    private ShadowDownloadManager downloads;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        // The shadow records each enqueued request instead of downloading it, so tests read
        // requests back from it.
        downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        ((BooruDaoImpl) app.database.booruDao()).insertAdapter.insert(
                Collections.singletonList(new Booru(5, "gel", "https", "capi-v2.gel.test", "", 0)));
        ((CookieDaoImpl) app.database.cookieDao()).insertAdapter.insert(
                Collections.singletonList(new Cookie(0, 5, "sid=abc")));
        // Selecting booru 5 ties downloads to the row and cookie inserted above. commit() writes
        // the size choice at once, so download() reads it on its first call.
        app.booruUid = 5;
        app.prefs.edit().putString("settings_download_size", "sample").commit();
    }

    private static PostGel post(String sampleUrl) {
        // Id 42 becomes the file-name prefix. Only the sample URL varies, since setUp chose
        // sample-size downloads.
        PostGel post = new PostGel(42, 10, "1", "https://img.gel.test/full.png", sampleUrl, 5, 5,
                "https://img.gel.test/p.jpg", "s", "tag", 10, 0L, "md5", 1, false, "now", "active", "",
                false, false, 2, 2);
        // Scheme and host match the booru row inserted in setUp.
        post.setScheme("https");
        post.setHost("capi-v2.gel.test");
        return post;
    }

    private List<Pair<String, String>> onlyRequestHeaders() {
        // Fails unless exactly one request was enqueued, so index 0 is that request.
        assertEquals(1, downloads.getRequestCount());
        return shadowOf(downloads.getRequest(0)).getRequestHeaders();
    }

    @Test
    public void downloadEnqueuesSampleWithHeadersAndCookie() {
        // The query is dropped from the name: the sample cat.jpg?x=1 of post 42 is saved as 42 -
        // cat.jpg, in a folder named after the post's host.
        AppUtilsKt.download(app, post("https://img.gel.test/s/cat.jpg?x=1"));
        DownloadManager.Request request = downloads.getRequest(0);
        assertTrue(shadowOf(request).getDestination().getPath()
                .endsWith("/Booru Browser/capi-v2.gel.test/42 - cat.jpg"));
        // Headers must arrive in this order. The Cookie value comes from the row stored for booru
        // 5.
        assertEquals(Arrays.asList(Pair.create("User-Agent", UserAgent.get()),
                Pair.create("Referer", "https://beta.gel.test/post"), Pair.create("Cookie", "sid=abc")),
                onlyRequestHeaders());
    }

    @Test
    public void brokenCookieTableIsLoggedAndDownloadGoesOn() {
        ((b.x.a.a.b_2) app.database.open()).b.execSQL("DROP TABLE cookies");
        // With the cookies table gone the cookie lookup fails, yet one request is still enqueued.
        // It carries only User-Agent and Referer, and the SQL error is logged once under the
        // CrashReport tag.
        AppUtilsKt.download(app, post("https://img.gel.test/s/cat.jpg"));
        List<Pair<String, String>> headers = onlyRequestHeaders();
        assertEquals(2, headers.size());
        assertEquals("Referer", headers.get(1).first);
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("CrashReport");
        assertEquals(1, logged.size());
        assertTrue(logged.get(0).throwable instanceof android.database.SQLException);
    }

    @Test
    public void nameLeavingPicturesOrEmptyUrlEnqueuesNothing() {
        // The percent-encoded parent segments would put the file outside its folder. An empty or
        // null sample URL enqueues nothing even though the full-size URL is set, and a null post
        // is ignored.
        AppUtilsKt.download(app, post("https://img.gel.test/s/..%2F..%2F..%2F..%2F..%2Fcat.jpg"));
        AppUtilsKt.download(app, post(""));
        AppUtilsKt.download(app, post(null));
        AppUtilsKt.download(app, null);
        assertEquals(0, downloads.getRequestCount());
    }

    @Test
    public void gridWidthFollowsSetting() {
        int[] expected = {R.dimen.post_item_width_small, R.dimen.post_item_width_normal, R.dimen.post_item_width_large};
        // The setting value wide maps to the large width dimension.
        String[] settings = {"small", "normal", "wide"};
        for (int i = 0; i < settings.length; i++) {
            app.prefs.edit().putString("settings_grid_width", settings[i]).commit();
            assertEquals(app.getResources().getDimensionPixelSize(expected[i]),
                    AppUtilsKt.getPostItemWidth(app.getResources()));
        }
    }

    @Test
    public void reportedStatusReachesLiveData() {
        b.t.y source = new b.t.y();
        LiveData<CookieLiveState> state = AppUtilsKt.liveStateOf(source);
        // The status 2 given to each entry must come out as the LiveData's status. Idling the main
        // looper lets any update posted there land before the value is read.
        for (b.t.y.a listener : source.d) {
            listener.a(2);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, state.getValue().status);
    }
}
