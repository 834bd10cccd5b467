package d.b;

/**
 * Stand-in for the reactive library's observable source: a(observer) subscribes observer, which
 * takes the source's items (the parameter is left open so star-projected sources accept it).
 */
public interface c_2<T> {
    void a(e_2<?> observer);
}
