package e.d.a;

/** Stand-in for the Kotlin runtime's function of two arguments: the served Function2. */
public interface c_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
