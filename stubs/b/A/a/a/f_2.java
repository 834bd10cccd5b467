package b.A.a.a;

import android.animation.ArgbEvaluator;

/**
 * Stand-in for the animated-vector library's ARGB evaluator (one shared instance, field a and
 * a()); the platform's ArgbEvaluator does the blending.
 */
public class f_2 extends ArgbEvaluator {

    public static final f_2 a = new f_2();

    public static f_2 a() {
        return a;
    }
}
