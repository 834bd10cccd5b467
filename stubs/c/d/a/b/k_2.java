package c.d.a.b;

/** Stand-in for the media library's player factory class, whose class object locks the shared bandwidth meter. */
public final class k_2 {

    private k_2() {
    }
}
