package d.b.b;

/** Stand-in for the reactive library's function: apply(value) maps a value. */
public interface c_2<T, R> {
    R apply(T value) throws Exception;
}
