/*
 * Decides interception one event at a time. On the last page it records the x of each ACTION_DOWN
 * and then declines any ACTION_MOVE to its left. Every other case defers to ViewPager.
 */
package top.selnerio.taolu.ui.message;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 停在最后一页时，手指向左滑动的事件不被ViewPager拦截，交给内部可横向滚动的View处理。
 */
public class ScrollFilterViewPager extends ViewPager {

    public ScrollFilterViewPager(@NonNull Context context) {
        super(context);
    }

    public ScrollFilterViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Updated only on ACTION_DOWN while the last page is current.
     */
    private float downX;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        PagerAdapter adapter = getAdapter();
        if (adapter != null) {
            int count = adapter.getCount();
            // With no adapter, or on any earlier page, the method goes straight to super.
            if (getCurrentItem() == count - 1) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Example: with 3 pages, current item 2 and a down at x=300, a move to
                        // x=280 returns false, while a move to x=320 falls through to super.
                        if (event.getX() < downX) {
                            //手指向左移动，ViewPager不拦截该事件，交给ViewPager内部的可横向滑动
                            //的View处理.
                            return false;
                        }
                        break;
                }
            }
        }

        return super.onInterceptTouchEvent(event);
    }
}
