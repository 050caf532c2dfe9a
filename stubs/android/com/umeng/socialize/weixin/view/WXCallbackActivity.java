/*
 * Stand-in for com.umeng.socialize.weixin.view.WXCallbackActivity (UMeng WeChat share module,
 * not served by any registry): the activity WeChat calls back into after a share or sign-in.
 * No WeChat client talks to this build, so it has nothing to hand on and closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK's activity passes the WeChat intent to its handler before it closes.
        finish();
    }
}
