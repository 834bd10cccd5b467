package b.b.b.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the app-compat resource loader (colour state list and drawable by id, themed by the
 * context): the platform loads colour state lists, androidx.core's ContextCompat loads drawables.
 */
public final class a_2 {

    public static ColorStateList a(Context context, int resId) {
        return context.getColorStateList(resId);
    }

    public static Drawable b(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    private a_2() {
    }
}
