package b.n.a;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for the support library's fragment activity, under the name the app calls: the served FragmentActivity. */
public class j_2 extends FragmentActivity {
}
