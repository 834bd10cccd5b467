/*
 * Subclass of the options class h_2. Most of its overrides call super and cast the result back to
 * RequestOptions, so a chain of calls keeps this type. Three methods do more than that. a(b_2)
 * stores one strategy under two option keys. c() sets the flag t, calls g() and returns this. a()
 * refuses to run when t is set but v is not, as the exception message says; otherwise it sets v
 * and then calls c(). ImageRequestManager uses a(a_2) to copy options of another type into a new
 * instance of this class.
 */
package app.image.request;

import android.graphics.drawable.Drawable;

import app.util.AppUtilsKt;

import c.b.a.d.b.r;
import c.b.a.d.b_2;
import c.b.a.d.d.a.l_2;
import c.b.a.d.d.e.i_2;
import c.b.a.d.e_2;
import c.b.a.d.g_2;
import c.b.a.d.k_2;
import c.b.a.h.a_2;
import c.b.a.h.h_2;
import c.b.a.j_2;

public final class RequestOptions extends h_2 implements Cloneable {
    // Sets the same value on both option keys.
    @Override // c.b.a.h.h_2
    public a_2 a(b_2 strategy) {
        // A null strategy throws here with this message, before either key is written.
        AppUtilsKt.checkNotNullWithMessage(strategy, "Argument must not be null");
        // Each a(option, value) call returns the options object, so the second key is set on the
        // result of the first.
        return (RequestOptions) a(l_2.a, strategy).a(i_2.a, strategy);
    }

    @Override // c.b.a.h.h_2
    public a_2 b(boolean value) {
        return (RequestOptions) super.b(value);
    }

    @Override // c.b.a.h.h_2
    public a_2 c() {
        // Unlike the other overrides, this one does not call super; it sets t, runs g(), and
        // returns this same instance.
        t = true;
        g();
        return this;
    }

    @Override // c.b.a.h.h_2
    public a_2 clone() {
        return (RequestOptions) super.clone();
    }

    @Override // c.b.a.h.h_2
    public a_2 d() {
        return (RequestOptions) super.d();
    }

    @Override // c.b.a.h.h_2
    public a_2 e() {
        return (RequestOptions) super.e();
    }

    @Override // c.b.a.h.h_2
    public a_2 f() {
        return (RequestOptions) super.f();
    }

    @Override // c.b.a.h.h_2
    public a_2 b(int width, int height) {
        return (RequestOptions) super.b(width, height);
    }

    @Override // c.b.a.h.h_2
    public a_2 a(float multiplier) {
        return (RequestOptions) super.a(multiplier);
    }

    @Override // c.b.a.h.h_2
    public a_2 a(r strategy) {
        return (RequestOptions) super.a(strategy);
    }

    @Override // c.b.a.h.h_2
    public a_2 a(j_2 transformation) {
        return (RequestOptions) super.a(transformation);
    }

    @Override // c.b.a.h.h_2
    public a_2 a(Drawable drawable) {
        return (RequestOptions) super.a(drawable);
    }

    @Override // c.b.a.h.h_2
    public a_2 a(boolean value) {
        return (RequestOptions) super.a(value);
    }

    @Override // c.b.a.h.h_2
    public a_2 a(e_2 priority) {
        return (RequestOptions) super.a(priority);
    }

    @Override // c.b.a.h.h_2
    public a_2 a(g_2 option, Object value) {
        return (RequestOptions) super.a(option, value);
    }

    @Override // c.b.a.h.h_2
    public a_2 a(Class type) {
        return (RequestOptions) super.a(type);
    }

    @Override // c.b.a.h.h_2
    public a_2 a(c.b.a.d.d.a.j_2 transformation) {
        return (RequestOptions) super.a(transformation);
    }

    @Override // c.b.a.h.h_2
    public a_2 a(k_2 option) {
        return (RequestOptions) super.a(option);
    }

    @Override // c.b.a.h.h_2
    public RequestOptions a(a_2<?> requestOptions) {
        // This override is declared to return RequestOptions, so callers such as
        // ImageRequestManager need no cast.
        return (RequestOptions) super.a(requestOptions);
    }

    @Override // c.b.a.h.h_2
    public a_2 a() {
        // Example: on a fresh object t is false, so the check passes, v becomes true and c() sets
        // t. A second a() sees t and v both true and passes again. If c() was called first, t is
        // true and v is false, so a() throws.
        if (this.t && !this.v) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        }
        this.v = true;
        return (RequestOptions) c();
    }
}
