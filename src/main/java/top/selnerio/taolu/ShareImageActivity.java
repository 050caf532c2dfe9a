/*
 * Shows a share panel for one image at the bottom of the screen. onCreate starts downloading the
 * uri from the intent into the cache dir on an io thread, and the result lands in imageFile on the
 * main thread. Each platform button waits for that file, records a page view and hands the file to
 * the share SDK, whose listener closes the panel on any outcome. A failed download shows a toast
 * and closes the panel. onDestroy disposes the download so its callbacks no longer run.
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

import java.io.File;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.taolu.network.FileCache;
import top.selnerio.taolu.ui.base.BaseActivity;

/**
 * 用于分享图片的小窗口activity: the image of a chat message (an url or a file uri) is fetched into
 * the cache dir and shared from there.
 */
public class ShareImageActivity extends BaseActivity {

    /**
     * Intent extra key shared by createIntent and onCreate, the only writer and reader of the uri.
     */
    private static final String EXTRA_URI = "uri";

    @Inject
    FileCache uploadService;

    @Inject
    StorageDirs imageRepository;

    @Inject
    StatisticRecorder tracker;

    /**
     * Null until the download succeeds; it is written and read only on the main thread, so the
     * click handlers see it without locking.
     */
    private File imageFile;

    private Disposable loading;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a context that is not an activity, such
     * as the application.
     */
    public static Intent createIntent(Context context, String uri) {
        Intent intent = new Intent(context, ShareImageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_URI, uri);
        return intent;
    }

    /**
     * Every callback, onStart included, finishes the panel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            ShareImageActivity.this.finish();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ShareImageActivity.this.finish();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.d("onError:" + share_media);
            ShareImageActivity.this.finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ShareImageActivity.this.finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        onPreCreate();

        super.onCreate(savedInstanceState);

        // Window attributes are changed before setContentView, so the panel is pinned to the
        // bottom and is as wide as the screen.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        setContentView(R.layout.activity_share);

        // observeOn moves both callbacks to the main thread, where the buttons read imageFile and
        // where the toast and finish must run.
        loading = uploadService.downloadToDir(getIntent().getStringExtra(EXTRA_URI) + "", imageRepository.getCacheDir())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        imageFile = file;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable, "" + throwable.getMessage());
                        Toast.makeText(ShareImageActivity.this, "图片加载失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });

        // The last argument is the page-view name sent to the tracker when that button shares.
        setShareButton(R.id.btn_wechat, SHARE_MEDIA.WEIXIN, "forward_picture_weixin");
        setShareButton(R.id.btn_timeline, SHARE_MEDIA.WEIXIN_CIRCLE, "forward_picture_moment");
        setShareButton(R.id.btn_qq, SHARE_MEDIA.QQ, "forward_picture_qq");
        setShareButton(R.id.btn_qq_space, SHARE_MEDIA.QZONE, "forward_picture_zone");

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Wires one platform button; platform and pageView are final so the click listener can capture
     * them.
     */
    private void setShareButton(int buttonId, final SHARE_MEDIA platform, final String pageView) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until the image is in the cache dir there is nothing to share yet.
                if (imageFile == null) {
                    Toast.makeText(ShareImageActivity.this, "图片加载中，请稍候", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A page view is recorded only once a share actually starts, not while the image
                // is still loading.
                tracker.addPageView(pageView);
                new ShareAction(ShareImageActivity.this)
                        .withMedia(new UMImage(ShareImageActivity.this, imageFile))
                        .setPlatform(platform)
                        .setCallback(shareListener)
                        .share();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("分享图片页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("分享图片页面");
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops a download that is still running from calling back into the
        // finished activity.
        loading.dispose();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
