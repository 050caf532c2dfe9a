/*
 * Stores a position when it is created and passes it, with the clicked view, to a callback on
 * every click.
 */
package top.selnerio.taolu.click;

import android.view.View;

/**
 * Click listener the binding classes make once per clickable view. It hands the click, with the
 * fixed position it was made with, back to the binding that owns it.
 */
public final class PositionClickListener implements View.OnClickListener {

    /**
     * Receives the clicks of the views a binding made listeners for.
     */
    public interface OnItemClickCallback {
        void onItemClick(int position, View view);
    }

    private final OnItemClickCallback callback;
    private final int position;

    /**
     * callback must be non-null, or onClick throws a NullPointerException; position never changes
     * after this.
     */
    public PositionClickListener(OnItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }
}
