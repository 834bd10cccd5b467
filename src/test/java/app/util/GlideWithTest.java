/*
 * Checks that glideWith for a fragment and glideWithActivity each return a manager that keeps a
 * loaded URL as the request model. Repeated calls on the same host return the same instance, and
 * the fragment and its activity get different managers.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.image.request.ImageRequestManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlideWithTest {
    @Test
    public void fragmentAndActivityKeepTheirManager() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, so it has a host before its manager is looked
        // up.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();

        ImageRequestManager forFragment = AppUtilsKt.glideWith(fragment);
        assertEquals("https://example.org/a.png", forFragment.load("https://example.org/a.png").F);
        assertSame(forFragment, AppUtilsKt.glideWith(fragment));

        ImageRequestManager forActivity = AppUtilsKt.glideWithActivity(activity);
        assertEquals("https://example.org/b.png", forActivity.load("https://example.org/b.png").F);
        assertSame(forActivity, AppUtilsKt.glideWithActivity(activity));
        assertNotSame(forFragment, forActivity);
    }
}
