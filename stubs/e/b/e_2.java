package e.b;

/** Stand-in for the Kotlin runtime's continuation interceptor: the context element under key c_4. */
public interface e_2 extends f_2.a {
    f_2.b<e_2> c_4 = new f_2.b<e_2>() {
    };
}
