package c.e.c;

/** Stand-in for the navigation drawer library's attr table: the ripple colour attribute. */
public final class w {
    public static final int colorControlHighlight = onlymash.flexbooru.R.attr.colorControlHighlight;
}
