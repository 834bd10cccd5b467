package androidx.recyclerview.widget;

import android.view.View;

/**
 * Stand-in for the list view library's RecyclerView, whose members the app calls under obfuscated
 * names: only its view holder (x), which holds the item's view (a).
 */
public class RecyclerView {

    public abstract static class x {
        public final View a;

        protected x(View itemView) {
            a = itemView;
        }
    }
}
