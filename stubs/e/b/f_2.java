package e.b;

import kotlin.jvm.functions.Function2;

/** Stand-in for the Kotlin runtime's coroutine context: a set of elements, one per key. */
public interface f_2 {
    /** The element under key, or null. */
    <E extends a> E get(b<E> key);

    /** Folds the elements, in the order they were added, into initial through op. */
    <R> R fold(R initial, Function2<? super R, ? super a, ? extends R> op);

    /** A context element: a context that holds only itself, under getKey(). */
    interface a extends f_2 {
        b<?> getKey();

        @Override
        @SuppressWarnings("unchecked")
        default <E extends a> E get(b<E> key) {
            return getKey() == key ? (E) this : null;
        }

        @Override
        default <R> R fold(R initial, Function2<? super R, ? super a, ? extends R> op) {
            return op.invoke(initial, this);
        }
    }

    /** The key of an element type; keys match by identity. */
    interface b<E extends a> {
    }
}
