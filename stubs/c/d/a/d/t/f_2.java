package c.d.a.d.t;

/** Stand-in for the material components' rounded corner treatment: a quarter circle of radius a. */
public class f_2 extends a_2 {

    public f_2(float radius) {
        super(radius);
    }
}
