/*
 * Bottom dialog for choosing a gender. It builds a plain Dialog with a bottom theme and pins its
 * window to the bottom at full width, with its own animation style. Of its three buttons, cancel
 * only dismisses, while male and female each post a BusEvent carrying 1 or 0 under the
 * select_gender id before dismissing.
 */
package top.selnerio.taolu.ui.profile;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import top.selnerio.taolu.R;
import top.selnerio.taolu.ui.base.BaseView;
import top.selnerio.youpeng_base.BusEvent;

public class SelectGenderDialogFragment extends BaseView {

    public static final int SELECT_GENDER_ID = R.id.select_gender;

    public SelectGenderDialogFragment() {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogTheme);

        dialog.setContentView(R.layout.dialog_set_gender);
        //  设置 layout params
        Window window = dialog.getWindow();
        // Changes to these attributes take effect only once they are passed back through
        // setAttributes below.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.windowAnimations = R.style.BottomDialogFragmentStyle;

        window.setAttributes(wlp);
        //  设置 listener
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.findViewById(R.id.btn_male).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values 1 and 0 match the gender codes that ProfileHeaderViewModel maps to
                // the male and female icons.
                postResult(new BusEvent(1, SELECT_GENDER_ID));
                dismiss();
            }
        });
        dialog.findViewById(R.id.btn_female).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postResult(new BusEvent(0, SELECT_GENDER_ID));
                dismiss();
            }
        });

        return dialog;
    }
}
