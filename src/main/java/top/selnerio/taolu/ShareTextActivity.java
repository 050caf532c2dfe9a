/*
 * Shows a bottom-aligned panel that shares a text from the launching intent to WeChat, WeChat
 * Moments, QQ or QQ Zone. createIntent puts the text into an extra, and onCreate reads it back and
 * wires the buttons. Each tap records a page-view event before sharing. Umeng ShareAction calls
 * report to one shared listener, which closes the panel on any callback, while the QQ button
 * starts an external intent directly.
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

import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.UmengText;

import javax.inject.Inject;

import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.ui.base.BaseActivity;
import top.selnerio.youpeng_base.util.IntentUtils;

/**
 * 用于分享文字的小窗口activity
 */
public class ShareTextActivity extends BaseActivity {

    /**
     * The same key is used by createIntent and onCreate, so both sides must stay in step.
     */
    private static final String EXTRA_TEXT = "text";

    private String text;

    /**
     * Supplied by injection; every share button calls it first, so it must be set before any tap.
     */
    @Inject
    StatisticRecorder tracker;

    public static Intent createIntent(Context context, String text) {
        Intent intent = new Intent(context, ShareTextActivity.class);
        // NEW_TASK lets callers start this activity from a non-activity context, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TEXT, text);
        return intent;
    }

    /**
     * Every callback finishes the activity, onStart included, so the panel goes away as soon as a
     * Umeng share begins, whatever the outcome.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Logger.d("onStart:" + share_media);
            ShareTextActivity.this.finish();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Logger.d("onResule:" + share_media);

            ShareTextActivity.this.finish();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.d("onError:" + share_media);
            ShareTextActivity.this.finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Logger.d("onCancel:" + share_media);
            ShareTextActivity.this.finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        onPreCreate();

        super.onCreate(savedInstanceState);

        // Pins the window to the bottom edge at full screen width, so the panel sits like a sheet
        // under the current screen.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        // Appending an empty string turns a missing extra into the text "null" instead of a null
        // reference.
        text = getIntent().getStringExtra(EXTRA_TEXT) + "";

        setContentView(R.layout.activity_share);

        new UmengText();

        findViewById(R.id.btn_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button logs its own event name, for example forward_word_weixin for WeChat.
                tracker.addPageView("forward_word_weixin");
                new ShareAction(ShareTextActivity.this)
                        .withText(text)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
            }
        });

        findViewById(R.id.btn_timeline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.addPageView("forward_word_moment");
                new ShareAction(ShareTextActivity.this)
                        .withText(text)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .share();
            }
        });


        findViewById(R.id.btn_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.addPageView("forward_word_qq");
                // QQ skips Umeng and sends a text-share intent aimed straight at the QQ app
                // package.
                Intent intent = IntentUtils.buildShareTextIntent(getApplicationContext(), "com.tencent.mobileqq", text);

                // If no intent comes back, nothing is started and the panel stays open.
                if (intent != null) {
                    startActivity(intent);
                    finish();
                }
            }
        });

        findViewById(R.id.btn_qq_space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.addPageView("forward_word_zone");

                new ShareAction(ShareTextActivity.this)
                        .withText(text)
                        .setPlatform(SHARE_MEDIA.QZONE)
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
        // onPageStart and onPageEnd get the same page name, so the analytics session opens and
        // closes as one page.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("分享文字页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("分享文字页面");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from the platform apps on to the Umeng SDK, which uses them to deliver
        // share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
