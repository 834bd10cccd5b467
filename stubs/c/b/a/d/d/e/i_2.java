package c.b.a.d.d.e;

import c.b.a.d.g_2;

/** Stand-in for the image library's animated-image settings: the second option key a strategy is stored under. */
public final class i_2 {
    public static final g_2 a = new g_2();

    private i_2() {
    }
}
