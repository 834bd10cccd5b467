package c.b.a.d.d.a;

import c.b.a.d.g_2;

/** Stand-in for the image library's bitmap decoder settings: the option key a strategy is stored under. */
public final class l_2 {
    public static final g_2 a = new g_2();

    private l_2() {
    }
}
