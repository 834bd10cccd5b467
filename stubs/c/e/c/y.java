package c.e.c;

import onlymash.flexbooru.R;

/** Stand-in for the navigation drawer library's dimen table: drawer width and item background sizes. */
public final class y {
    public static final int material_drawer_width = R.dimen.material_drawer_width;
    public static final int material_drawer_item_corner_radius = R.dimen.material_drawer_item_corner_radius;
    public static final int material_drawer_item_background_padding_top_bottom =
            R.dimen.material_drawer_item_background_padding_top_bottom;
    public static final int material_drawer_item_background_padding_start_end =
            R.dimen.material_drawer_item_background_padding_start_end;
    public static final int material_drawer_vertical_padding = R.dimen.material_drawer_vertical_padding;
}
