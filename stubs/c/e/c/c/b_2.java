package c.e.c.c;

/** Stand-in for the navigation drawer library's base drawer item: its own click listener (g). */
public class b_2 implements c.e.c.c.a.b_2 {

    public c.e.c.u.a g;
}
