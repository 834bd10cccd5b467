package app.util;

/**
 * The null check with a message, for Java callers; AppUtils.kt's checkNotNullWithMessage hands on to it.
 */
public final class N {
    private N() {
    }

    public static <T> T a(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
