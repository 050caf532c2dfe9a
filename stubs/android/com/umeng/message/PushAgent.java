/*
 * Stand-in for com.umeng.message.PushAgent (UMeng push SDK, not served by any registry).
 * No push service is rebuilt: register() gives this device a token, and the messages the app's
 * server sends to that token are fetched from the server stand-in, which plays the push service
 * too (GET <taolu.server>push/<token>, every half second on a background thread, the URL from the
 * same setting as the app's, see AppConfig), and handed to the message handler on the main thread.
 */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.UUID;

public class PushAgent {

    private static final long POLL_MS = 500;

    private static volatile PushAgent instance;

    private final String deviceToken = UUID.randomUUID().toString().replace("-", "");

    private volatile Context context;

    private volatile UmengMessageHandler messageHandler;

    private Thread poller;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        // One agent, token and poller per installed app (a new Application is a new one); the
        // poller of the one before stops.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    public synchronized void register(final IUmengRegisterCallback callback) {
        if (poller == null) {
            poller = new Thread(this::poll, "umeng-push");
            poller.setDaemon(true);
            poller.start();
        }
        // Registration here always succeeds, with a token made on the device; the SDK gets its
        // token from the push service and can call onFailure instead.
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(deviceToken));
    }

    private void poll() {
        while (instance == this) {
            try {
                Thread.sleep(POLL_MS);
                String server = System.getProperty("taolu.server", "http://127.0.0.1:8080/");
                HttpURLConnection c = (HttpURLConnection) new URL((server.endsWith("/") ? server : server + "/")
                        + "push/" + deviceToken).openConnection();
                String body;
                try (InputStream in = c.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                JSONArray messages = new JSONObject(body).optJSONArray("messages");
                for (int i = 0; messages != null && i < messages.length(); i++) {
                    deliver(messages.getJSONObject(i));
                }
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                // No push service reachable now: try again later.
            }
        }
    }

    private void deliver(JSONObject json) {
        final UMessage message = new UMessage();
        message.custom = json.optString("custom");
        JSONObject extra = json.optJSONObject("extra");
        if (extra != null) {
            for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
                String key = keys.next();
                message.extra.put(key, extra.optString(key));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            UmengMessageHandler handler = messageHandler;
            if (handler != null) {
                // Every message goes to dealWithCustomMessage; the SDK shows notification-type
                // messages itself, which this stub never does.
                handler.dealWithCustomMessage(context, message);
            }
        });
    }
}
