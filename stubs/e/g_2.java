package e;

/** Stand-in for the Kotlin runtime's Unit: the one value of functions that return nothing. */
public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
