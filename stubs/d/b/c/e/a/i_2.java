package d.b.c.e.a;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the reactive library's scalar disposable: run() emits value to observer, then
 * completion, unless disposed first.
 */
public final class i_2 implements Disposable, Runnable {
    private final d.b.e_2<Object> observer;
    private final Object value;
    /** 0 waiting, 1 emitting, 2 done or disposed. */
    private final AtomicInteger state = new AtomicInteger();

    @SuppressWarnings("unchecked")
    public i_2(d.b.e_2<?> observer, Object value) {
        this.observer = (d.b.e_2<Object>) observer;
        this.value = value;
    }

    @Override
    public void run() {
        if (state.compareAndSet(0, 1)) {
            observer.b(value);
            if (state.compareAndSet(1, 2)) {
                observer.d();
            }
        }
    }

    @Override
    public void dispose() {
        state.set(2);
    }

    @Override
    public boolean isDisposed() {
        return state.get() == 2;
    }
}
