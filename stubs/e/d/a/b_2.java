package e.d.a;

/** Stand-in for the Kotlin runtime's function of one argument: the served Function1. */
public interface b_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
