/*
 * Shows a dialog anchored to the bottom of the screen at full width, asking whether to delete one
 * comment. The comment id arrives through the fragment arguments set by newInstance and is read
 * back in onAttach. Pressing delete posts a BusEvent holding a DELETE PendingOperation for that
 * id, tagged with COMMENT_EDIT_ID, and then closes the dialog. Pressing cancel closes it without
 * posting anything.
 */
package top.selnerio.taolu.ui.template;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.commen.PendingOperation;
import top.selnerio.youpeng_base.BusEvent;
import top.selnerio.youpeng_base.ResultFragment;

/**
 * 用来展示一个删除评论的对话框
 */
public class CommentDeleteDialogFragment extends ResultFragment {

    private long commentId;

    /**
     * Key shared by newInstance and onAttach; both must use the same string.
     */
    private static final String ARG_COMMENT_ID = "commentId";

    /**
     * Tag on the posted result, which lets the receiver tell this dialog's result from other
     * events.
     */
    public static final int COMMENT_EDIT_ID = R.id.comment_edit;

    /**
     * Use this factory rather than the constructor. onAttach reads the id from the arguments, and
     * a fragment made without them gets null from getArguments and fails there.
     */
    public static CommentDeleteDialogFragment newInstance(long commentId) {
        CommentDeleteDialogFragment fragment = new CommentDeleteDialogFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_COMMENT_ID, commentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read on each attach, so the id survives the fragment being recreated, since the
        // arguments bundle is restored with the fragment.
        commentId = getArguments().getLong(ARG_COMMENT_ID);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogTheme);
        //填充对话框的布局
        dialog.setContentView(R.layout.comment_dialog);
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
                dismiss();
            }
        });

        dialog.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog deletes nothing itself; it only hands the id and the DELETE operation
                // to whoever receives the event.
                postResult(new BusEvent(new PendingOperation(commentId, PendingOperation.OperationType.DELETE), COMMENT_EDIT_ID));
                dismiss();
            }
        });

        return dialog;
    }
}
