package c.d.a.d.k;

import android.animation.TypeEvaluator;
import android.util.Property;

/**
 * Stand-in for the material components' circular-reveal widget: a view that keeps its reveal
 * state (centre and radius, d_2), with the animator property (b_2.a) and evaluator (a_2.a) that
 * move it.
 */
public interface e_2 {

    d_2 getRevealInfo();

    void setRevealInfo(d_2 revealInfo);

    /** Reveal state: centre a, b and radius c. */
    class d_2 {
        public final float a;
        public final float b;
        public final float c;

        public d_2(float centerX, float centerY, float radius) {
            a = centerX;
            b = centerY;
            c = radius;
        }
    }

    /** The widget's reveal state as an animator property. */
    class b_2 extends Property<e_2, d_2> {
        public static final Property<e_2, d_2> a = new b_2();

        private b_2() {
            super(d_2.class, "circularReveal");
        }

        @Override
        public d_2 get(e_2 widget) {
            return widget.getRevealInfo();
        }

        @Override
        public void set(e_2 widget, d_2 value) {
            widget.setRevealInfo(value);
        }
    }

    /** Moves centre and radius linearly between two reveal states. */
    class a_2 implements TypeEvaluator<d_2> {
        public static final TypeEvaluator<d_2> a = new a_2();

        @Override
        public d_2 evaluate(float fraction, d_2 start, d_2 end) {
            return new d_2(start.a + (end.a - start.a) * fraction, start.b + (end.b - start.b) * fraction,
                    start.c + (end.c - start.c) * fraction);
        }
    }
}
