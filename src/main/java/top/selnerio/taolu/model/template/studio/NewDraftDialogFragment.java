/*
 * Shows a dialog about drafts with three buttons. Cancel only closes it. The draft button records
 * the newest draft time as seen through DraftNotifier and opens the draft list. The create button
 * navigates to the createTemplateUserInfoFragment destination without recording anything, so
 * hasNewDraft keeps returning true afterwards. The injected DraftNotifier is set in onAttach,
 * before the dialog is built.
 */
package top.selnerio.taolu.model.template.studio;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import androidx.navigation.Navigation;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.ui.base.BaseView;

public class NewDraftDialogFragment extends BaseView {

    @Inject
    DraftNotifier draftNotifier;

    @Override
    public void onAttach(Context context) {
        // inject() runs first so that draftNotifier is already filled when the listeners built in
        // onCreateDialog use it.
        inject();
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_common);
        dialog.setContentView(R.layout.dialog_have_new_draft);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialog.findViewById(R.id.btn_to_draft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the current latest draft time, so hasNewDraft returns false until a newer
                // draft arrives.
                draftNotifier.markNewDraftSeen();
                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment)
                        .navigate(R.id.action_global_draftListFragment);
                dismiss();
            }
        });
        dialog.findViewById(R.id.btn_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment)
                        .navigate(R.id.action_global_createTemplateUserInfoFragment);
                dismiss();
            }
        });
        return dialog;
    }
}
