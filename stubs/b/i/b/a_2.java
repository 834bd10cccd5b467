package b.i.b;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the support library's context helpers (colour, drawable, starting an activity with
 * options); androidx.core's ContextCompat does the work.
 */
public class a_2 {

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static void a(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
