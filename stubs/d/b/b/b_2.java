package d.b.b;

/** Stand-in for the reactive library's consumer: accept(value) takes a value. */
public interface b_2<T> {
    void accept(T value) throws Exception;
}
