package c.b.a.h;

import android.graphics.drawable.Drawable;

import c.b.a.d.b.r;
import c.b.a.d.b_2;
import c.b.a.d.d.a.l_2;
import c.b.a.d.d.e.i_2;
import c.b.a.d.e_2;
import c.b.a.d.g_2;
import c.b.a.d.k_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the image library's base request options: holds what a request is asked for (each
 * setting below, null while unset, and keyed options); it fetches and decodes nothing. c() locks
 * the options against change, a() locks them as an automatic lock, clone() gives an unlocked copy.
 */
public abstract class a_2<T extends a_2<T>> implements Cloneable {
    /** Locked: the setters refuse changes. */
    protected boolean t;
    /** The lock was taken by a(), the automatic lock. */
    protected boolean v;

    public Float sizeMultiplier;
    /** Set by a(boolean) and b(boolean). */
    public Boolean flagA, flagB;
    /** Set by the no-argument presets d(), e() and f(). */
    public Boolean presetD, presetE, presetF;
    public Integer width, height;
    public r diskStrategy;
    public c.b.a.j_2 transformation;
    public Drawable placeholder;
    public e_2 priority;
    public Class<?> resourceClass;
    public c.b.a.d.d.a.j_2 downsample;
    public k_2 signature;
    public Map<g_2, Object> options = new HashMap<>();

    @SuppressWarnings("unchecked")
    protected T g() {
        return (T) this;
    }

    private a_2 changed() {
        if (t) {
            throw new IllegalStateException("Locked options cannot change; change a clone() instead");
        }
        return this;
    }

    public a_2 a(float multiplier) { changed(); sizeMultiplier = multiplier; return this; }

    public a_2 a(boolean value) { changed(); flagA = value; return this; }

    public a_2 b(boolean value) { changed(); flagB = value; return this; }

    public a_2 d() { changed(); presetD = true; return this; }

    public a_2 e() { changed(); presetE = true; return this; }

    public a_2 f() { changed(); presetF = true; return this; }

    public a_2 b(int width, int height) { changed(); this.width = width; this.height = height; return this; }

    public a_2 a(r strategy) { changed(); diskStrategy = strategy; return this; }

    public a_2 a(c.b.a.j_2 transformation) { changed(); this.transformation = transformation; return this; }

    public a_2 a(Drawable drawable) { changed(); placeholder = drawable; return this; }

    public a_2 a(e_2 priority) { changed(); this.priority = priority; return this; }

    public a_2 a(Class type) { changed(); resourceClass = type; return this; }

    public a_2 a(c.b.a.d.d.a.j_2 strategy) { changed(); downsample = strategy; return this; }

    public a_2 a(k_2 signature) { changed(); this.signature = signature; return this; }

    public a_2 a(g_2 option, Object value) { changed(); options.put(option, value); return this; }

    /** Stores the strategy under both of its option keys. */
    public a_2 a(b_2 strategy) {
        return a(l_2.a, strategy).a(i_2.a, strategy);
    }

    /** Takes over every setting the given options made; calls none of the virtual setters. */
    public a_2 a(a_2<?> o) {
        changed();
        sizeMultiplier = pick(o.sizeMultiplier, sizeMultiplier);
        flagA = pick(o.flagA, flagA);
        flagB = pick(o.flagB, flagB);
        presetD = pick(o.presetD, presetD);
        presetE = pick(o.presetE, presetE);
        presetF = pick(o.presetF, presetF);
        width = pick(o.width, width);
        height = pick(o.height, height);
        diskStrategy = pick(o.diskStrategy, diskStrategy);
        transformation = pick(o.transformation, transformation);
        placeholder = pick(o.placeholder, placeholder);
        priority = pick(o.priority, priority);
        resourceClass = pick(o.resourceClass, resourceClass);
        downsample = pick(o.downsample, downsample);
        signature = pick(o.signature, signature);
        options.putAll(o.options);
        return this;
    }

    private static <V> V pick(V given, V own) {
        return given != null ? given : own;
    }

    public a_2 c() {
        t = true;
        return g();
    }

    public a_2 a() {
        if (t && !v) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        }
        v = true;
        return c();
    }

    /** An unlocked copy with its own keyed options. */
    @Override
    public a_2 clone() {
        try {
            a_2<?> copy = (a_2<?>) super.clone();
            copy.t = false;
            copy.v = false;
            copy.options = new HashMap<>(options);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
