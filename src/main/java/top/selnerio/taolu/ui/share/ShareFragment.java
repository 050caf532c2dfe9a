/*
 * Shows a bottom dialog for sharing a web link to WeChat, WeChat Moments, QQ and QQ Zone through
 * the UMeng share SDK, plus template actions. newInstance packs the link data and flags into
 * arguments, onAttach injects dependencies and unpacks them, and onCreateDialog builds the dialog,
 * the shared link object and every button handler. The report and templateInfo flags choose which
 * of the report, delete and permission buttons become visible. Delete and permission changes go
 * through ShareViewModel and report back through LiveData, with the chosen permission arriving
 * later as a bus event in onResult2.
 */
package top.selnerio.taolu.ui.share;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.navigation.Navigation;

import com.orhanobut.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.template.TemplateUpdateHolder;
import top.selnerio.taolu.ui.base.BaseView;
import top.selnerio.taolu.ui.template.PermissionDialogFragment;
import top.selnerio.youpeng_base.BusEvent;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;

/**
 * 弹出底部Dialog，支持分享功能，同时支持一些举报，删除，权限设置之类的动作
 */
public class ShareFragment extends BaseView {

    /**
     * Argument keys written by newInstance and read back by onAttach.
     */
    private static final String URL_KEY = "url";
    private static final String TITLE_KEY = "title";
    private static final String THUMB_KEY = "thumb";
    private static final String DESC_KEY = "desc";
    private static final String REPORT_KEY = "report";
    private static final String TEMPLATE_ID_KEY = "templateId";
    private static final String TEMPLATE_INFO_KEY = "templateInfo";

    private String url;
    private String title;
    private String thumb;
    private String description;
    /**
     * True shows the delete and permission buttons, false shows report; it only matters when
     * templateInfo is true.
     */
    private boolean report;
    private @Nullable
    Long templateId;
    private boolean templateInfo;
    /**
     * 用于创建并传递参数
     *
     * @param url            资源地址
     * @param title          资源名称
     * @param thumb          封面
     * @param description    描述
     */
    public static ShareFragment newInstance(Context context, String url, String title, String thumb, String description,
                                            boolean report, @Nullable Long templateId) {
        // Short form that passes templateInfo as true.
        return newInstance(context, url, title, thumb, description, report, templateId, true);
    }

    /**
     * templateInfo 为 false 时不显示举报、删除和权限按钮，分享时也不记录统计
     */
    public static ShareFragment newInstance(Context context, String url, String title, String thumb, String description,
                                            boolean report, @Nullable Long templateId, boolean templateInfo) {
        ShareFragment shareFragment = new ShareFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        bundle.putString(TITLE_KEY, title);
        bundle.putString(THUMB_KEY, thumb);
        bundle.putString(DESC_KEY, description);
        bundle.putBoolean(REPORT_KEY, report);
        // A null id leaves the key out of the bundle entirely.
        if (templateId != null) {
            bundle.putLong(TEMPLATE_ID_KEY, templateId);
        }
        bundle.putBoolean(TEMPLATE_INFO_KEY, templateInfo);
        shareFragment.setArguments(bundle);
        return shareFragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection first so viewModelFactory is set before the view model is fetched.
        inject();
        viewModel2 = ViewModelProviders.of(this, viewModelFactory).get(ShareViewModel.class);
        super.onAttach(context);
        // Read during attach, which runs before onCreateDialog needs url, title, thumb and the
        // flags.
        Bundle arguments = getArguments();
        url = arguments.getString(URL_KEY) + "";
        title = arguments.getString(TITLE_KEY);
        thumb = arguments.getString(THUMB_KEY);
        description = arguments.getString(DESC_KEY);
        report = arguments.getBoolean(REPORT_KEY, false);
        // Bundle.getLong yields 0 when the key is absent, so a fragment built with a null
        // templateId reads back 0 here.
        templateId = arguments.getLong(TEMPLATE_ID_KEY);
        // Defaults to true when the key is missing, the same value the short newInstance passes.
        templateInfo = arguments.getBoolean(TEMPLATE_INFO_KEY, true);
    }

    @Inject
    ViewModelFactory viewModelFactory;

    @Inject
    TemplateUpdateHolder templateManager;

    @Inject
    StatisticRecorder analytics;

