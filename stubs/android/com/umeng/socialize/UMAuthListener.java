/*
 * Stand-in for com.umeng.socialize.UMAuthListener (UMeng share SDK, not served by any
 * registry): the outcome of UMShareAPI.getPlatformInfo.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    /** data holds the platform profile: "uid", "name", "iconurl". */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
