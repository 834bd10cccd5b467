package c.b.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import c.b.a.e.l;
import c.b.a.h.h_2;

/**
 * Stand-in for the image library's entry point: one for the application, it hands out the request
 * manager of a fragment or activity (the same one while that host lives), built by the factory the
 * program handed over with b(factory); it fetches and decodes nothing.
 */
public class e_2 {
    private static e_2 instance;

    /** The options every request manager starts from. */
    public final h_2 defaultOptions = new h_2();
    private final l retriever;

    private e_2(l.a factory) {
        retriever = new l(this, factory);
    }

    /** The program hands over its request-manager factory: every manager from now on is built by it. */
    public static synchronized void b(l.a factory) {
        instance = new e_2(factory);
    }

    private static synchronized e_2 get() {
        return instance;
    }

    public static n_2 a(Fragment fragment) {
        return get().retriever.a(fragment);
    }

    /** The retriever serving the activity (one for the whole application). */
    public static l c(FragmentActivity activity) {
        return get().retriever;
    }
}
