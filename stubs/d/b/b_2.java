package d.b;

/** Stand-in for the reactive library's observable: the base of sources that subscribe observers through a(observer). */
public abstract class b_2<T> implements c_2<T> {
}
