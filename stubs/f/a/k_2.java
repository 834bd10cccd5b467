package f.a;

/** Stand-in for the coroutine library's last-resort exception handling: the current thread's uncaught-exception handler. */
public final class k_2 {
    private k_2() {
    }

    public static void a(e.b.f_2 context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
