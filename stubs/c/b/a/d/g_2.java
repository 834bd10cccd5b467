package c.b.a.d;

/** Stand-in for the image library's option key: names one keyed request option by identity. */
public final class g_2 {
}
