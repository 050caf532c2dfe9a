/*
 * Signs the user in through QQ or WEIXIN: the social SDK returns the account's uid, name and
 * avatar URL, LoginViewModel.login sends them on, and a successful result navigates back to the
 * previous screen. Failures, SDK errors and cancellation each show a toast and leave the user on
 * this screen.
 */
package top.selnerio.taolu.ui.profile;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.navigation.Navigation;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.login.LoginType;
import top.selnerio.taolu.model.profile.LoginViewModel;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.network.ResourceStatus;

public class SSOLoginFragment extends BaseFragment {
    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Scoped to this fragment through ViewModelProviders, so it lasts as long as this screen and
     * no longer.
     */
    private LoginViewModel loginViewModel;

    private View rootView;

    @Override
    public void onAttach(Context context) {
        // Injection must come first, because the view model below is built with the injected
        // factory.
        inject();
        super.onAttach(context);

        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sso_login, container, false);
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves the screen without signing in.
                Navigation.findNavController(v).navigateUp();
            }
        });

        rootView.findViewById(R.id.btn_qq_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginWithSocialMedia(SHARE_MEDIA.QQ);
            }
        });

        rootView.findViewById(R.id.btn_wx_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginWithSocialMedia(SHARE_MEDIA.WEIXIN);
            }
        });

        return rootView;
    }

    private void loginWithSocialMedia(SHARE_MEDIA platform) {
        // Asks the SDK for the account's profile on the chosen platform; exactly one of the
        // listener's complete, error or cancel callbacks decides what happens next.
        UMShareAPI.get(getContext()).getPlatformInfo(getActivity(), platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // 从授权信息里取用户id、昵称和头像地址
                String uid = map.get("uid");
                String name = map.get("name");
                String iconUrl = map.get("iconurl");

                // The loading indicator covers the server login call and is hidden on the first
                // result it delivers.
                showLoading(false);
                // Maps the SDK platform to the app's LoginType; any platform other than QQ or
                // WEIXIN passes a null type.
                LoginType loginType = null;
                if (share_media == SHARE_MEDIA.QQ) {
                    loginType = LoginType.QQ;
                } else if (share_media == SHARE_MEDIA.WEIXIN) {
                    loginType = LoginType.WECHAT;
                } else {
                    loginType = null;
                }
                // The fragment is the lifecycle owner, so results stop arriving once this screen
                // is destroyed.
                loginViewModel.login(loginType, uid, name, iconUrl).observe(SSOLoginFragment.this, new Observer<Resource<Object>>() {
                    @Override
                    public void onChanged(@Nullable Resource<Object> objectResource) {
                        hideLoading();

                        // Only a SUCCESS status leaves the screen; rootView stands in for the
                        // clicked view when looking up the nav controller.
                        if (objectResource != null && objectResource.status == ResourceStatus.SUCCESS) {
                            Navigation.findNavController(rootView).navigateUp();
                        } else {
                            Toast.makeText(getContext(), "登陆失败：" + objectResource.message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // The toast shows the SDK's error code and the throwable's message.
                Toast.makeText(getContext(), "登陆错误(" + i+ ")：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(getContext(), "登陆验证被取消", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
