package e.b.a;

import kotlin.jvm.functions.Function2;

/** Stand-in for the Kotlin runtime's coroutine made of a suspending block for an empty context: c_2 there. */
public final class b_2 extends c_2 {
    public b_2(e.b.d_2<?> completion, e.b.d_2<?> capturedCompletion, Function2<?, ?, ?> block, Object receiver) {
        super(completion, e.b.h_2.a, capturedCompletion, e.b.h_2.a, block, receiver);
    }
}
