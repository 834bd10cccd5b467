package e.e;

/** Stand-in for the Kotlin runtime's int range: first to last, inclusive, printed as "first..last". */
public final class d_2 {
    private final int a;
    private final int b;

    public d_2(int first, int last) {
        a = first;
        b = last;
    }

    @Override
    public String toString() {
        return a + ".." + b;
    }
}
