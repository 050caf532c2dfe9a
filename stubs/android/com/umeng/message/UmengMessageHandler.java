/*
 * Stand-in for com.umeng.message.UmengMessageHandler (UMeng push SDK, not served by any
 * registry): receives the messages PushAgent delivers; custom (silent) messages go to
 * dealWithCustomMessage, on the main thread.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage message) {
    }
}
