/*
 * Shows a prompt asking the user to bind a phone number, as an AlertDialog built around an
 * inflated layout with two buttons. Cancel only dismisses the dialog. The bind button first
 * navigates, through the activity's fragment_container nav host, to the phone-binding screen and
 * then dismisses.
 */
package top.selnerio.taolu.ui.profile;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import top.selnerio.taolu.R;
import top.selnerio.taolu.ui.base.BaseView;

public class BindPhoneDialogFragment extends BaseView {

    public static final int REQUEST_CODE = 1;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The parent is null because the AlertDialog built at the end becomes the view's
        // container.
        View fragmentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_need_bind_phone, null);
        fragmentView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        fragmentView.findViewById(R.id.btn_to_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavController controller = Navigation.findNavController(getActivity(), R.id.fragment_container);
                controller.navigate(R.id.action_global_bindPhoneFragment);
                dismiss();
            }
        });
        return new AlertDialog.Builder(getContext()).setView(fragmentView).create();
    }
}
