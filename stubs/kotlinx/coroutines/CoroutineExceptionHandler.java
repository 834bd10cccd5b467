package kotlinx.coroutines;

/** Stand-in for the coroutine library's exception handler: the context element under key c that handles a coroutine's uncaught exception. */
public interface CoroutineExceptionHandler extends e.b.f_2.a {
    e.b.f_2.b<CoroutineExceptionHandler> c = new e.b.f_2.b<CoroutineExceptionHandler>() {
    };

    void handleException(e.b.f_2 context, Throwable exception);

    @Override
    default e.b.f_2.b<?> getKey() {
        return c;
    }
}
