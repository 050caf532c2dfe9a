/*
 * Holds the width and height, in pixels, of the default display as seen by an activity, shared as
 * one injected instance.
 */
package top.selnerio.taolu.binding2;

import android.app.Activity;
import android.util.DisplayMetrics;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Width and height in pixels of the main activity's window, measured when it is created. Screens
 * use them to lay out grids and snapshots.
 */
@Singleton
public class ActivitySize {

    /**
     * Both getters return 0 until measure has run, and a later call to measure replaces both
     * values.
     */
    private int width;
    private int height;

    @Inject
    public ActivitySize() {
    }

    /**
     * Takes the size of the activity's display.
     */
    public void measure(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
