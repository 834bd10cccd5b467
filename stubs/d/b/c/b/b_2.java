package d.b.c.b;

import java.util.Objects;

/** Stand-in for the reactive library's object helper: a(object, message) throws NullPointerException(message) for null. */
public final class b_2 {
    private b_2() {
    }

    public static <T> T a(T object, String message) {
        return Objects.requireNonNull(object, message);
    }
}
