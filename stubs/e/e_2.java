package e;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Kotlin runtime's synchronized lazy: runs the initializer once, under lock (itself
 * when lock is null). mask bit 2 marks lock as left out. Hands on to the served kotlin lazy.
 */
public final class e_2<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public e_2(Function0<? extends T> initializer, Object lock, int mask) {
        lazy = kotlin.LazyKt.lazy((mask & 2) != 0 ? null : lock, initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
