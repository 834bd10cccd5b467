package g.a.a.a;

import android.animation.RectEvaluator;
import android.graphics.Rect;

/** Stand-in for the reveal library's Rect evaluator that writes into one reused Rect; the platform's RectEvaluator does it. */
public class b_2 extends RectEvaluator {

    public b_2(Rect reuseRect) {
        super(reuseRect);
    }
}
