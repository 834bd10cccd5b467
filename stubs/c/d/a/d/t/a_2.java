package c.d.a.d.t;

import android.graphics.Path;

/**
 * Stand-in for the material components' corner treatment: how one corner of a shape is drawn, at
 * size a. a(path, interpolation) draws the top-left corner from (0, size) to (size, 0), the size
 * scaled by interpolation.
 */
public abstract class a_2 {

    public final float a;

    protected a_2(float size) {
        a = size;
    }

    public abstract void a(Path path, float interpolation);
}
