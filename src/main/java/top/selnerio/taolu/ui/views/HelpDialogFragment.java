/*
 * Shows a help dialog about setting the user's display name, whose content comes entirely from its
 * layout. A single OK button closes it through dismiss, which is inherited from BaseView.
 */
package top.selnerio.taolu.ui.views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import top.selnerio.taolu.R;
import top.selnerio.taolu.ui.base.BaseView;

/**
 * 设置用户显示名称的帮助
 */
public class HelpDialogFragment extends BaseView {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the same dialog_common style as the other dialogs in this package.
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_common);
        dialog.setContentView(R.layout.dialog_show_user_name_help);
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return dialog;
    }
}
