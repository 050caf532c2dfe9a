/*
 * Callback pair that ViewHelper calls only when the shown state changes, never twice in a row for
 * the same state.
 */
package top.selnerio.youpeng_base.util;

/**
 * Told by ViewHelper when the soft keyboard opens or closes.
 */
public interface KeyboardListener {

    /**
     * @param keyboardHeight height of the keyboard in pixels
     * @param contentHeight  height of the part of the root view the keyboard leaves visible
     */
    void onKeyboardShown(int keyboardHeight, int contentHeight);

    void onKeyboardHidden(int contentHeight);
}
