package app.util;

/**
 * The null check with a message under the name Java callers use; AppUtils.kt's
 * checkNotNullWithMessage does the work.
 */
public final class N {
    private N() {
    }

    public static <T> T a(T reference, String message) {
        return AppUtilsKt.checkNotNullWithMessage(reference, message);
    }
}
