package e;

/** Stand-in for the Kotlin runtime's result box: a plain value is a success, an a_2 a failure. */
public final class d_2 {
    private d_2() {
    }

    /** True when result holds a value rather than a failure. */
    public static boolean a(Object result) {
        return !(result instanceof a_2);
    }

    /** A failed result: the exception it ended with. */
    public static final class a_2 {
        public final Throwable a;

        public a_2(Throwable exception) {
            a = exception;
        }
    }
}
