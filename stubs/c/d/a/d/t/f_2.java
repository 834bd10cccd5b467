package c.d.a.d.t;

import android.graphics.Path;
import android.graphics.RectF;

/** Stand-in for the material components' rounded corner treatment: a quarter circle of radius a. */
public class f_2 extends a_2 {

    public f_2(float radius) {
        super(radius);
    }

    @Override
    public void a(Path path, float interpolation) {
        float radius = a * interpolation;
        path.moveTo(0.0f, radius);
        path.arcTo(new RectF(0.0f, 0.0f, 2 * radius, 2 * radius), 180.0f, 90.0f);
    }
}
