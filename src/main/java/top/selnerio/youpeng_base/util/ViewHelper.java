/*
 * On every global layout of the root's tree, measures how far the visible window frame falls short
 * of the root view's height, and reports only changes of the shown state to a KeyboardListener.
 * attach must be called before any report comes, and detach stops them.
 */
package top.selnerio.youpeng_base.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a root view's layout and tells the listener when the soft keyboard opens or closes.
 * The keyboard counts as open when it covers more than a quarter of the screen.
 */
public class ViewHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View root;
    private final KeyboardListener listener;
    /**
     * Last state reported; it starts false, so a first layout with no keyboard reports nothing.
     */
    private boolean keyboardShown;

    public ViewHelper(View root, KeyboardListener listener) {
        this.root = root;
        this.listener = listener;
    }

    public void attach() {
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void detach() {
        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int screenHeight = root.getRootView().getHeight();
        // Example: a 2000 px screen whose visible frame ends at 1200 gives 800 px, which is above
        // 2000 / 4 = 500, so the keyboard counts as shown.
        int keyboardHeight = screenHeight - visible.bottom;
        int[] location = new int[2];
        root.getLocationOnScreen(location);
        // Measured from the root's own top on screen, so a status bar or an offset above the root
        // is not counted as content.
        int contentHeight = visible.bottom - location[1];
        boolean shown = keyboardHeight > screenHeight / 4;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (shown) {
                listener.onKeyboardShown(keyboardHeight, contentHeight);
            } else {
                listener.onKeyboardHidden(contentHeight);
            }
        }
    }
}
