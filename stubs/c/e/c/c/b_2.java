package c.e.c.c;

/**
 * Stand-in for the navigation drawer library's base drawer item: its own click listener (g) and
 * whether it can be selected.
 */
public class b_2 implements c.e.c.c.a.f_2 {

    public c.e.c.u.a g;
    public boolean selectable = true;

    @Override
    public boolean a() {
        return selectable;
    }
}
