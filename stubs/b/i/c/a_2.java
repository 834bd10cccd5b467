package b.i.c;

import androidx.core.graphics.ColorUtils;

/**
 * Stand-in for the support library's colour helpers (alpha replacement, compositing one colour
 * over another); androidx.core's ColorUtils does the work.
 */
public final class a_2 {

    /** color with its alpha set to alpha (0..255). */
    public static int b(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** foreground composited over background. */
    public static int a(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    private a_2() {
    }
}
