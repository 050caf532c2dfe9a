/*
 * Stand-in for com.umeng.socialize.UMShareAPI (UMeng share SDK, not served by any registry).
 * No sign-in service is rebuilt: getPlatformInfo hands the listener a profile made from its
 * input, the same for the same app and platform ("uid", "name", and "iconurl": the platform's
 * picture, a small one-colour PNG it draws into the app's cache, as a file: URL).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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

    /**
     * The SDK's method signs in through the platform and can end in onError or onCancel. This one
     * never calls either: it always completes with the profile it builds, posting onComplete to
     * the main thread.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        String key = platform.name().toLowerCase(Locale.ROOT);
        final Map<String, String> data = new HashMap<>();
        data.put("uid", key + "-" + Integer.toHexString((activity.getPackageName() + "/" + key).hashCode()));
        data.put("name", key + "用户");
        data.put("iconurl", drawPicture(activity, data.get("uid")));
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    /** The platform's picture of this uid: a PNG of one colour taken from the uid, as a file: URL. */
    private static String drawPicture(Context context, String uid) {
        File file = new File(context.getCacheDir(), "umeng-" + uid + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(uid.hashCode() & 0xff, (uid.hashCode() >> 8) & 0xff, 0x80));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return "";
        }
        return Uri.fromFile(file).toString();
    }
}
