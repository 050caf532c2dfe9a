/*
 * Routes BusEvent results between dialogs and the screens waiting on them through one static weak
 * reference to the current receiver. A dialog that needs an answer from another calls
 * hideShareMenu, which hides its window, remembers the previous receiver and registers itself. The
 * answer arrives through receiveResult and onResult2, which show the window again and restore the
 * earlier receiver. dispatchResult prefers the sender's parent fragment, so results from child
 * dialogs never reach the static receiver.
 */
package top.selnerio.youpeng_base;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the app's dialogs. A dialog answers the screen that opened it with
 * {@link #postResult(BusEvent)}: the result goes to the parent fragment when the dialog was shown
 * with its child FragmentManager, otherwise to the screen that last announced it waits for one
 * ({@link #expectResult(ResultReceiver)}), and arrives there in {@code onResult2}.
 */
public class ResultFragment extends DialogFragment implements ResultReceiver {

    /**
     * The screen waiting for a result from a dialog or screen that has no receiving parent.
     */
    private static WeakReference<ResultReceiver> expecting;

    /**
     * True while the dialog window is hidden by {@link #hideShareMenu()}.
     */
    private boolean menuHidden;

    /**
     * The screen that expected a result before {@link #hideShareMenu()} made this dialog expect one.
     */
    private WeakReference<ResultReceiver> previousExpecting;

    public static void expectResult(ResultReceiver receiver) {
        // Replaces any earlier receiver. The weak reference lets a destroyed screen be collected,
        // after which results are dropped until another screen registers.
        expecting = new WeakReference<>(receiver);
    }

    /**
     * Sends a result from sender to its parent fragment if that takes results, otherwise to the
     * screen that expects one. Without either the result is dropped.
     */
    public static void dispatchResult(Fragment sender, BusEvent event) {
        Fragment parent = sender.getParentFragment();
        ResultReceiver receiver;
        if (parent instanceof ResultReceiver) {
            receiver = (ResultReceiver) parent;
        } else {
            // Used only when the parent cannot take results. expecting is not cleared after
            // delivery, so the same receiver also gets later results.
            receiver = expecting != null ? expecting.get() : null;
        }
        if (receiver != null) {
            receiver.receiveResult(event);
        }
    }

    /**
     * Injects the fields of this dialog (call it in onAttach, before super.onAttach).
     */
    protected void inject() {
        AndroidSupportInjection.inject(this);
    }

    protected void postResult(BusEvent event) {
        dispatchResult(this, event);
    }

    /**
     * A result for this dialog. If its window was hidden to open another dialog, it shows again.
     */
    protected void onResult2(BusEvent event) {
        Dialog dialog = getDialog();
        if (menuHidden && dialog != null) {
            dialog.show();
        }
        menuHidden = false;
        // Restores the receiver saved by hideShareMenu only while this dialog is still the
        // registered one. If another screen has registered since, its registration is kept.
        if (expecting != null && expecting.get() == this) {
            expecting = previousExpecting;
            previousExpecting = null;
        }
    }

    @Override
    public void receiveResult(BusEvent event) {
        onResult2(event);
    }

    /**
     * Closes the dialog; allowed also after the activity saved its state (share callbacks can
     * come then).
     */
    protected void dismissDialog() {
        dismissAllowingStateLoss();
    }

    /**
     * Hides the dialog window while another dialog asks something; the answer comes back to
     * onResult2, which shows this one again.
     */
    protected void hideShareMenu() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.hide();
            menuHidden = true;
        }
        // Skips saving when this dialog is already registered, for example on a second
        // hideShareMenu before any result. That way previousExpecting keeps the outer receiver
        // instead of pointing back at this dialog.
        if (expecting == null || expecting.get() != this) {
            previousExpecting = expecting;
        }
        expectResult(this);
    }
}
