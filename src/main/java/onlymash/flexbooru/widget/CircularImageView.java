package onlymash.flexbooru.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The app's round image view; {@link Gravity} names the placements its switches (WidgetSwitchMaps) cover. */
public class CircularImageView extends ImageView {

    public enum Gravity {
        CENTER, TOP, BOTTOM, START, END
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
