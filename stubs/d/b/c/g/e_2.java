package d.b.c.g;

import io.reactivex.internal.util.ExceptionHelper;

/** Stand-in for the reactive library's exception helper: a(error) rethrows an Error, else gives it as a RuntimeException (served ExceptionHelper). */
public final class e_2 {
    private e_2() {
    }

    public static RuntimeException a(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
