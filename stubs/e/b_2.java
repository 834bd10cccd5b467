package e;

/** Stand-in for the Kotlin runtime's Lazy: a value computed on first use, the served kotlin.Lazy. */
public interface b_2<T> extends kotlin.Lazy<T> {
}
