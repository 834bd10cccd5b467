package c.e.c.c.a;

/** Stand-in for the navigation drawer library's selectable drawer item: a() tells whether it can be selected. */
public interface f_2 extends b_2 {
    boolean a();
}
