/*
 * Stand-in for com.umeng.socialize.UMShareAPI (UMeng share SDK, not served by any registry).
 * No sign-in service is rebuilt: getPlatformInfo hands the listener a profile made from its
 * input, the same for the same app and platform ("uid", "name"; "iconurl" is empty: no picture).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMShareAPI {

    /** The SDK's action code for a profile request. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Nothing waits for an activity result in this stand-in. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        String key = platform.name().toLowerCase(Locale.ROOT);
        final Map<String, String> data = new HashMap<>();
        data.put("uid", key + "-" + Integer.toHexString((activity.getPackageName() + "/" + key).hashCode()));
        data.put("name", key + "用户");
        data.put("iconurl", "");
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }
}
