/*
 * Prepares a WebView so pages can run scripts and keep DOM storage, and splits link handling by
 * scheme. Web links load in place, and any other link becomes an ACTION_VIEW intent started from
 * the given activity. The anonymous client holds the final activity, so that activity is used on
 * every later link click, not only while init runs.
 */
package top.selnerio.taolu.network.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up a plain WebView for the app's own web pages.
 */
public class WebViewHelper {

    /**
     * Turns on JavaScript and DOM storage, and keeps http and https links inside the web view. A
     * link with any other scheme is handed to the app that handles it, started from the activity.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void init(final Activity activity, WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No app handles this scheme; the link is ignored.
                }
                // True is returned even when no app took the link, so the WebView never tries to
                // load a non-web scheme itself.
                return true;
            }
        });
    }
}