    /**
     * Every share outcome, including its start, closes this dialog after logging the platform.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Logger.d("onStart:" + share_media);
            dismissDialog();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Logger.d("onResule:" + share_media);
            dismissDialog();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.d("onError:" + share_media);
            dismissDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Logger.d("onCancel:" + share_media);
            dismissDialog();
        }
    };

    private ShareViewModel viewModel2;

    /**
     * 使用{@link Dialog}
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog sits at the bottom, spans the full width and uses its own window animation.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogTheme);
        dialog.setContentView(R.layout.activity_share);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        int style = R.style.BottomDialogFragmentStyle;
        wlp.windowAnimations = style;
        window.setAttributes(wlp);

        //设置资源url
        UMWeb web = new UMWeb(url);
        //设置标题
        web.setTitle(title);
        //设置缩略图
        if (thumb != null) {
            // A thumbnail is attached only when a thumb address was supplied.
            web.setThumb(new UMImage(getActivity(), thumb));
        }
        //设置描述
        web.setDescription(description);

        // When templateInfo is false none of these are made visible, so the layout's own
        // visibility applies.
        if (templateInfo) {
            if (!report) {
                // 可以显示举报按钮
                dialog.findViewById(R.id.btn_report).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.icon_report).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.txt_report).setVisibility(View.VISIBLE);
            } else {
                // 可以显示删除和权限选择按钮
                dialog.findViewById(R.id.btn_delete).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.icon_delete).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.txt_delete).setVisibility(View.VISIBLE);

                dialog.findViewById(R.id.btn_permission).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.icon_permission).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.txt_permission).setVisibility(View.VISIBLE);
            }
        }

        //设置视图对应的回调函数
        dialog.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each click starts a new delete request observed with this fragment as owner;
                // templateId is unboxed to long here. LOADING has no case, so only ERROR and
                // SUCCESS change anything.
                viewModel2.delete(templateId).observe(ShareFragment.this, new Observer<Resource<Object>>() {
                    @Override
                    public void onChanged(@Nullable Resource<Object> objectResource) {
                        switch (objectResource.status) {
                            case ERROR: {
                                Toast.makeText(getContext(), "删除套路失败：" + objectResource.message, Toast.LENGTH_SHORT).show();

                                break;
                            }
                            case SUCCESS: {
                                Toast.makeText(getContext(), "已删除套路", Toast.LENGTH_SHORT).show();
                                // On success the host navigates up, the template holder is given
                                // the deleted id, and the dialog closes.
                                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigateUp();
                                templateManager.setId(templateId);
                                dismissDialog();
                                break;
                            }
                        }
                    }
                });
            }
        });

        dialog.findViewById(R.id.btn_permission).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // The share menu is hidden before the permission picker opens; the picked value
                // returns through onResult2.
                hideShareMenu();
                PermissionDialogFragment permissionFragment = new PermissionDialogFragment();

                permissionFragment.show(getActivity().getSupportFragmentManager(), "");
            }
        });

        dialog.findViewById(R.id.btn_report).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Report only shows a confirmation toast and closes the dialog; no request is sent
                // from here.
                Toast.makeText(getActivity(), "举报成功，我们将在24小时内处理", Toast.LENGTH_SHORT).show();
                dismissDialog();
            }
        });

        dialog.findViewById(R.id.btn_wechat).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Statistics are recorded only when templateInfo is true; the share itself always
                // goes out with the UMWeb built above, and the other three platforms follow the
                // same pattern.
                if (templateInfo)
                    analytics.addPageView("forward_weixin");
                //分享的平台
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
            }
        });

        dialog.findViewById(R.id.btn_timeline).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                if (templateInfo)
                    analytics.addPageView("forward_moment");
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
            }
        });

        dialog.findViewById(R.id.btn_qq).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                if (templateInfo)
                    analytics.addPageView("forward_qq");
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
            }
        });

        dialog.findViewById(R.id.btn_qq_space).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                if (templateInfo)
                    analytics.addPageView("forward_zone");
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).setCallback(shareListener).share();
            }
        });

        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Cancel just closes the dialog.
                dismissDialog();
            }
        });
        return dialog;
    }

    /**
     * Of the bus events, only code select_permission is acted on here; it carries the chosen
     * permission as an int.
     */
    @Override
    protected void onResult2(BusEvent res) {
        super.onResult2(res);
        if (res.getCode() == R.id.select_permission) {

            // The cast expects Integer data; -1 means the picker was cancelled, so no request is
            // sent.
            int permission = (int) res.getData();
            if (permission != -1) {
                // 不是取消
                viewModel2.updatePermission(templateId, permission).observe(this, new Observer<Resource<Object>>() {
                    @Override
                    public void onChanged(@Nullable Resource<Object> objectResource) {
                        // As with delete, only ERROR and SUCCESS are handled, and success closes
                        // the dialog.
                        switch (objectResource.status) {
                            case ERROR: {
                                Toast.makeText(getContext(), "修改权限失败：" + objectResource.message, Toast.LENGTH_SHORT).show();

                                break;
                            }
                            case SUCCESS: {
                                Toast.makeText(getContext(), "已修改权限", Toast.LENGTH_SHORT).show();
                                dismissDialog();
                                break;
                            }
                        }
                    }
                });
            }

        }
    }
}
