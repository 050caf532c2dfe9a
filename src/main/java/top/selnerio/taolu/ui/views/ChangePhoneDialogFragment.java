/*
 * Shows a confirmation dialog that asks whether to replace the phone number already bound to the
 * account. newInstance stores the number in the arguments bundle, and onCreate reads it back.
 * onCreateDialog then builds the hint text from it and wires the two buttons. The OK button
 * notifies the registered listener before closing. The cancel button only closes.
 */
package top.selnerio.taolu.ui.views;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import top.selnerio.taolu.R;

/**
 * 更换手机的提示对话框
 */
public class ChangePhoneDialogFragment extends DialogFragment {

    private static final String ARG_PHONE = "phone";

    /**
     * Read from the arguments in onCreate, and falls back to an empty string when the key is
     * absent.
     */
    private String phone;

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Held only as a field and not in the arguments bundle, so it may be null; the OK handler
     * checks for that before calling it.
     */
    private ConfirmListener listener;

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public static ChangePhoneDialogFragment newInstance(String phone) {
        ChangePhoneDialogFragment f = new ChangePhoneDialogFragment();
        Bundle b = new Bundle();
        b.putString(ARG_PHONE, phone);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance being present.
        phone = getArguments().getString(ARG_PHONE, "");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_common);
        dialog.setContentView(R.layout.dialog_change_phone);
        String hint = "您已绑定"+phone+"\n手机号，确定更换新的手机号？";
        ((TextView)dialog.findViewById(R.id.hint)).setText(hint);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
        return dialog;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the dialog whenever the fragment stops. The state-loss variant is used because
        // onStop can run after the instance state has been saved.
        dismissAllowingStateLoss();
    }
}
