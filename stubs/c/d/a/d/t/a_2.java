package c.d.a.d.t;

/** Stand-in for the material components' corner treatment: how one corner of a shape is drawn, at size a. */
public abstract class a_2 {

    public final float a;

    protected a_2(float size) {
        a = size;
    }
}
