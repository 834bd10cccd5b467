package c.d.a.a.a.a.a;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the artwork-source library's content provider client: the provider's content URI (a),
 * the context whose resolver reaches it (b) and its authority (c).
 */
public class d_2 implements c_2 {

    public final Uri a;
    public final Context b;
    public final String c;

    public d_2(Uri contentUri, Context context, String authority) {
        a = contentUri;
        b = context;
        c = authority;
    }
}
