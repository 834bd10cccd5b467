/*
 * Checks the image request builder and manager. One test covers the options lock rules and
 * null-argument rejection. Another covers listener accumulation on a builder and its clone. The
 * last covers typed builders and default options a manager applies to new loads. The helper gets a
 * manager from a fully set-up Robolectric activity.
 */
package app.image.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtilsKt;

import c.b.a.d.b_2;
import c.b.a.d.d.a.l_2;
import c.b.a.d.d.e.i_2;
import c.b.a.h.g_2;
import c.b.a.h.h_2;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageRequestTest {
    /**
     * The activity must be set up before it is passed to glideWithActivity.
     */
    private static ImageRequestManager manager() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        return AppUtilsKt.glideWithActivity(activity);
    }

    @Test
    public void optionsLockRules() {
        RequestOptions locked = new RequestOptions();
        locked.c();
        // After c(), calling a() must fail with the message below.
        IllegalStateException e = assertThrows(IllegalStateException.class, locked::a);
        assertEquals("You cannot auto lock an already locked options object, try clone() first", e.getMessage());

        // The clone is not locked, so a() succeeds and returns the same instance on repeated
        // calls.
        RequestOptions copy = (RequestOptions) locked.clone();
        assertSame(copy, copy.a());
        assertSame(copy, copy.a());

        // A null argument must be rejected at once with the message asserted below.
        NullPointerException npe = assertThrows(NullPointerException.class, () -> new RequestOptions().a((b_2) null));
        assertEquals("Argument must not be null", npe.getMessage());
        b_2 strategy = new b_2();
        RequestOptions set = (RequestOptions) new RequestOptions().a(strategy);
        // One call must store the same object under both keys.
        assertSame(strategy, set.options.get(l_2.a));
        assertSame(strategy, set.options.get(i_2.a));
    }

    @Test
    public void listenersAppendedNullIgnored() {
        TypedRequestBuilder<?> builder = manager().load("u");
        g_2 first = new g_2() { };
        g_2 second = new g_2() { };
        // Listeners are appended in call order and the null one is dropped, leaving exactly
        // [first, second].
        builder.a(first).a((g_2) null);
        builder.a(second);
        assertEquals(Arrays.asList(first, second), builder.G);
        // Adding to the clone must leave the original's list at size 2, so the two builders do not
        // share listeners.
        TypedRequestBuilder<?> copy = builder.clone();
        copy.a(first);
        assertEquals(2, builder.G.size());
    }

    @Test
    public void managerBuildersAreTypedWithTheirOptions() {
        ImageRequestManager manager = manager();
        // a() yields a builder typed for Bitmap, while asFile yields one typed for File.
        assertEquals(Bitmap.class, manager.a().resourceClass);
        assertEquals(File.class, manager.asFile().resourceClass);

        h_2 given = new h_2();
        given.a(0.5f);
        manager.a(given);
        assertTrue(manager.defaultOptions instanceof RequestOptions);
        // Options passed to manager.a are applied to later loads: the builder from load carries
        // the 0.5 multiplier.
        assertEquals(0.5f, manager.load("u").sizeMultiplier, 0f);
    }
}
