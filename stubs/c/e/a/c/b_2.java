package c.e.a.c;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the list library's custom hook: a(view, holder) attaches whatever listener it wants itself. */
public abstract class b_2<Item> implements c_2<Item> {
    public abstract void a(View view, RecyclerView.x viewHolder);
}
