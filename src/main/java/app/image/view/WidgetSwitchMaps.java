/*
 * Builds lookup tables that turn enum constants into small case numbers: two int arrays indexed by
 * ordinal, one for ImageView.ScaleType and one for CircularImageView.Gravity. Listed constants get
 * 1, 2, 3 and so on in the order shown, and any constant not listed keeps 0. Each entry is written
 * in its own try/catch for NoSuchFieldError, so a constant missing when the class loads leaves its
 * slot at 0 without stopping the other entries.
 */
package app.image.view;

import android.widget.ImageView;

import onlymash.flexbooru.widget.CircularImageView;

/** Ordinal lookup tables for switches over ImageView.ScaleType and CircularImageView.Gravity. */
public class WidgetSwitchMaps {
    /**
     * Sized from values().length, so every ordinal has a slot. Example: CENTER_CROP maps to 1,
     * CENTER_INSIDE to 2, and FIT_XY stays 0.
     */
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType = new int[ImageView.ScaleType.values().length];
    public static final int[] $SwitchMap$onlymash$flexbooru$widget$CircularImageView$Gravity;

    static {
        try {
            $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Created inside the static block after the ScaleType entries are set, and sized from the
        // Gravity constants in the same way.
        $SwitchMap$onlymash$flexbooru$widget$CircularImageView$Gravity = new int[CircularImageView.Gravity.values().length];
        try {
            $SwitchMap$onlymash$flexbooru$widget$CircularImageView$Gravity[CircularImageView.Gravity.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$onlymash$flexbooru$widget$CircularImageView$Gravity[CircularImageView.Gravity.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$onlymash$flexbooru$widget$CircularImageView$Gravity[CircularImageView.Gravity.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$onlymash$flexbooru$widget$CircularImageView$Gravity[CircularImageView.Gravity.START.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // END is the last listed constant, so Gravity case numbers run from 1 to 5.
            $SwitchMap$onlymash$flexbooru$widget$CircularImageView$Gravity[CircularImageView.Gravity.END.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
