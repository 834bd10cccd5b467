package b.D;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the background-work library's content URI triggers. */
public final class d_2 {

    public final List<a_2> a = new ArrayList<>();

    /** One trigger: a content URI, and whether changes below it count too. */
    public static final class a_2 {

        public final Uri a;
        public final boolean b;

        public a_2(Uri uri, boolean triggerForDescendants) {
            a = uri;
            b = triggerForDescendants;
        }
    }
}
