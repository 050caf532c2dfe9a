/*
 * A RecyclerView that never consumes touch events itself, so dragging a finger over it does not
 * scroll it. Construction and click handling are passed straight to the superclass.
 */
package top.selnerio.taolu.ui.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不处理自身触摸事件的 RecyclerView，列表不能通过手指拖动滚动
 */
public class FreezeRecyclerView extends RecyclerView {

    public FreezeRecyclerView(Context context) {
        super(context);
    }

    public FreezeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FreezeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Delegates unchanged to the superclass.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * 始终不消费触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false reports the event as unhandled, so it goes back up to the parent views
        // instead of driving the list's own touch scrolling.
        return false;
    }
}
