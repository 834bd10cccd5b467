/*
 * Request manager that makes every builder it creates a TypedRequestBuilder and turns any options
 * passed in into this app's RequestOptions. load(uri) goes through b(), which asks a(Class) for a
 * Drawable builder, and then sets the string as the model. asFile() and a() make File and Bitmap
 * builders in the same way and then apply a static option set taken from the base class.
 */
package app.image.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.b.a.e.i_2;
import c.b.a.e.o;
import c.b.a.e_2;
import c.b.a.h.h_2;
import c.b.a.l_2;
import c.b.a.n_2;

import java.io.File;

public class ImageRequestManager extends n_2 {
    public ImageRequestManager(e_2 glide, i_2 lifecycle, o treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override // c.b.a.n_2
    public l_2 a(Class resourceClass) {
        // The inherited fields d and e fill the glide and context arguments of the builder's
        // constructor, and this manager is passed in as the owning request manager.
        return new TypedRequestBuilder(this.d, this, resourceClass, this.e);
    }

    @Override // c.b.a.n_2
    public l_2 b() {
        return (TypedRequestBuilder) a(Drawable.class);
    }

    public TypedRequestBuilder<File> asFile() {
        return (TypedRequestBuilder) a(File.class)
                .a_6(n_2.c_4);
    }

    // Wraps options of any other type in this app's RequestOptions before applying them.
    @Override // c.b.a.n_2
    public void a(h_2 requestOptions) {
        if (requestOptions instanceof RequestOptions) {
            super.a(requestOptions);
        } else {
            // Foreign options are merged into a fresh RequestOptions through its a(a_2) overload,
            // so the base class always receives this app's type.
            super.a(new RequestOptions().a(requestOptions));
        }
    }

    @Override // c.b.a.n_2
    public l_2 a() {
        return (TypedRequestBuilder) a(Bitmap.class)
                .a_6(n_2.a);
    }

    public TypedRequestBuilder<Drawable> load(String uri) {
        // The result is a Drawable builder with the string stored as its model.
        return (TypedRequestBuilder) b().a(uri);
    }

}
