package e.b.b.a;

import kotlin.Unit;

/**
 * Stand-in for the Kotlin runtime's base continuation of a coroutine body: resuming it runs the
 * next step (b) and hands the step's value, or its exception as a failure, to the completion,
 * unless the step returned c: it has suspended and something resumes this continuation later.
 */
public abstract class a_2 implements e.b.d_2<Object> {
    /** Returned by a step that has suspended. */
    public static final Object c = new Object();

    private final e.b.d_2<?> completion;

    protected a_2(e.b.d_2<?> completion) {
        this.completion = completion;
    }

    /** Creates the continuation that runs this body for receiver; only bodies that take a receiver. */
    public e.b.d_2<? super Unit> a(Object receiver, e.b.d_2<?> completion) {
        throw new UnsupportedOperationException("This body does not create coroutines");
    }

    /** Runs the next step with the outcome of the one before; returns its value or c. */
    protected abstract Object b(Object result) throws Throwable;

    @Override
    public void a(Object result) {
        Object outcome;
        try {
            outcome = b(result);
            if (outcome == c) {
                return;
            }
        } catch (Throwable exception) {
            outcome = new e.d_2.a_2(exception);
        }
        completion.a(outcome);
    }
}
