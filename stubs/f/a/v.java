package f.a;

/** Stand-in for the coroutine library's resume helper: resumes continuation with value (a dispatched one through its dispatcher). */
public final class v {
    private v() {
    }

    public static <T> void a(e.b.d_2<? super T> continuation, T value) {
        continuation.a(value);
    }
}
