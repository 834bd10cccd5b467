package d.b.c.a;

import io.reactivex.disposables.Disposables;

/** Stand-in for the reactive library's empty disposable: ends an observer at once, with an error or completion. */
public final class b_2 {
    private b_2() {
    }

    public static void a(Throwable error, d.b.e_2<?> observer) {
        observer.a(Disposables.disposed());
        observer.c(error);
    }

    public static void a(d.b.e_2<?> observer) {
        observer.a(Disposables.disposed());
        observer.d();
    }
}
