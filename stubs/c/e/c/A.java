package c.e.c;

/** Stand-in for the navigation drawer library's id table: the view tag that holds a footer view's item. */
public final class A {
    public static final int material_drawer_item = onlymash.flexbooru.R.id.material_drawer_item;
}
