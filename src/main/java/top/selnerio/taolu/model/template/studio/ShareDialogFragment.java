/*
 * Dialog fragment that offers to share a template's web page to WeChat, Moments, QQ or Qzone.
 * newInstance packs the template id, title, cover and description into the arguments Bundle.
 * onCreateDialog inflates the share layout, wires each platform's icon and label plus the cancel
 * button to one shared listener, and reads the arguments back into fields. The listener dispatches
 * on view id. Each share method sends a Umeng web share from the application's current activity,
 * then pops the host navigation graph back to the main fragment.
 */
package top.selnerio.taolu.model.template.studio;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import androidx.navigation.Navigation;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import top.selnerio.taolu.R;
import top.selnerio.taolu.application.AppConfig;
import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.ui.base.BaseView;

public class ShareDialogFragment extends BaseView {
    private String title = "";
    /**
     * These defaults, such as -1 here, stay in place when the fragment was created without
     * arguments.
     */
    private long templateId = -1;
    private String cover = "";
    //说明
    private String description = "";

    private static final String KEY_TEMPLATE_ID = "templateId";
    private static final String KEY_TITLE = "title";
    private static final String KEY_COVER = "cover";
    private static final String KEY_DESC = "desc";

    /**
     * Stores the values in the arguments Bundle rather than in fields, so they survive the
     * framework re-creating the fragment.
     */
    public static ShareDialogFragment newInstance(long templateId, String title, String cover, String description) {
        ShareDialogFragment fragment = new ShareDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(KEY_TEMPLATE_ID, templateId);
        arguments.putString(KEY_TITLE, title);
        arguments.putString(KEY_COVER, cover);
        arguments.putString(KEY_DESC, description);
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_common);

        dialog.setContentView(R.layout.dialog_share_product);

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(clickListener);

        dialog.findViewById(R.id.icon_wechat).setOnClickListener(clickListener);
        dialog.findViewById(R.id.txt_wechat).setOnClickListener(clickListener);

        dialog.findViewById(R.id.icon_moments).setOnClickListener(clickListener);
        dialog.findViewById(R.id.txt_moments).setOnClickListener(clickListener);

        dialog.findViewById(R.id.icon_qq).setOnClickListener(clickListener);
        dialog.findViewById(R.id.txt_qq).setOnClickListener(clickListener);

        dialog.findViewById(R.id.icon_space).setOnClickListener(clickListener);
        dialog.findViewById(R.id.txt_space).setOnClickListener(clickListener);

        // Read after the listeners are wired, but shares only happen on click, so the fields are
        // filled by then. getString returns null for a missing key, which replaces the
        // empty-string defaults.
        Bundle arguments = getArguments();
        if (arguments != null) {
            templateId = arguments.getLong(KEY_TEMPLATE_ID);
            title = arguments.getString(KEY_TITLE);
            cover = arguments.getString(KEY_COVER);
            description = arguments.getString(KEY_DESC);
        }

        return dialog;
    }

    /**
     * A field initializer, so it exists before onCreateDialog attaches it. Both the icon and the
     * label of a platform lead to the same share method; ids not listed are ignored.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_cancel:
                    ShareDialogFragment.this.dismiss();
                    break;
                case R.id.icon_wechat:
                case R.id.txt_wechat:
                    shareToWechat(view);
                    break;
                case R.id.icon_moments:
                case R.id.txt_moments:
                    shareToMoments(view);
                    break;
                case R.id.icon_qq:
                case R.id.txt_qq:
                    shareToQq(view);
                    break;
                case R.id.icon_space:
                case R.id.txt_space:
                    shareToQzone(view);
                    break;
            }
        }
    };

    private void shareToWechat(View view) {
        // The cover string is the thumbnail source. Afterwards the back stack is popped to the
        // main fragment, which is kept; the dialog itself is only closed by the cancel button.
        UMWeb web = new UMWeb(AppConfig.buildTaoluWebUrl(templateId));
        web.setTitle(title);
        web.setThumb(new UMImage(getContext(), cover));
        web.setDescription(description);
        new ShareAction(((TaoApplication) getActivity().getApplication()).currentActivity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .share();

        // Finds the controller through the activity's nav host, not through the clicked view,
        // because the dialog's views live in the dialog's own window.
        Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).popBackStack(R.id.mainFragment, false);
    }

    private void shareToMoments(View view) {
        // Same as shareToWechat, sent to Moments.
        UMWeb web = new UMWeb(AppConfig.buildTaoluWebUrl(templateId));
        web.setTitle(title);
        web.setThumb(new UMImage(getContext(), cover));
        web.setDescription(description);
        new ShareAction(((TaoApplication) getActivity().getApplication()).currentActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .share();

        Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).popBackStack(R.id.mainFragment, false);
    }

    private void shareToQq(View view) {
        // Same as shareToWechat, sent to QQ.
        UMWeb web = new UMWeb(AppConfig.buildTaoluWebUrl(templateId));
        web.setTitle(title);
        web.setThumb(new UMImage(getContext(), cover));
        web.setDescription(description);
        new ShareAction(((TaoApplication) getActivity().getApplication()).currentActivity).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(web)
                .share();

        Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).popBackStack(R.id.mainFragment, false);
    }

    private void shareToQzone(View view) {
        // Same as shareToWechat, sent to Qzone.
        UMWeb web = new UMWeb(AppConfig.buildTaoluWebUrl(templateId));
        web.setTitle(title);
        web.setThumb(new UMImage(getContext(), cover));
        web.setDescription(description);
        new ShareAction(((TaoApplication) getActivity().getApplication()).currentActivity).setPlatform(SHARE_MEDIA.QZONE)
                .withMedia(web)
                .share();

        Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).popBackStack(R.id.mainFragment, false);
    }
}
