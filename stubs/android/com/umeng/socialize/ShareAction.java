/*
 * Stand-in for com.umeng.socialize.ShareAction (UMeng share SDK, not served by any registry).
 * No share service is rebuilt: share() reports onStart and then, on the next turn of the main
 * loop, onResult to the callback, as the SDK does after a share went through. What was handed to
 * share() is kept in shared() (the platform and the shared page's address, title or text), as the
 * other app would have received it.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static final List<String> SHARED = new CopyOnWriteArrayList<>();

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMWeb web;
    private UMImage image;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Each share() so far, as "PLATFORM address title" (a web page) or "PLATFORM text". */
    public static List<String> shared() {
        return SHARED;
    }

    public void share() {
        SHARED.add(platform + " " + (web != null ? web.toUrl() + " " + web.getTitle() : text));
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        if (listener == null) {
            return;
        }
        if (target == null || (text == null && web == null && image == null)) {
            listener.onError(target, new IllegalArgumentException("nothing to share"));
            return;
        }
        listener.onStart(target);
        // The outcome is always onResult: no other app is opened, so the onCancel that the SDK
        // reports when the user leaves a share unfinished never comes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(target);
            }
        });
    }
}
