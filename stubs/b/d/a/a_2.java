package b.d.a;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the browser library's custom-tabs intent: the VIEW intent to launch (field a) and
 * the start options handed to startActivity (field b, may be null).
 */
public final class a_2 {

    public final Intent a;
    public final Bundle b;

    public a_2(Intent intent, Bundle startAnimationBundle) {
        a = intent;
        b = startAnimationBundle;
    }
}
