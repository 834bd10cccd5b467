package b.t;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Stand-in for the paging library's status source: the listeners in field d hear its status. */
public class y {

    /** A listener of the source's status. */
    public interface a {
        void a(int status);
    }

    public final Set<a> d = new CopyOnWriteArraySet<>();
}
