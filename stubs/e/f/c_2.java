package e.f;

/** Stand-in for the Kotlin runtime's class type (KClass); e.d.b.d_2 is the implementation. */
public interface c_2<T> {
}
