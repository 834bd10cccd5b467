package e.b;

import kotlin.jvm.functions.Function2;

/** Stand-in for the Kotlin runtime's empty coroutine context: a, holding no element. */
public final class h_2 implements f_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }

    @Override
    public <E extends f_2.a> E get(f_2.b<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super f_2.a, ? extends R> op) {
        return initial;
    }
}
