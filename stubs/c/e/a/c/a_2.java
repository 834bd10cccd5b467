package c.e.a.c;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the list library's click hook: a(view, holder) runs on a click of the view. */
public abstract class a_2<Item> implements c_2<Item> {
    public abstract void a(View view, RecyclerView.x viewHolder);
}
