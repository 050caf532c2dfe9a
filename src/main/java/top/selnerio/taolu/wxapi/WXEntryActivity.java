/*
 * A WeChat callback entry activity that takes all of its behaviour from the Umeng
 * WXCallbackActivity without adding any of its own.
 */
package top.selnerio.taolu.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
