package g.a.a.b;

import android.graphics.Rect;

/** Stand-in for the reveal library's helper: holds the bounds revealed so far (field a). */
public class a_2 {

    public final Rect a = new Rect();
}
