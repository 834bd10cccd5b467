package c.e.d;

/** Stand-in for the drawer's UI helper library dimen table: default action bar height and toolbar top padding. */
public final class b_2 {
    public static final int abc_action_bar_default_height_material =
            onlymash.flexbooru.R.dimen.abc_action_bar_default_height_material;
    public static final int tool_bar_top_padding = onlymash.flexbooru.R.dimen.tool_bar_top_padding;
}
