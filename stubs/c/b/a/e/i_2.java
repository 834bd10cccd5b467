package c.b.a.e;

import androidx.lifecycle.Lifecycle;

/** Stand-in for the image library's request-manager lifecycle: the lifecycle of the manager's host. */
public class i_2 {
    public i_2(Lifecycle lifecycle) {
    }
}
