package d.b;

import io.reactivex.disposables.Disposable;

/** Stand-in for the reactive library's observer: a on subscribe, then b per item and c on error or d on completion. */
public interface e_2<T> {
    void a(Disposable disposable);

    void b(T value);

    void c(Throwable error);

    void d();
}
