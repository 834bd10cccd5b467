/*
 * Request builder that ImageRequestManager creates for each request, typed by the class it is
 * transcoded to. Most overrides call super and cast back to TypedRequestBuilder, so chained calls
 * keep this type. Others hold their own logic. Each model setter, a(Uri), a(Object), a(String) and
 * load(String), stores the model in F and sets L to true. a(g_2) adds a listener to the list G,
 * creating the list on first use. placeholder(Drawable) is a typed alias for a(Drawable). a(a_2)
 * sends options through the same a_6 path that ImageRequestManager calls directly.
 */
package app.image.request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import c.b.a.d.b.r;
import c.b.a.d.k_2;
import c.b.a.e_2;
import c.b.a.h.a_2;
import c.b.a.h.g_2;
import c.b.a.j_2;
import c.b.a.l_2;
import c.b.a.n_2;

import java.util.ArrayList;

public class TypedRequestBuilder<TranscodeType> extends l_2 implements Cloneable {
    public TypedRequestBuilder(e_2 glide, n_2 requestManager, Class transcodeClazz, Context context) {
        super(glide, requestManager, transcodeClazz, context);
    }

    @Override // c.b.a.l_2
    public a_2 a(float sizeMultiplier) {
        return (TypedRequestBuilder) super.a(sizeMultiplier);
    }

    @Override // c.b.a.l_2
    public a_2 b(boolean value) {
        return (TypedRequestBuilder) super.b(value);
    }

    @Override // c.b.a.l_2
    public a_2 d() {
        return (TypedRequestBuilder) super.d();
    }

    @Override // c.b.a.l_2
    public a_2 e() {
        return (TypedRequestBuilder) super.e();
    }

    @Override // c.b.a.l_2
    public a_2 f() {
        return (TypedRequestBuilder) super.f();
    }

    @Override // c.b.a.l_2
    public a_2 a(r strategy) {
        return (TypedRequestBuilder) super.a(strategy);
    }

    @Override // c.b.a.l_2
    public a_2 b(int width, int height) {
        return (TypedRequestBuilder) super.b(width, height);
    }

    @Override // c.b.a.l_2
    public a_2 a(j_2 transformation) {
        return (TypedRequestBuilder) super.a(transformation);
    }

    @Override // c.b.a.l_2
    public a_2 a(Drawable drawable) {
        return (TypedRequestBuilder) super.a(drawable);
    }

    @Override // c.b.a.l_2
    public TypedRequestBuilder<TranscodeType> clone() {
        return (TypedRequestBuilder) super.clone();
    }

    public TypedRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        // Same call as a(Drawable), but declared with the generic builder type so callers keep
        // TranscodeType without a cast.
        return (TypedRequestBuilder) super.a(drawable);
    }

    @Override // c.b.a.l_2
    public l_2 a(g_2 listener) {
        if (listener != null) {
            // G stays null until the first non-null listener; a null listener is ignored and does
            // not create the list.
            if (this.G == null) {
                this.G = new ArrayList();
            }
            this.G.add(listener);
        }
        // Returns this same builder, not a copy, so repeated calls add to one list.
        return this;
    }

    @Override // c.b.a.l_2
    public a_2 a(boolean value) {
        return (TypedRequestBuilder) super.a(value);
    }

    @Override // c.b.a.l_2
    public a_2 a(c.b.a.d.e_2 priority) {
        return (TypedRequestBuilder) super.a(priority);
    }

    @Override // c.b.a.l_2
    public a_2 a(c.b.a.d.g_2 option, Object value) {
        return (TypedRequestBuilder) super.a(option, value);
    }

    @Override // c.b.a.l_2
    public a_2 a(Class type) {
        return (TypedRequestBuilder) super.a(type);
    }

    @Override // c.b.a.l_2
    public a_2 a(c.b.a.d.d.a.j_2 transformation) {
        return (TypedRequestBuilder) super.a(transformation);
    }

    @Override // c.b.a.l_2
    public l_2 a(Uri uri) {
        // Every model setter writes both F and L; a new setter must do the same so the builder
        // sees a model as set.
        this.F = uri;
        this.L = true;
        return this;
    }

    @Override // c.b.a.l_2
    public l_2 a(Object obj) {
        this.F = obj;
        this.L = true;
        return this;
    }

    @Override // c.b.a.l_2
    public l_2 a(String str) {
        this.F = str;
        this.L = true;
        return this;
    }

    /**
     * Same effect as a(String), but declared to return TypedRequestBuilder<TranscodeType>, which
     * ImageRequestManager.load relies on.
     */
    public TypedRequestBuilder<TranscodeType> load(String uri) {
        this.F = uri;
        this.L = true;
        return this;
    }

    @Override // c.b.a.l_2
    public a_2 a(k_2 transformation) {
        return (TypedRequestBuilder) super.a(transformation);
    }

    @Override // c.b.a.l_2
    public l_2 a_6(a_2 requestOptions) {
        return (TypedRequestBuilder) super.a_6(requestOptions);
    }

    @Override // c.b.a.l_2
    public a_2 a(a_2 requestOptions) {
        // Goes to super.a_6 rather than super.a, so options applied through either method take one
        // path.
        return (TypedRequestBuilder) super.a_6(requestOptions);
    }
}
