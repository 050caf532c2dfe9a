/*
 * Hosts a web page in an AdvancedWebView and exposes a JsBridge object to the page's JavaScript as
 * "Android". Through the bridge the page can write a data-URL image into the external storage
 * directory and pass it to the media scanner, or open a share dialog for an image. The fragment
 * forwards its resume, pause, destroy and activity-result events to the web view. The page
 * callbacks it receives as the view's listener are left empty.
 */
package top.selnerio.taolu.ui.classify;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.navigation.Navigation;

import com.orhanobut.logger.Logger;
import com.facebook.common.util.UriUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.application.AppConfig;
import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.taolu.ui.share.ShareFragment;
import top.selnerio.youpeng_base.media.MediaScanner;
import top.selnerio.youpeng_base.network.AdvancedWebView;

public class TianGouFragment extends BaseFragment implements AdvancedWebView.Listener {

    @Inject
    StorageDirs storage;
    @Inject
    MediaScanner mediaScanner;

    private AdvancedWebView webView;

    @Override
    public void onAttach(Context context) {
        inject();
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tiangou, container, false);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigateUp();
            }
        });

        // The static call turns on remote debugging for every WebView in the process, and only for
        // debuggable builds.
        if ((inflater.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webView = view.findViewById(R.id.webView);
        webView.setListener(this,this);

        webView.loadUrl(AppConfig.getTiangouUrl());
        webView.addJavascriptInterface(new JsBridge(), "Android");
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards results so the web view can complete requests it started through this fragment.
        webView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.onDestroy();
    }

    public class JsBridge {

        @JavascriptInterface
        public void saveImage(String name, final String image) {
            // Starts as null so the finally block closes the stream only if it was opened.
            FileOutputStream stream = null;
            try {
                Logger.t("TianGou").d("name:" + name + ", image:" + image);

                // Only the last path segment is used so the page cannot write outside the directory
                final File toFile = new File(storage.getExternalDir(), new File(name).getName());

                // The file is created or truncated here, before the comma check, so input without
                // a comma leaves an empty file that is not scanned and shows no toast.
                stream = new FileOutputStream(toFile);
                // The image arrives as a data URL; the Base64 payload follows the comma
                if (image.contains(",")) {
                    // Only the second piece of the split is decoded. For
                    // "data:image/png;base64,ABC", that piece is "ABC".
                    stream.write(Base64.decode(image.split(",")[1], Base64.DEFAULT));
                    stream.flush();
                    mediaScanner.scanFile(toFile.getAbsolutePath());
                    // The page calls the bridge on the web view's own thread; a toast needs the UI thread.
                    getActivity().runOnUiThread(new Runnable() { @Override public void run() {
                    Toast.makeText(TianGouFragment.this.getContext(), "图片已保存到本地相册", Toast.LENGTH_SHORT).show();
                    }});
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @JavascriptInterface
        public void shareToFriend(String image) {
            // Passes the page's image string together with a fixed title, the launcher icon's
            // resource URI and fixed text. The dialog is shown on the host activity's support
            // fragment manager with an empty tag.
            ShareFragment.newInstance(TianGouFragment.this.getActivity(),
                    image, "AI智能舔狗", UriUtil.getUriForResourceId(R.mipmap.ic_launcher).toString(), "舔狗舔到一无所有", false, -1L, false)
                    .show(getActivity().getSupportFragmentManager(), "");
        }
    }


    /**
     * The page, error, download and external-request callbacks are required by
     * AdvancedWebView.Listener and intentionally do nothing here.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadStarted(String url, String userAgent, String contentDisposition, long contentLength, String mimeType, String fileNameGuess) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }
}
