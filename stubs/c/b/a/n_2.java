package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.b.a.e.i_2;
import c.b.a.e.o;
import c.b.a.h.h_2;

import java.io.File;

/**
 * Stand-in for the image library's request manager: makes the request builders of one fragment or
 * activity and keeps the options its requests start from; it fetches and decodes nothing.
 */
public class n_2 {
    /** Applied by a(): decode to a Bitmap. */
    public static final h_2 a = (h_2) new h_2().a(Bitmap.class).a();
    /** Applied by the File builder: decode to a File. */
    public static final h_2 c_4 = (h_2) new h_2().a(File.class).a();

    protected final e_2 d;
    protected final Context e;
    /** The options this manager's requests start from, as set by a(h_2). */
    public h_2 defaultOptions;

    public n_2(e_2 glide, i_2 lifecycle, o treeNode, Context context) {
        this.d = glide;
        this.e = context;
        a(glide.defaultOptions);
    }

    public l_2 a(Class resourceClass) {
        return new l_2(d, this, resourceClass, e);
    }

    public l_2 b() {
        return a(Drawable.class);
    }

    public l_2 a() {
        return a(Bitmap.class).a_6(a);
    }

    /** Keeps a copy of the options. */
    public void a(h_2 requestOptions) {
        defaultOptions = (h_2) requestOptions.clone();
    }
}
