/*
 * Checks under Robolectric that the application instance is the App singleton and that its start
 * opened the database.
 */
package onlymash.flexbooru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void hostStartsAppOpensDatabaseAndPrefsKeepValues() {
        App app = (App) RuntimeEnvironment.getApplication();
        // App.get() must return the very instance Robolectric created.
        assertSame(app, App.get());
        // The start opened the database: its on-open hook stored the open database.
        assertNotNull(app.database.db);
        // commit writes synchronously, so the read straight after sees the value.
        app.prefs.edit().putString("settings_grid_width", "small").commit();
        assertEquals("small", App.get().prefs.getString("settings_grid_width", null));
    }
}
