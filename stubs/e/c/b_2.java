package e.c;

/** Stand-in for the Kotlin runtime's platform implementations: a holds the one in use. */
public class b_2 {
    public static final b_2 a = new b_2();

    /** Adds exception to cause's suppressed exceptions. */
    public void a(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
