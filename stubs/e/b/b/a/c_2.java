package e.b.b.a;

/**
 * Stand-in for the Kotlin runtime's continuation of a coroutine body with its context; b_4 caches
 * the continuation that interception made for it.
 */
public abstract class c_2 extends a_2 {
    private final e.b.f_2 context;

    public e.b.d_2<Object> b_4;

    protected c_2(e.b.d_2<?> completion, e.b.f_2 context) {
        super(completion);
        this.context = context;
    }

    @Override
    public e.b.f_2 getContext() {
        return context;
    }
}
