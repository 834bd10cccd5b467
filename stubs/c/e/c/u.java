package c.e.c;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the navigation drawer library's drawer: its sticky footer (L, with M telling that a
 * divider comes first), the drawer-wide click listener (ha), the item list's adapter (c()),
 * clearing the footer's selection (d()) and closing (b()).
 */
public class u {

    /** A listener of drawer item clicks; true means the click was consumed. */
    public interface a {
        boolean a(View view, int position, c.e.c.c.a.b_2 drawerItem);
    }

    public View L;
    public boolean M;
    public a ha;

    private final c.e.a.b_2 adapter = new c.e.a.b_2();
    private boolean open = true;

    public c.e.a.b_2 c() {
        return adapter;
    }

    /** Clears the activated and selected state of every footer child. */
    public void d() {
        if (L instanceof ViewGroup) {
            ViewGroup footer = (ViewGroup) L;
            for (int index = 0; index < footer.getChildCount(); index++) {
                footer.getChildAt(index).setActivated(false);
                footer.getChildAt(index).setSelected(false);
            }
        }
    }

    public void b() {
        open = false;
    }

    public boolean isOpen() {
        return open;
    }
}
