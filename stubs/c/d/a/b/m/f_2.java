package c.d.a.b.m;

/** Stand-in for the media library's clock. */
public final class f_2 {

    /** The system clock. */
    public static final f_2 a = new f_2();
}
