package e.d.b;

/** Stand-in for the Kotlin runtime's class reference: the Java class a stands for. */
public final class d_2 implements e.f.c_2<Object> {
    public final Class<?> a;

    public d_2(Class<?> jClass) {
        a = jClass;
    }
}
