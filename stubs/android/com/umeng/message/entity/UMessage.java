/*
 * Stand-in for com.umeng.message.entity.UMessage (UMeng push SDK, not served by any registry):
 * one pushed message, its text and its key-value extras.
 */
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {

    public String custom = "";

    public Map<String, String> extra = new HashMap<>();
}
