package f.a;

/** Stand-in for the coroutine library's completed-exceptionally state: the cause a. */
public class g_2 {
    public final Throwable a;

    public g_2(Throwable cause) {
        a = cause;
    }
}
