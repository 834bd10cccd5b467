package c.e.a.e;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the list library's touch listener that hands a view's touches to its hook with the holder. */
public class i_2 implements View.OnTouchListener {

    private final RecyclerView.x viewHolder;
    private final c.e.a.c.k_2<?> hook;

    public i_2(RecyclerView.x viewHolder, c.e.a.c.k_2<?> hook) {
        this.viewHolder = viewHolder;
        this.hook = hook;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return hook.a(view, event, viewHolder);
    }
}
