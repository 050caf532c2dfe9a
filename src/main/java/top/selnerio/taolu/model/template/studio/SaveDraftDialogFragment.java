/*
 * A two-button dialog built in onCreateDialog from R.layout.dialog_save_draft with the
 * R.style.dialog_common theme. Each button posts a BusEvent through postResult and then dismisses
 * the fragment.
 */
package top.selnerio.taolu.model.template.studio;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import top.selnerio.taolu.R;
import top.selnerio.taolu.ui.base.BaseView;
import top.selnerio.youpeng_base.BusEvent;

/**
 * Asked when leaving the chat editor with messages in it: keep the project as a draft or not. The
 * answer goes to the parent fragment as a BusEvent with code R.id.save_draft and a Result as data.
 */
public class SaveDraftDialogFragment extends BaseView {

    public enum Result {
        SAVE,
        NOT_SAVE
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_common);
        dialog.setContentView(R.layout.dialog_save_draft);
        // findViewById runs on the dialog after setContentView. Both button ids must exist in
        // dialog_save_draft, or this chained call throws a NullPointerException.
        dialog.findViewById(R.id.btn_save_draft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons use the same code, R.id.save_draft, so the receiver tells them
                // apart only by the Result value. The event is posted before dismiss() is called.
                postResult(new BusEvent<>(Result.SAVE, R.id.save_draft));
                dismiss();
            }
        });
        dialog.findViewById(R.id.btn_not_save_draft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postResult(new BusEvent<>(Result.NOT_SAVE, R.id.save_draft));
                dismiss();
            }
        });
        // Closing the dialog any way other than these two buttons posts no result from this code.
        return dialog;
    }
}
