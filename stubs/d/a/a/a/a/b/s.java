package d.a.a.a.a.b;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for the crash reporter's thread factory: names each thread the template followed by the next count. */
public final class s implements ThreadFactory {

    private final String template;
    private final AtomicLong count;

    public s(String template, AtomicLong count) {
        this.template = template;
        this.count = count;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, template + count.getAndIncrement());
    }
}
