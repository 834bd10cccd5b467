package c.d.a.d.t;

import android.graphics.Path;

/** Stand-in for the material components' cut corner treatment: a straight cut a long on each edge. */
public class b_2 extends a_2 {

    public b_2(float size) {
        super(size);
    }

    @Override
    public void a(Path path, float interpolation) {
        float size = a * interpolation;
        path.moveTo(0.0f, size);
        path.lineTo(size, 0.0f);
    }
}
