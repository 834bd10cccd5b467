package e.b.a;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Kotlin runtime's coroutine made of a suspending block and its receiver, in a
 * context: the first resumption runs block(receiver, this); the block's value, or the value this
 * continuation is resumed with once the block has suspended, goes on to the completion. The
 * compiled callers pass completion and context twice (to the base and as captures).
 */
public class c_2 extends e.b.b.a.c_2 {
    private final Function2<Object, Object, Object> block;
    private final Object receiver;
    private boolean started;

    @SuppressWarnings("unchecked")
    public c_2(e.b.d_2<?> completion, e.b.f_2 context, e.b.d_2<?> capturedCompletion,
               e.b.f_2 capturedContext, Function2<?, ?, ?> block, Object receiver) {
        super(completion, context);
        this.block = (Function2<Object, Object, Object>) block;
        this.receiver = receiver;
    }

    @Override
    protected Object b(Object result) throws Throwable {
        if (result instanceof e.d_2.a_2) {
            throw ((e.d_2.a_2) result).a;
        }
        if (started) {
            return result;
        }
        started = true;
        return block.invoke(receiver, this);
    }
}
