package c.d.a.d.t;

/** Stand-in for the material components' cut corner treatment: a straight cut a long on each edge. */
public class b_2 extends a_2 {

    public b_2(float size) {
        super(size);
    }
}
