package e.d.a;

/** Stand-in for the Kotlin runtime's function of no arguments: the served Function0. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
