package b.o.a.a;

import android.view.animation.PathInterpolator;

/**
 * Stand-in for the interpolator library's fast-out-slow-in curve: the cubic Bezier (0.4, 0),
 * (0.2, 1), drawn by the platform's PathInterpolator.
 */
public class b_2 extends PathInterpolator {

    public b_2() {
        super(0.4f, 0.0f, 0.2f, 1.0f);
    }
}
