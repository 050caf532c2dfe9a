/*
 * Shows a dialog anchored to the bottom of the screen at full width, where the user picks who can
 * see a published work. Each of the three buttons posts a BusEvent tagged SELECT_PERMISSION_ID
 * with an integer code and then closes the dialog: -1 for cancel, 1 for public and 0 for private.
 * The receiver must use the same codes, since the dialog itself stores no choice.
 */
package top.selnerio.taolu.ui.template;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import top.selnerio.taolu.R;
import top.selnerio.taolu.ui.base.BaseView;
import top.selnerio.youpeng_base.BusEvent;

/**
 * 选择发布的作品的可见权限的对话框
 */
public class PermissionDialogFragment extends BaseView {

    /**
     * Tag that lets the receiver tell this dialog's result apart from other posted events.
     */
    public static final int SELECT_PERMISSION_ID = R.id.select_permission;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogTheme);
        //填充对话框的布局
        dialog.setContentView(R.layout.dialog_set_permission);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //将属性设置给窗体
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.BottomDialogFragmentStyle;
        window.setAttributes(lp);

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel still posts, with -1, so the receiver hears back even when nothing is
                // chosen.
                postResult(new BusEvent(-1, SELECT_PERMISSION_ID));
                dismiss();
            }
        });

        dialog.findViewById(R.id.btn_public).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postResult(new BusEvent(1, SELECT_PERMISSION_ID));
                dismiss();
            }
        });

        dialog.findViewById(R.id.btn_private).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postResult(new BusEvent(0, SELECT_PERMISSION_ID));
                dismiss();
            }
        });

        return dialog;
    }

}
