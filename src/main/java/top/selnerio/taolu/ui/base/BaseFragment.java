/*
 * Base screen that combines Dagger injection, one loading dialog at a time, navigation, gallery
 * picking and results passed between screens. For results, navigate or beforeShowDialog registers
 * this screen with ResultFragment before the other screen opens. That screen later calls
 * postResult, and ResultFragment delivers the event to receiveResult. Results that arrive while
 * this screen is not resumed are queued in pendingResults, and onResume replays them in order, so
 * this class hands events to onResult2 only while the screen is resumed.
 */
package top.selnerio.taolu.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;
import top.selnerio.youpeng_base.BusEvent;
import top.selnerio.youpeng_base.ResultFragment;
import top.selnerio.youpeng_base.ResultReceiver;
import top.selnerio.youpeng_base.util.FileUtil;
import top.selnerio.youpeng_base.util.KeyboardUtils;
import top.selnerio.youpeng_base.view.LoadingDialogFragment;

/**
 * Base of the app's screens: injection, a loading dialog, navigation, picking an image or a video
 * from the gallery, and results between screens ({@link BusEvent}s, see {@link ResultFragment}).
 */
public class BaseFragment extends Fragment implements ResultReceiver {

    /**
     * Tag under which the dialog is added to the child FragmentManager.
     */
    private static final String LOADING_TAG = "loading";

    /**
     * The dialog now shown, or null. While it is non-null, showLoading does not open a second
     * dialog.
     */
    private LoadingDialogFragment loadingDialog;

    /**
     * Results that came while this screen was not resumed; they are handed on in onResume.
     */
    private final List<BusEvent> pendingResults = new ArrayList<>();

    /**
     * Injects the fields of this screen (call it in onAttach, before super.onAttach).
     */
    protected void inject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Draining by removing the head keeps arrival order, leaves the list empty and never hands
        // an event over twice.
        while (!pendingResults.isEmpty()) {
            onResult2(pendingResults.remove(0));
        }
    }

    /**
     * Shows the loading dialog; cancelable lets a touch outside close it.
     */
    protected void showLoading(boolean cancelable) {
        // A second call while a dialog is up is ignored, so the cancelable flag of the first call
        // stays in force.
        if (loadingDialog != null) {
            return;
        }
        FragmentManager manager = getChildFragmentManager();
        final LoadingDialogFragment dialog = LoadingDialogFragment.newInstance(cancelable);
        dialog.setDismissListener(new LoadingDialogFragment.DismissListener() {
            @Override
            public void onDismissed() {
                // The field is cleared only when the dismissed dialog is still the current one.
                // After hideLoading and a new showLoading, a late dismiss of the old dialog must
                // not drop the reference to the new one.
                if (loadingDialog == dialog) {
                    loadingDialog = null;
                }
            }
        });
        // Set before show(), so a repeat call made right away is already blocked.
        loadingDialog = dialog;
        dialog.show(manager, LOADING_TAG);
    }

    /**
     * Closes the loading dialog (once it is resumed, if it is still being shown).
     */
    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissWhenResumed();
            // Cleared at once rather than on dismissal, so showLoading can open a new dialog while
            // the old one still waits to be resumed. The old dialog's later onDismissed then finds
            // a different loadingDialog and leaves it alone.
            loadingDialog = null;
        }
    }

    protected void hideKeyboard() {
        // Does nothing when the fragment has no context or no view, for example after detach or
        // before its view is created.
        if (getContext() != null && getView() != null) {
            KeyboardUtils.hideKeyboard(getContext(), getView());
        }
    }

    /**
     * Navigates; the screen navigated to answers this one with postResult.
     */
    protected void navigate(NavController controller, int actionId) {
        // The screen is registered before navigating, so the screen navigated to can answer this
        // one through postResult.
        ResultFragment.expectResult(this);
        controller.navigate(actionId);
    }

    protected void navigate(NavController controller, NavDirections directions) {
        ResultFragment.expectResult(this);
        controller.navigate(directions);
    }

    protected void navigateBack() {
        Navigation.findNavController(getView()).navigateUp();
    }

    /**
     * Call before showing a dialog with the activity's FragmentManager: its result comes here.
     */
    protected void beforeShowDialog() {
        ResultFragment.expectResult(this);
    }

    /**
     * Opens the gallery for an image; the answer comes to onActivityResult with requestCode.
     */
    protected void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits the choice to items that can be opened as a stream.
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the gallery for an image or a video.
     */
    protected void pickMedia(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, requestCode);
    }

    /**
     * The file picked with pickImage/pickMedia: a file uri as it is, content is copied into the
     * cache dir. Null when there is none or it cannot be read.
     */
    protected File getPickedFile(Intent data) {
        // Null data, a result without a uri and a detached fragment with no context all return
        // null before FileUtil is reached.
        Uri uri = data != null ? data.getData() : null;
        if (uri == null || getContext() == null) {
            return null;
        }
        return FileUtil.getFile(getContext(), uri);
    }

    /**
     * Sends a result to the screen that navigated here or opened this one.
     */
    protected void postResult(BusEvent event) {
        ResultFragment.dispatchResult(this, event);
    }

    /**
     * A result from a dialog or screen opened by this one.
     */
    protected void onResult2(BusEvent event) {
    }

    @Override
    public void receiveResult(BusEvent event) {
        // isResumed decides whether to handle the event now or queue it. A result that reaches a
        // paused or stopped screen waits for the next onResume.
        if (isResumed()) {
            onResult2(event);
        } else {
            pendingResults.add(event);
        }
    }
}
