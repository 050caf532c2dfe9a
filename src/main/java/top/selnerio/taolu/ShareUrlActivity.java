/*
 * Shows the same bottom sheet as the text panel, but shares a web link to WeChat, WeChat Moments,
 * QQ or QQ Zone through Umeng. The link is built from url, title, thumbnail and description
 * extras. createIntent or createIntentWithReport put the values into extras. onCreate reads them
 * into one UMWeb that all four share buttons reuse, and the shared listener closes the panel on
 * any share callback. An optional report entry, turned on by the report flag, only shows a
 * confirmation message and closes the panel.
 */
package top.selnerio.taolu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import top.selnerio.taolu.ui.base.BaseActivity;

/**
 * 用于分享链接的小窗口activity
 */
public class ShareUrlActivity extends BaseActivity {

    /**
     * These keys are used when createIntentWithReport packs the extras and again when onCreate
     * reads them, so both sides must match.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_THUMB = "thumb";
    private static final String EXTRA_DESC = "desc";
    private static final String EXTRA_REPORT = "report";

    private String url;
    private String title;
    private String thumb;
    private String desc;
    /**
     * True only when the caller asked for the report entry; it is false when the extra is absent.
     */
    private boolean report;

    /**
     * Shortcut for the usual case with no report entry, the same as createIntentWithReport with
     * report set to false.
     */
    public static Intent createIntent(Context context, String url,
                                      String title, String thumb, String desc) {
        return createIntentWithReport(context, url, title, thumb, desc, false);
    }

    public static Intent createIntentWithReport(Context context, String url, String title, String thumb, String desc, boolean report) {
        Intent intent = new Intent(context, ShareUrlActivity.class);
        // NEW_TASK allows a launch from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_THUMB, thumb);
        intent.putExtra(EXTRA_DESC, desc);
        intent.putExtra(EXTRA_REPORT, report);
        return intent;
    }

    /**
     * Any callback finishes the activity, onStart included, so the panel closes the moment Umeng
     * begins a share, whatever the result.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Logger.d("onStart:" + share_media);
            ShareUrlActivity.this.finish();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Logger.d("onResule:" + share_media);

            ShareUrlActivity.this.finish();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.d("onError:" + share_media);
            ShareUrlActivity.this.finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Logger.d("onCancel:" + share_media);
            ShareUrlActivity.this.finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Anchors the window at the bottom at full width, so it appears as a sheet.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        // Only url gets the empty-string append, so a missing url becomes the text "null". A
        // missing title, thumb or desc stays null.
        url = getIntent().getStringExtra(EXTRA_URL) + "";
        title = getIntent().getStringExtra(EXTRA_TITLE);
        thumb = getIntent().getStringExtra(EXTRA_THUMB);
        desc = getIntent().getStringExtra(EXTRA_DESC);
        report = getIntent().getBooleanExtra(EXTRA_REPORT, false);

        setContentView(R.layout.activity_share);

        // One UMWeb is built here and used by every platform button, so all four send the same
        // content.
        UMWeb shareUrl = new UMWeb(url);
        shareUrl.setTitle(title);
        shareUrl.setThumb(new UMImage(this, thumb));
        shareUrl.setDescription(desc);

        // The three report views are only switched to visible here. When report is false they keep
        // whatever visibility the layout gives them.
        if (report) {
            findViewById(R.id.btn_report).setVisibility(View.VISIBLE);
            findViewById(R.id.icon_report).setVisibility(View.VISIBLE);
            findViewById(R.id.txt_report).setVisibility(View.VISIBLE);
        }

        // The listener is attached whether or not report is set. A click shows a toast saying the
        // report succeeded and will be handled within 24 hours, then closes the panel.
        findViewById(R.id.btn_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ShareUrlActivity.this, "举报成功，我们将在24小时内处理", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        findViewById(R.id.btn_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareAction(ShareUrlActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(shareUrl)
                        .setCallback(shareListener)
                        .share();
            }
        });

        findViewById(R.id.btn_timeline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareAction(ShareUrlActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(shareUrl)
                        .setCallback(shareListener)
                        .share();
            }
        });


        findViewById(R.id.btn_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the text panel, QQ here goes through Umeng with the web media instead of
                // a direct intent.
                new ShareAction(ShareUrlActivity.this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(shareUrl)
                        .setCallback(shareListener)
                        .share();
            }
        });

        findViewById(R.id.btn_qq_space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareAction(ShareUrlActivity.this)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(shareUrl)
                        .setCallback(shareListener)
                        .share();
            }
        });

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The page start and end calls use the same name, so the analytics session is counted as
        // one page.
        MobclickAgent.onPageStart("分享链接页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("分享链接页面");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes platform results to the Umeng SDK so it can raise the share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
