package b.i.h;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Stand-in for the support library's view helpers: only setting a view's background. */
public class u {

    public static void a(View view, Drawable background) {
        view.setBackground(background);
    }
}
