package f.a;

/** Stand-in for the coroutine library's dispatcher: the context's interceptor, running resumed coroutines where a() puts them. */
public abstract class j_2 implements e.b.e_2 {
    @Override
    public e.b.f_2.b<?> getKey() {
        return e.b.e_2.c_4;
    }

    /** Runs block, for a coroutine of context, on this dispatcher. */
    public abstract void a(e.b.f_2 context, Runnable block);
}
