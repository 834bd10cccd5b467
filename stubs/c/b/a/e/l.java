package c.b.a.e;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import c.b.a.e_2;
import c.b.a.n_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the image library's request-manager retriever: keeps one request manager per
 * fragment or activity, built by the factory, until that host is destroyed.
 */
public class l {
    /** Builds a request manager: build(glide, lifecycle, treeNode, context). */
    public interface a {
        n_2 a(e_2 glide, i_2 lifecycle, o treeNode, Context context);
    }

    private final e_2 glide;
    private final a factory;
    private final Map<Object, n_2> managers = new HashMap<>();

    public l(e_2 glide, a factory) {
        this.glide = glide;
        this.factory = factory;
    }

    public n_2 a(Fragment fragment) {
        return a(fragment, fragment.getLifecycle(), fragment.requireContext());
    }

    public n_2 a(FragmentActivity activity) {
        return a(activity, activity.getLifecycle(), activity);
    }

    private synchronized n_2 a(Object host, Lifecycle lifecycle, Context context) {
        n_2 manager = managers.get(host);
        if (manager == null) {
            manager = factory.a(glide, new i_2(lifecycle), new o(), context);
            managers.put(host, manager);
            lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    forget(host);
                }
            });
        }
        return manager;
    }

    private synchronized void forget(Object host) {
        managers.remove(host);
    }
}
