/*
 * ProgressBar that always uses the platform's small style by wrapping the incoming context in a
 * theme built from that style. Every constructor also gives it wrap-content layout params so it
 * can be added without params, for example as a dialog view.
 */
package top.selnerio.youpeng_base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * 使用小号样式的ProgressBar。
 */
public class SmallProgressBar extends ProgressBar {


    public SmallProgressBar(Context context) {
        super(wrapContext(context));
        init();
    }

    public SmallProgressBar(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
        init();
    }

    public SmallProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument ProgressBar constructor exists only from API 21; the lint check for it is
     * suppressed here.
     */
    @SuppressLint("NewApi")
    public SmallProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(wrapContext(context), attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // This gives the view wrap-content size even when a parent such as an AlertDialog adds it
        // without layout params.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    private static Context wrapContext(Context context){
        // The style's attributes become theme values, and ProgressBar falls back to those, so it
        // draws at the small size.
        return new ContextThemeWrapper(context, android.R.style.Widget_ProgressBar_Small);
    }


}
