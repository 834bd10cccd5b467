package b.t;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the paging library's status source: the listeners in field d hear each status the
 * source reports through a(int).
 */
public class y {

    /** A listener of the source's status. */
    public interface a {
        void a(int status);
    }

    public final Set<a> d = new CopyOnWriteArraySet<>();

    /** Reports status to every listener in d. */
    public void a(int status) {
        for (a listener : d) {
            listener.a(status);
        }
    }
}
