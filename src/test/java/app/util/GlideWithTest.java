package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;

import app.image.request.ImageRequestManager;
import b.n.a.j_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlideWithTest {
    @Test
    public void fragmentAndActivityKeepTheirManager() {
        j_2 activity = Robolectric.buildActivity(j_2.class).setup().get();
        Fragment fragment = new Fragment();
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
