package f.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the coroutine library's job state: active, then cancelling (b), then complete (c).
 * A completion handler runs once the job is complete, or already when it starts cancelling if it
 * asked for that; one added after that point runs at once only when invokeImmediately is set.
 */
public class M implements I {
    private final List<Object[]> handlers = new ArrayList<>();
    private int state;
    private Throwable cause;

    public synchronized y a(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler) {
        if (state == 2 || (onCancelling && state == 1)) {
            if (invokeImmediately) {
                handler.invoke(cause);
            }
            return () -> { };
        }
        Object[] entry = {onCancelling, handler};
        handlers.add(entry);
        return () -> {
            synchronized (this) {
                handlers.remove(entry);
            }
        };
    }

    /** Starts cancelling with cause: the handlers that asked for it run now. */
    public synchronized void b(Throwable cause) {
        if (state == 0) {
            state = 1;
            this.cause = cause;
            run(true);
        }
    }

    /** Completes the job, with cause (null when it ended normally) unless it was cancelling: the other handlers run. */
    public synchronized void c(Throwable cause) {
        if (state == 0) {
            this.cause = cause;
        }
        state = 2;
        run(false);
    }

    @SuppressWarnings("unchecked")
    private void run(boolean onlyOnCancelling) {
        for (Object[] entry : new ArrayList<>(handlers)) {
            if (!onlyOnCancelling || (Boolean) entry[0]) {
                handlers.remove(entry);
                ((Function1<Throwable, Unit>) entry[1]).invoke(cause);
            }
        }
    }
}
