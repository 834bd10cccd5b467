package g.a.a.a;

import android.graphics.Rect;
import android.view.View;

/**
 * Stand-in for the reveal library's animation target: setting its bounds records them on the
 * helper and clips the view to them.
 */
public class a_2 {

    private final g.a.a.b.a_2 helper;
    private final View view;

    public a_2(g.a.a.b.a_2 helper, View view) {
        this.helper = helper;
        this.view = view;
    }

    Rect a() {
        return new Rect(helper.a);
    }

    void a(Rect bounds) {
        helper.a.set(bounds);
        view.setClipBounds(bounds);
    }
}
