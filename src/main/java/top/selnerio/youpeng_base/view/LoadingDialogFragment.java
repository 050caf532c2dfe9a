/*
 * Progress dialog fragment that shows a small spinner in a centered, fixed-width AlertDialog. It
 * can defer dismissal until it is resumed and reports each dismissal to an optional listener.
 */
package top.selnerio.youpeng_base.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import top.selnerio.youpeng_base.R;

public class LoadingDialogFragment extends DialogFragment {

    /**
     * Arguments key under which newInstance stores the cancelable flag.
     */
    private static final String ARG_CANCELABLE = "cancelable";

    /**
     * Decides only whether touching outside the dialog cancels it.
     */
    private boolean cancelable;

    /**
     * Set by dismissWhenResumed when the fragment is not resumed; onResume acts on it.
     */
    private boolean pendingDismiss = false;

    private DismissListener dismissListener;

    public static LoadingDialogFragment newInstance(boolean cancelable) {
        // Keeping the flag in the arguments Bundle lets it survive the fragment being recreated by
        // the system.
        Bundle args = new Bundle(1);
        args.putBoolean(ARG_CANCELABLE, cancelable);
        LoadingDialogFragment result = new LoadingDialogFragment();
        result.setArguments(args);
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Expects arguments set by newInstance; a fragment built any other way has no Bundle here.
        this.cancelable = args.getBoolean(ARG_CANCELABLE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The small spinner is the whole content of the dialog.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(new SmallProgressBar(getActivity()))
                .create();

        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // resize dialog
        if (getDialog() != null) {
            // The width is set in onStart because the dialog window exists by then; the height
            // wraps the spinner.
            Window window = getDialog().getWindow();
            window.setLayout(getResources().getDimensionPixelOffset(R.dimen.loading_progress_dialog_size), WindowManager.LayoutParams.WRAP_CONTENT);

            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(pendingDismiss){
            // This carries out a dismissal requested while the fragment was not resumed.
            dismiss();
        }
    }

    /**
     * 若当前已处于resumed状态则立即执行，否则标记{@link #pendingDismiss}，在{@link #onResume()}时执行。
     */
    public void dismissWhenResumed(){
        // Dismissing while not resumed is postponed rather than done at once.
        if(isResumed()){
            dismiss();
        }else{
            pendingDismiss = true;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(dismissListener != null){
            // Called for each dismissal, whether by dismiss or by cancelling.
            dismissListener.onDismissed();
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener{
        void onDismissed();
    }
}
