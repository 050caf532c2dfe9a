/*
 * Lets the user swipe RecyclerView rows left to uncover buttons that a subclass supplies through
 * createButtons, with at most one row open at a time. While a row is swiped, onChildDraw scales
 * the movement, draws that row's buttons in the uncovered space and caches the list per position.
 * onSwiped then makes the swiped row's cached list the active one, clears the cache and refreshes
 * the row that was open before. A touch listener passes touches inside the open row's band to a
 * GestureDetector that routes taps to the active buttons, and any other touch closes the row.
 */
package top.selnerio.youpeng_base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * 左滑显示按钮的回调
 * 保证只能打开一个item的左菜单
 */
public abstract class SwipeButtonsCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * 事件回调
     */
    public interface ButtonClickListener {
        /**
         * @param pos 按钮所在item的位置
         */
        void onButtonClick(int pos);
    }

    /**
     * underlay部分的按钮
     */
    public static abstract class UnderlayButton {

        private ButtonClickListener listener;
        private RectF bounds;
        private int position;

        public UnderlayButton(ButtonClickListener listener) {
            this.listener = listener;
        }

        /**
         * Taps miss until the button has been drawn once, because bounds stays null until then.
         * Coordinates are in the RecyclerView's space, the same space the drawn rect uses.
         */
        public boolean handleTap(float x, float y) {
            if (bounds != null && bounds.contains(x, y)) {
                listener.onButtonClick(position);
                return true;
            } else {
                return false;
            }
        }

        public void draw(Canvas canvas, RectF rect, int pos) {
            com.orhanobut.logger.Logger.d("onDraw:" + pos + ", rect:" + rect);
            drawContent(canvas, rect);
            // Bounds and position are stored after each draw, so a tap tests the last drawn rect
            // and reports the position drawn there.
            bounds = rect;
            this.position = pos;
        }

        protected abstract void drawContent(Canvas canvas, RectF rect);
    }

    /**
     * 彩色背景加图标的按钮
     */
    public static class ColorIconButton extends UnderlayButton {

        private int color;
        private Bitmap icon;

        public ColorIconButton(int color, Bitmap icon, ButtonClickListener listener) {
            super(listener);
            this.color = color;
            this.icon = icon;
        }

        @Override
        protected void drawContent(Canvas canvas, RectF rect) {
            Paint paint = new Paint();
            paint.setColor(color);
            canvas.drawRect(rect, paint);

            // The icon is centered and drawn only once the rect is wider than it. Alpha grows with
            // the spare width: a 48-wide icon in a 72-wide rect gives (72 - 48) * 255 / 48 = 127,
            // capped at 255 from width 96 on.
            if (icon.getWidth() < rect.width()) {
                float h = rect.height();
                float w = rect.width();
                float x = w / 2 - icon.getWidth() / 2f + rect.left;
                float y = h / 2 - icon.getHeight() / 2f + rect.top;
                paint.setAlpha((int) Math.min(255, ((rect.width() - icon.getWidth()) * 255 / icon.getWidth())));
                canvas.drawBitmap(icon, x, y, paint);
            }
        }
    }

    private RecyclerView recyclerView;
    /**
     * 当前显示出来的按钮列表
     */
    private List<UnderlayButton> buttons;
    /**
     * 当前要显示的按钮的缓存
     */
    private Map<Integer, List<UnderlayButton>> buttonsByPosition;
    /**
     * 待更新的位置
     */
    private Queue<Integer> pendingPositions;
    private GestureDetector gestureDetector;
    /**
     * 被滑开的位置
     */
    private int swipedPosition = -1;
    /**
     * 按钮宽度
     */
    private int buttonScale;
    /**
     * Returned from getSwipeThreshold. It starts at 0.5 and is recomputed in onSwiped from
     * the cached button count.
     */
    private float buttonWidth = 0.5f;

    /**
     * 左滑显示按钮的回调
     * @param recyclerView 重用一下这个RecyclerView的判断
     * @param scale 按钮宽度的系数
     */
    public SwipeButtonsCallback(Context context, RecyclerView recyclerView, int scale) {
        super(0, ItemTouchHelper.LEFT);
        this.recyclerView = recyclerView;
        buttonScale = scale;
        buttons = new ArrayList<>();
        gestureDetector = new GestureDetector(context, tapListener);
        // This replaces any touch listener set earlier on this RecyclerView. It always returns
        // false, so the RecyclerView and the ItemTouchHelper still receive every event.
        this.recyclerView.setOnTouchListener(touchListener);

        buttonsByPosition = new HashMap<>();
        // Overriding add makes the queue ignore a position already waiting, so each row is
        // refreshed once per flush.
        pendingPositions = new LinkedList<Integer>() {
            @Override
            public boolean add(Integer i) {
                return addIfAbsent(i);
            }

            public boolean addIfAbsent(Integer pos) {
                if (contains(pos)) {
                    return false;
                } else {
                    return super.add(pos);
                }
            }
        };

        attachToRecyclerView();
    }

    /**
     * 自己定义用户点击的按钮有哪些
     * @param viewHolder 绑定的ViewHolder，可任意使用
     * @param buffer 点击的按钮列表
     */
    public abstract void createButtons(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> buffer);

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        final int pos = viewHolder.getAdapterPosition();
        // The row that was open before is queued for a refresh. When none was open it is -1, which
        // is skipped when the queue is drained.
        if (swipedPosition != pos) {
            pendingPositions.add(swipedPosition);
        }

        swipedPosition = pos;
        // Takes the list cached while this row was drawn. Without one, the active list is emptied
        // so buttons from another row cannot take taps.
        if (this.buttonsByPosition.containsKey(swipedPosition)) {
            buttons = this.buttonsByPosition.get(swipedPosition);
        } else {
            buttons.clear();
        }
        // 清除缓存
        this.buttonsByPosition.clear();
        // The active list survives the cache clear because buttons still refers to it. The
        // threshold is the button count times half the scale: 2 buttons with scale 3 give 3.0, and
        // no buttons give 0.
        buttonWidth = buttons.size() * 0.5f * buttonScale;
        notifyPendingPositions();
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }


    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return buttonWidth;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final int pos = viewHolder.getAdapterPosition();
        View itemView = viewHolder.itemView;
        // getAdapterPosition returns -1 when the holder has no current position. Storing that
        // value in swipedPosition switches the touch listener off.
        if (pos < 0) {
            swipedPosition = pos;
            return;
        }

        // Buttons are drawn only in leftward swipe frames. Each position's list is created once
        // and cached until the next onSwiped.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            List<UnderlayButton> buffer = new ArrayList<>();
            if (!this.buttonsByPosition.containsKey(pos)) {
                createButtons(viewHolder, buffer);
                buttonsByPosition.put(pos, buffer);
            } else {
                buffer = this.buttonsByPosition.get(pos);
            }

            // Scales the finger's travel so a full-width swipe uncovers buffer.size() *
            // buttonScale pixels. Width 1000, 2 buttons, scale 150 and raw dX -500 give -150. The
            // base class then moves the item by this scaled dX.
            dX = dX * buffer.size() * buttonScale / itemView.getWidth();
            com.orhanobut.logger.Logger.d("onChildDraw, pos=" + pos + ", getTranslationX=" + viewHolder.itemView.getTranslationX() + ", translationX=" + dX + ", swipedPos=" + swipedPosition);

            float translation = viewHolder.itemView.getTranslationX();
            // When the view already has a translation, buttons follow where it actually sits
            // rather than this frame's dX.
            drawButtons(c, itemView, buffer, pos, translation != 0 ? translation : dX);

        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // A fling counts as a swipe at a tenth of the default minimum speed.
        return defaultValue * 0.1f;
    }


    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        // Raises the cap on the fling speed used for swipe decisions to five times the default.
        return defaultValue * 5.0f;
    }

    /**
     * 刷新列表
     */
    private void notifyPendingPositions() {
        while (!pendingPositions.isEmpty()) {
            Integer pos = pendingPositions.poll();
            if (pos > -1) {
                recyclerView.getAdapter().notifyItemChanged(pos);
            }
        }
    }

    /**
     * 画出定义好的按钮
     */
    private void drawButtons(Canvas c, View itemView, List<UnderlayButton> buffer, int pos, float dX) {
        float right = itemView.getRight();
        // Buttons share the uncovered width equally from the right edge leftwards, with the first
        // in the list rightmost. dX -300 with 3 buttons gives 100 each, so a row ending at 1080
        // puts the first at 980..1080 and the next at 880..980.
        float dButtonSize = -dX / buffer.size();
        for (UnderlayButton button : buffer) {
            float left = right - dButtonSize;
            button.draw(c, new RectF(left, itemView.getTop(), right, itemView.getBottom()), pos);
            right = left;
        }
    }

    private GestureDetector.SimpleOnGestureListener tapListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Only the buttons set in onSwiped are checked, and the first hit ends the
            // loop.
            for (UnderlayButton button : buttons) {
                if (button.handleTap(e.getX(), e.getY())) {
                    break;
                }
            }
            return true;
        }
    };

    /**
     * 保证同时只有一个item可以打开
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent e) {
            if (swipedPosition < 0) {
                return false;
            }

            // Raw coordinates and the global visible rect are both in screen space, so they
            // compare directly.
            Point point = new Point((int) e.getRawX(), (int) e.getRawY());

            RecyclerView.ViewHolder swipedViewHolder = recyclerView.findViewHolderForAdapterPosition(swipedPosition);
            // If the open row has scrolled out of view, nothing is closed and the event passes on.
            if (swipedViewHolder == null) {
                return false;
            }

            View swipedItem = swipedViewHolder.itemView;
            Rect rect = new Rect();
            swipedItem.getGlobalVisibleRect(rect);

            if (e.getAction() == MotionEvent.ACTION_DOWN
                    || e.getAction() == MotionEvent.ACTION_UP
                    || e.getAction() == MotionEvent.ACTION_MOVE) {

                // Only the vertical band is tested, so a touch anywhere across the open row's
                // height goes to the gesture detector.
                if (rect.top < point.y && rect.bottom > point.y) {
                    gestureDetector.onTouchEvent(e);
                } else {
                    // A touch outside that band closes the open row: its position is queued and
                    // refreshed, and swipedPosition goes back to -1.
                    pendingPositions.add(swipedPosition);
                    swipedPosition = -1;
                    notifyPendingPositions();
                }
            }
            return false;
        }
    };

    /**
     * 关联到RecyclerView
     */
    public void attachToRecyclerView() {
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

}
