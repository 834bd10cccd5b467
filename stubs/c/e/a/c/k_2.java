package c.e.a.c;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the list library's touch hook: a(view, event, holder) runs on each touch; true consumes it. */
public abstract class k_2<Item> implements c_2<Item> {
    public abstract boolean a(View view, MotionEvent event, RecyclerView.x viewHolder);
}
