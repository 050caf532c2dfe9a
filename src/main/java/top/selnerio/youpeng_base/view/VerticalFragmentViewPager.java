/*
 * ViewPager that pages vertically. Touch events have their axes swapped before ViewPager sees
 * them, so vertical drags drive its horizontal paging. A page transformer then cancels the
 * horizontal offset of each page and moves the page vertically instead. Overscroll glow is turned
 * off.
 */
package top.selnerio.youpeng_base.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class VerticalFragmentViewPager extends ViewPager {

    public VerticalFragmentViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public VerticalFragmentViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        // 记得设置PageTransformer
        this.setPageTransformer(true, new VerticalPageTransformer());
        // 禁用OverScroll效果
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * 交换MotionEvent的x,y坐标值，使页面变成上下滑动。
     */
    private MotionEvent swapAxes(MotionEvent MotionEvent){
        float width = getWidth();
        float height = getHeight();

        // Each coordinate is scaled into the other axis's range. On a 1080x1920 view, a touch at
        // (108, 1728) becomes (972, 192). Applying the swap again restores (108, 1728).
        float swappedX = (MotionEvent.getY() / height) * width;
        float swappedY = (MotionEvent.getX() / width) * height;

        MotionEvent.setLocation(swappedX, swappedY);
        return MotionEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The event is swapped back after intercepting, so child views that receive it next see
        // the real coordinates.
        boolean result = super.onInterceptTouchEvent(swapAxes(ev));
        swapAxes(ev);
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The event is not swapped back here, since this view consumes it.
        return super.onTouchEvent(swapAxes(ev));
    }

    /**
     * 判断是否可以向上滚动，依赖于是否是第一页
     */
    @Override
    public boolean canScrollVertically(int direction) {
        if(direction < 0){
            // Negative direction means upward. Only the first page reports that it cannot scroll
            // up, which lets an enclosing view take the gesture there.
            return getCurrentItem() > 0;
        }else{
            return super.canScrollVertically(direction);
        }

    }

    /**
     * 垂直的PageTransformer，用于制作上下滑动的效果，主要的Trick在于该类的注释以及
     * {@link VerticalFragmentViewPager#swapAxes(MotionEvent)}
     */
    private class VerticalPageTransformer implements ViewPager.PageTransformer{

        @Override
        public void transformPage(View view, float position) {
            // Pages outside the range -1 to 1 are off screen and are left untouched.
            if(position >= -1 && position <= 1){
                view.setAlpha(1);
                // This cancels ViewPager's horizontal placement. At position 0.5 the page moves
                // half its width back and half its height down.
                view.setTranslationX(view.getWidth() * -position);
                float yRatio = position;
                view.setTranslationY(view.getHeight() * yRatio);
            }

        }
    }
}
