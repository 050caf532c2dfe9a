/*
 * Shows the app's home page in a web view with back and share buttons. Sharing offers the same
 * home page URL, titled with the app name.
 */
package top.selnerio.taolu.ui.profile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.navigation.Navigation;

import top.selnerio.taolu.R;
import top.selnerio.taolu.application.AppConfig;
import top.selnerio.taolu.network.webview.WebViewHelper;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.taolu.ui.share.ShareFragment;

public class AboutFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_about, container, false);
        v.findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        v.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigateUp();
            }
        });

        WebView webView = v.findViewById(R.id.webView);
        // WebViewHelper sets the view up with the activity before loadUrl, so the first page
        // already loads with that setup.
        WebViewHelper.init(getActivity(), webView);
        webView.loadUrl(AppConfig.getHomePageUrl());
        return v;
    }

    /**
     * 分享应用。
     */
    private void shareApp() {
        // The shared link is the same URL the web view loads, titled with the app name and a fixed
        // tagline. The share fragment is shown through the activity's support fragment manager
        // with an empty tag.
        String target = AppConfig.getHomePageUrl();
        String title = getResources().getString(R.string.app_name);
        ShareFragment.newInstance(getActivity(),
                target,
                title,
                null,
                "让聊天更有趣",
                false,
                -1L,
                false)
                .show(getActivity().getSupportFragmentManager(), "");
    }
}
