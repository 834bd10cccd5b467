package c.e.c;

/** Stand-in for the navigation drawer library's styleable table: the MaterialDrawer theme attributes. */
public final class E {
    public static final int[] MaterialDrawer = onlymash.flexbooru.R.styleable.MaterialDrawer;
    public static final int MaterialDrawer_material_drawer_legacy_style =
            onlymash.flexbooru.R.styleable.MaterialDrawer_material_drawer_legacy_style;
}
