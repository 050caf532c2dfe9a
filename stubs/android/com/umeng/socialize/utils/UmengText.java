/*
 * Stand-in for com.umeng.socialize.utils.UmengText (UMeng share SDK, not served by any
 * registry): the SDK's holder of its message texts; the app only creates one.
 */
package com.umeng.socialize.utils;

public class UmengText {
}
