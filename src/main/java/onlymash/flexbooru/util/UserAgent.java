package onlymash.flexbooru.util;

import android.os.Build;

/**
 * The User-Agent header the app sends with its requests.
 */
public final class UserAgent {
    private UserAgent() {
    }

    public static String get() {
        return "BooruBrowser/1.0 (Linux; Android " + Build.VERSION.RELEASE + ")";
    }
}
