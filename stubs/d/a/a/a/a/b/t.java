package d.a.a.a.a.b;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the crash reporter's shutdown hook body: shuts the executor down, waits up to the
 * timeout for its tasks, then stops whatever still runs.
 */
public final class t implements Runnable {

    private final String name;
    private final ExecutorService executor;
    private final long timeout;
    private final TimeUnit unit;

    public t(String name, ExecutorService executor, long timeout, TimeUnit unit) {
        this.name = name;
        this.executor = executor;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void run() {
        executor.shutdown();
        try {
            if (!executor.awaitTermination(timeout, unit)) {
                System.err.println(name + " did not stop in time; stopping it now");
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }
}
