package a.a.a.a;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.res.TypedArrayUtils;
import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for a helper class of the libraries, holding static helpers of several kinds: the
 * cursor column lookup (androidx.room.util.CursorUtil extends it); the support library's named
 * attribute reads, which fall back to the default when the element doesn't carry the android:
 * attribute; and path-data parsing. The attribute and path work is handed on to androidx.core's
 * TypedArrayUtils and PathParser.
 */
public class c_2 {

    /** The index of the named column; IllegalArgumentException when the cursor has none. */
    public static int a(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    public static TypedArray a(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return TypedArrayUtils.obtainAttributes(res, theme, set, attrs);
    }

    public static boolean a(XmlPullParser parser, String attrName) {
        return TypedArrayUtils.hasAttribute(parser, attrName);
    }

    public static String a(TypedArray a, XmlPullParser parser, String attrName, int resId) {
        return TypedArrayUtils.getNamedString(a, parser, attrName, resId);
    }

    public static float a(TypedArray a, XmlPullParser parser, String attrName, int resId, float defaultValue) {
        return TypedArrayUtils.getNamedFloat(a, parser, attrName, resId, defaultValue);
    }

    public static int b(TypedArray a, XmlPullParser parser, String attrName, int resId, int defaultValue) {
        return TypedArrayUtils.getNamedInt(a, parser, attrName, resId, defaultValue);
    }

    public static TypedValue b(TypedArray a, XmlPullParser parser, String attrName, int resId) {
        return TypedArrayUtils.peekNamedValue(a, parser, attrName, resId);
    }

    public static int c(TypedArray a, XmlPullParser parser, String attrName, int resId, int defaultValue) {
        return TypedArrayUtils.getNamedResourceId(a, parser, attrName, resId, defaultValue);
    }

    /** Path data as nodes, or null for a null string. */
    public static PathParser.PathDataNode[] a(String pathData) {
        return PathParser.createNodesFromPathData(pathData);
    }

    /** True when the two node lists have the same commands with the same parameter counts. */
    public static boolean a(PathParser.PathDataNode[] nodesFrom, PathParser.PathDataNode[] nodesTo) {
        return PathParser.canMorph(nodesFrom, nodesTo);
    }

    public static Path b(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }
}
