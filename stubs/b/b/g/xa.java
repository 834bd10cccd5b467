package b.b.g;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * Stand-in for the app-compat tint typed array: the wrapped TypedArray (field b_4) and its
 * colour state list read.
 */
public class xa {

    public final TypedArray b_4;

    public xa(TypedArray array) {
        b_4 = array;
    }

    public ColorStateList a(int index) {
        return b_4.getColorStateList(index);
    }
}
