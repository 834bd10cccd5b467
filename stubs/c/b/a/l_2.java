package c.b.a;

import android.content.Context;
import android.net.Uri;

import c.b.a.h.a_2;
import c.b.a.h.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the image library's request builder: holds the model, the listeners and the options
 * of one request for a resource type; it fetches and decodes nothing.
 */
public class l_2 extends a_2<l_2> {
    /** The model: the url, Uri or other source to load. */
    public Object F;
    /** The listeners, null until one is set. */
    public List<g_2> G;
    /** A model was set. */
    public boolean L;

    /** Starts from the manager's options, applied through a_2's own apply. */
    public l_2(e_2 glide, n_2 requestManager, Class transcodeClazz, Context context) {
        super.a(requestManager.defaultOptions);
    }

    public l_2 a(Object model) {
        F = model;
        L = true;
        return this;
    }

    public l_2 a(String model) {
        return a((Object) model);
    }

    public l_2 a(Uri model) {
        return a((Object) model);
    }

    /** Sets the one listener; null clears it. */
    public l_2 a(g_2 listener) {
        G = null;
        if (listener != null) {
            G = new ArrayList<>();
            G.add(listener);
        }
        return this;
    }

    /** Applies the options through a_2's own apply, never the virtual a(a_2). */
    public l_2 a_6(a_2<?> options) {
        super.a(options);
        return this;
    }

    @Override
    public l_2 clone() {
        l_2 copy = (l_2) super.clone();
        if (G != null) {
            copy.G = new ArrayList<>(G);
        }
        return copy;
    }
}
