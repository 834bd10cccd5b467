package c.e.a.e;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the list library's click listener that hands a view's click to its hook with the holder. */
public class g_2 implements View.OnClickListener {

    private final RecyclerView.x viewHolder;
    private final c.e.a.c.a_2<?> hook;

    public g_2(RecyclerView.x viewHolder, c.e.a.c.a_2<?> hook) {
        this.viewHolder = viewHolder;
        this.hook = hook;
    }

    @Override
    public void onClick(View view) {
        hook.a(view, viewHolder);
    }
}
