/*
 * Hides the soft keyboard through the InputMethodManager system service, using the given view only
 * for its window token.
 */
package top.selnerio.youpeng_base.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtils {

    /**
     * Hides the soft keyboard from the window that holds the given view.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 asks for no special hide options.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
