package c.e.a.c;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the list library's long-click hook: a(view, holder) runs on a long click; true consumes it. */
public abstract class d_2<Item> implements c_2<Item> {
    public abstract boolean a(View view, RecyclerView.x viewHolder);
}
