package c.e.d;

/** Stand-in for the drawer's UI helper library attr table: selectable background and action bar size. */
public final class a_2 {
    public static final int selectableItemBackground = onlymash.flexbooru.R.attr.selectableItemBackground;
    public static final int actionBarSize = onlymash.flexbooru.R.attr.actionBarSize;
}
