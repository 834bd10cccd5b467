package c.e.c.c.a;

/** Stand-in for the navigation drawer library's drawer item type. */
public interface b_2 {
}
