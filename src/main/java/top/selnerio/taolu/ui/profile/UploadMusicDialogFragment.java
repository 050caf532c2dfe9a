/*
 * Dialog for submitting a song: the user types a title and a singer and picks an audio file
 * through the system chooser. Submit checks the three inputs in order, shows a loading dialog, and
 * after three seconds closes both dialogs and shows a toast saying the song is under review.
 * onActivityResult stores the picked file in selectedFile and shows its name in fileNameView, and
 * onDestroy disposes the pending timer.
 */
package top.selnerio.taolu.ui.profile;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import top.selnerio.taolu.R;
import top.selnerio.taolu.ui.base.BaseView;
import top.selnerio.youpeng_base.util.FileUtil;
import top.selnerio.youpeng_base.view.LoadingDialogFragment;

public class UploadMusicDialogFragment extends BaseView {
    /**
     * Replaced on each submit; any earlier instance is dismissed first, so only one is shown at a
     * time.
     */
    private LoadingDialogFragment loadingDialog;

    /**
     * At most one pending three-second timer; a new submit disposes the old one.
     */
    private Disposable submitTimer;

    private File selectedFile;

    private TextView fileNameView;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_common);
        dialog.setContentView(R.layout.dialog_upload_music);

        // Makes the soft keyboard appear when the dialog opens, so the text fields can be typed
        // into right away.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadMusicDialogFragment.this.dismiss();
            }
        });

        dialog.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: title, then singer, then file. The first failing check
                // shows its toast and returns without starting the timer.
                EditText nameView = dialog.findViewById(R.id.et_name);
                String name = nameView.getText().toString();
                if (name.isEmpty()) {
                    Toast.makeText(getContext(), "请输入歌名", Toast.LENGTH_SHORT).show();
                    return;
                }

                EditText authorView = dialog.findViewById(R.id.et_author);
                String author = authorView.getText().toString();
                if (author.isEmpty()) {
                    Toast.makeText(getContext(), "请输入歌手", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (null == selectedFile) {
                    Toast.makeText(getContext(), "请选择音乐文件", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Without an activity no loading dialog is shown, but the timer below still
                // starts.
                final FragmentActivity activity = getActivity();
                if (null != activity) {
                    if (null != loadingDialog) loadingDialog.dismiss();
                    loadingDialog = LoadingDialogFragment.newInstance(false);
                    loadingDialog.show(activity.getSupportFragmentManager(), "");
                }

                // 3秒后关闭对话框并提示已提交审核
                if (null != submitTimer) submitTimer.dispose();
                // Emits once after 3 seconds on the computation scheduler and is observed on the
                // main thread, where the dialog and toast calls must run. Disposing the earlier
                // timer first means repeated taps lead to a single dismissal.
                submitTimer = Flowable.timer(3L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // dismissAllowingStateLoss lets the dismissal go through even if
                                // the activity state was saved while the timer ran.
                                if (null != loadingDialog) loadingDialog.dismissAllowingStateLoss();
                                UploadMusicDialogFragment.this.dismissAllowingStateLoss();
                                // Uses the activity captured at submit time, because this fragment
                                // is being dismissed in the line above.
                                Toast.makeText(activity, "上传的音乐已提交审核，请耐心等待", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

        fileNameView = dialog.findViewById(R.id.txt_file);
        fileNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("audio/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Request code 1 is the value onActivityResult checks for this pick.
                startActivityForResult(Intent.createChooser(intent, "选择音乐"), 1);
            }
        });

        return dialog;
    }

    @Override
    public void onDestroy() {
        // Stops a pending timer so its callback does not run after the dialog is destroyed.
        if (null != submitTimer) submitTimer.dispose();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked; resultCode is not looked at.
        if (requestCode == 1 && data != null) {
            //the selected audio.

            try {
                Uri uri = data.getData();
                // FileUtil.getFile may return null; then selectedFile is cleared and the label
                // keeps its previous text, so submit will ask for a file again.
                selectedFile = FileUtil.getFile(getActivity(), uri);
                if (null != selectedFile) {
                    // 设置选择的文件名
                    fileNameView.setText("《" + selectedFile.getName() + "》");
                }
            } catch (java.lang.SecurityException e) {
                // A SecurityException from reading the picked file shows the no-read-permission
                // message and leaves selectedFile unchanged.
                Toast.makeText(getActivity(), R.string.no_read_storage_permission, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
