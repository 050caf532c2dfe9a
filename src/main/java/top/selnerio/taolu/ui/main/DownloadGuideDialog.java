package top.selnerio.taolu.ui.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import top.selnerio.taolu.R;

/**
 * 第一次打开套路时，提示如何使用（下载）套路
 */
public class DownloadGuideDialog extends DialogFragment {

    private static final String ARG_LOAD_COUNT = "loadCount";

    /**
     * @param loadCount 该套路被使用的次数，显示在提示中
     */
    public static DownloadGuideDialog newInstance(int loadCount) {
        DownloadGuideDialog dialog = new DownloadGuideDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_LOAD_COUNT, loadCount);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int loadCount = getArguments().getInt(ARG_LOAD_COUNT);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.download_guide_title)
                .setMessage(getString(R.string.download_guide_message, loadCount))
                .setPositiveButton(R.string.download_guide_ok, null)
                .create();
    }
}
