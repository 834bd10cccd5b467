package g.a.a.a;

import android.graphics.Rect;
import android.util.Property;

/** Stand-in for the reveal library's bounds property of a reveal target (static instance a). */
public class d_2 extends Property<a_2, Rect> {

    public static final Property<a_2, Rect> a = new d_2();

    private d_2() {
        super(Rect.class, "revealBounds");
    }

    @Override
    public Rect get(a_2 target) {
        return target.a();
    }

    @Override
    public void set(a_2 target, Rect bounds) {
        target.a(bounds);
    }
}
