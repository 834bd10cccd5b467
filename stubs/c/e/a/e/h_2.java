package c.e.a.e;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the list library's long-click listener that hands a view's long click to its hook with the holder. */
public class h_2 implements View.OnLongClickListener {

    private final RecyclerView.x viewHolder;
    private final c.e.a.c.d_2<?> hook;

    public h_2(RecyclerView.x viewHolder, c.e.a.c.d_2<?> hook) {
        this.viewHolder = viewHolder;
        this.hook = hook;
    }

    @Override
    public boolean onLongClick(View view) {
        return hook.a(view, viewHolder);
    }
}
