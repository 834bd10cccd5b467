package f.a;

/** Stand-in for the coroutine library's dispatched continuation: each resumption of continuation runs through dispatcher. */
public final class u<T> implements e.b.d_2<T> {
    private final j_2 dispatcher;
    private final e.b.d_2<? super T> continuation;

    public u(j_2 dispatcher, e.b.d_2<? super T> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public e.b.f_2 getContext() {
        return continuation.getContext();
    }

    @Override
    public void a(Object result) {
        dispatcher.a(getContext(), () -> continuation.a(result));
    }
}
