package onlymash.flexbooru;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import onlymash.flexbooru.database.FlexbooruDatabase;

/**
 * The Application the host starts from the manifest.
 */
public class App extends Application {
    private static App app;

    public SharedPreferences prefs;

    /** The active booru: the one whose cookie a download sends. */
    public long booruUid = -1L;

    /** The app's database, opened at start. */
    public FlexbooruDatabase database;

    public static App get() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        database = FlexbooruDatabase.open(this);
    }
}
