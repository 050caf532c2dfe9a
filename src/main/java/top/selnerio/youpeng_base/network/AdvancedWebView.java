/*
 * Every constructor calls init, which enables JavaScript and DOM storage and installs a
 * WebViewClient, a WebChromeClient and a DownloadListener that forward events to the Listener
 * stored by setListener. Until setListener runs, events are dropped and file choosers are refused.
 * File picking is a round trip: onShowFileChooser keeps the page's callback and starts the picker
 * from the fragment, and that fragment's onActivityResult must call this view's onActivityResult
 * to answer the page. onDestroy stops loading and destroys the view, after which it must not be
 * used.
 */
package top.selnerio.youpeng_base.network;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView with JavaScript on, that reports page and download events to one {@link Listener} and
 * lets the page pick files through the hosting fragment.
 */
public class AdvancedWebView extends WebView {

    /**
     * Page, error and download events of the web view.
     */
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadStarted(String url, String userAgent, String contentDisposition, long contentLength, String mimeType, String fileNameGuess);

        /**
         * A link with a scheme other than http or https, which the web view does not load itself.
         */
        void onExternalPageRequest(String url);
    }

    /**
     * Must not clash with other request codes the host fragment uses, or their results would be
     * handed to the page.
     */
    private static final int REQUEST_CODE_FILE_PICKER = 51426;

    private Fragment fragment;

    private Listener listener;

    /**
     * The page's pending file-chooser callback. It is non-null only between onShowFileChooser and
     * the picker's result.
     */
    private ValueCallback<Uri[]> fileCallback;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * @param fragment the fragment that starts the file picker and forwards its result to
     *                 {@link #onActivityResult(int, int, Intent)}
     */
    public void setListener(Fragment fragment, Listener listener) {
        // Both fields are read when each event happens, so calling this again switches the
        // listener and the fragment for later events.
        this.fragment = fragment;
        this.listener = listener;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) {
                    listener.onPageStarted(url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onPageFinished(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only the main page counts as a page error, not its images or scripts.
                if (listener != null && request.isForMainFrame()) {
                    listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    // Returning false lets the web view load http and https links itself.
                    return false;
                }
                if (listener != null) {
                    listener.onExternalPageRequest(request.getUrl().toString());
                }
                // Returning true stops the web view from loading the link, whether or not a
                // listener handles it.
                return true;
            }
        });

        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (fragment == null) {
                    // Returning false means no chooser was started, and the page's callback is not
                    // kept.
                    return false;
                }
                if (fileCallback != null) {
                    // A chooser that is still pending is cancelled with null before the new
                    // callback replaces it.
                    fileCallback.onReceiveValue(null);
                }
                fileCallback = filePathCallback;
                // Started from the fragment, so the result comes back to that fragment's
                // onActivityResult.
                fragment.startActivityForResult(fileChooserParams.createIntent(), REQUEST_CODE_FILE_PICKER);
                return true;
            }
        });

        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                if (listener != null) {
                    // guessFileName derives a name from the URL, the Content-Disposition header
                    // and the MIME type.
                    listener.onDownloadStarted(url, userAgent, contentDisposition, contentLength, mimeType,
                            URLUtil.guessFileName(url, contentDisposition, mimeType));
                }
            }
        });
    }

    /**
     * Hands the picked files to the page that asked for them; other request codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_PICKER || fileCallback == null) {
            return;
        }
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK) {
            // A cancelled picker, or any result other than OK, leaves result null, and the page
            // receives that as no selection.
            result = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
        }
        fileCallback.onReceiveValue(result);
        // Cleared so that a late or repeated result with the same code is ignored by the check
        // above.
        fileCallback = null;
    }

    public void onDestroy() {
        // Loading stops before destroy, and the view cannot be used afterwards.
        stopLoading();
        destroy();
    }
}
