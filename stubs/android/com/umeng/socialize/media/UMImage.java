/*
 * Stand-in for com.umeng.socialize.media.UMImage (UMeng share SDK, not served by any registry):
 * an image (an url, or a local file) attached to a share.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, File file) {
        this.url = Uri.fromFile(file).toString();
    }

    public String toUrl() {
        return url;
    }
}
