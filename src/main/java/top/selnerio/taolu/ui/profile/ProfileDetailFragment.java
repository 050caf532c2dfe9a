/*
 * Shows the signed-in user's own profile screen and its settings actions. onAttach injects
 * dependencies, gets a ProfileViewModel and registers observers that fill the binding.
 * onViewCreated adds the user, login and update-result observers and selects the own profile with
 * setUserId(-1L). The click handlers, which the layout reaches through setFragment, open dialogs
 * or navigate, and the edits they start go through templateRepository. Each edit result returns
 * through the getUpdateResult observer, which reloads the user or shows the error. Gender changes
 * come back as a bus event handled in onResult2.
 */
package top.selnerio.taolu.ui.profile;

import android.app.Application;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.navigation.Navigation;

import java.io.File;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.application.AppConfig;
import top.selnerio.taolu.binding.FragmentProfileDetailBinding;
import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.login.LoginType;
import top.selnerio.taolu.model.profile.ProfileViewModel;
import top.selnerio.taolu.model.template.studio.DraftNotifier;
import top.selnerio.taolu.model.user.UserRepository;
import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.taolu.ui.views.ChangePhoneDialogFragment;
import top.selnerio.taolu.ui.views.InputTextDialogFragment;
import top.selnerio.youpeng_base.BusEvent;
import com.orhanobut.logger.Logger;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;

/**
 * 我的页面，显示我的个人信息以及一些设置功能
 */
public class ProfileDetailFragment extends BaseFragment {

    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Bound as the layout's view model. It receives the text delivered by getNickname and the
     * draft-badge visibility set in onResume.
     */
    @Inject
    ProfileEditViewModel editViewModel;

    @Inject
    DraftNotifier draftNotifier;

    /**
     * Runs the nickname, signature, gender and avatar updates. Their outcome is published through
     * getUpdateResult, which onViewCreated observes.
     */
    @Inject
    UserRepository templateRepository;

    FragmentProfileDetailBinding binding;
    private ProfileViewModel viewModel;
    /**
     * Filled by the getNickname observer and read by onQqClick. It stays null until the first
     * value arrives, and the click does nothing until then.
     */
    private String uin;

    @Override
    public void onAttach(Context context) {
        // inject() must run first, because ViewModelProviders needs the injected viewModelFactory.
        inject();
        viewModel = ViewModelProviders.of(ProfileDetailFragment.this, viewModelFactory).get(ProfileViewModel.class);
        super.onAttach(context);
        // These observers are tied to the fragment lifecycle. LiveData only delivers once the
        // fragment is started, which is after onCreateView has assigned binding, so the callbacks
        // can use binding here.
        viewModel.getFanCountLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer count) {
                binding.txtDraftCount.setText(count + "");
            }
        });
        // 监听Uin
        viewModel.getNickname().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String uin) {
                ProfileDetailFragment.this.uin = uin;
                editViewModel.setText(uin);
            }
        });
        observeCacheSize();
    }

    private void observeCacheSize() {
        viewModel.getFollowCountLiveData().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long size) {
                // The value is divided by 1048576 (bytes per MiB) for the cache_size format. For
                // example, 5242880 becomes 5.0.
                binding.txtCacheSize.setText(getString(R.string.cache_size, (float)size / 1048576));
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = FragmentProfileDetailBinding.inflate(inflater, container, false);

        binding.setViewModel(editViewModel);
        binding.setFragment(this);

        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new observer is attached on every click. Its status decides whether the
                // loading state, a success toast or a failure toast is shown.
                viewModel.getFollowState().observe(ProfileDetailFragment.this, new Observer<Resource<Long>>() {
                    @Override
                    public void onChanged(@Nullable Resource<Long> resource) {
                        switch (resource.status) {
                            case SUCCESS:
                                hideLoading();
                                Toast.makeText(getContext(), "已清除缓存", Toast.LENGTH_SHORT).show();
                                break;
                            case LOADING:
                                showLoading(false);
                                break;
                            case ERROR:
                                Toast.makeText(getContext(), "清除缓存失败", Toast.LENGTH_SHORT).show();
                                hideLoading();
                                break;
                        }

                        // Registers the cache-size observer again so the label is set from the
                        // current value after the clear finishes.
                        observeCacheSize();
                    }
                });
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner stays up until the first non-null user that differs from the bound one
        // arrives.
        showLoading(false);
        // onViewCreated can run again for the same fragment instance when its view is rebuilt.
        // Removing this fragment's observers first keeps only one observer per LiveData.
        viewModel.getUserInfoLiveData().removeObservers(this);
        viewModel.getUserInfoLiveData().observe(this, new Observer<UserEntity>() {
            @Override
            public void onChanged(@Nullable final UserEntity userEntity) {
                final UserEntity old = binding.getUser();
                // A null user, or one equal to the bound user, is ignored. Repeated emissions of
                // the same data therefore do not rebind the layout.
                if (userEntity != null && !userEntity.equals(old)) {
                    binding.setUser(userEntity);
                    hideLoading();
                }
            }
        });
        viewModel.getLoginInfoLiveData().removeObservers(this);
        viewModel.getLoginInfoLiveData().observe(this, new Observer<LoginInfo>() {
            @Override
            public void onChanged(@Nullable LoginInfo loginInfo) {
                binding.setDetail(loginInfo);
                // A logged-in, non-anonymous user sees signatureText and not nicknameText. A null
                // or anonymous login shows the reverse.
                if (loginInfo != null && loginInfo.loginType != LoginType.ANONYMOUS) {
                    binding.nicknameText.setVisibility(View.GONE);
                    binding.signatureText.setVisibility(View.VISIBLE);
                } else {
                    binding.nicknameText.setVisibility(View.VISIBLE);
                    binding.signatureText.setVisibility(View.GONE);
                }
            }
        });

        templateRepository.getUpdateResult().removeObservers(this);
        templateRepository.getUpdateResult().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(@Nullable Resource<String> resource) {
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS:
                            // After a successful edit, the user is reloaded by the bound user's id
                            // so the layout shows the new values.
                            templateRepository.refreshUser(binding.getUser().id);
                            hideLoading();
                            break;
                        case LOADING:
                            showLoading(false);
                            break;
                        case ERROR:
                            hideLoading();
                            Toast.makeText(getContext(), resource.message, Toast.LENGTH_SHORT).show();
                            break;
                    }
                } else {
                    Logger.e("Null Object");
                }
            }
        });

        // -1 selects the logged-in user's own profile, the same convention ProfileFragment uses
        // when targetUserId is negative.
        viewModel.setUserId(-1L);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the badge shows the notifier's current state after returning
        // from the draft list.
        editViewModel.setVisible(draftNotifier.hasNewDraft());
    }

    public void onAvatarClick(View v) {
        // The request code 12 is matched again in onActivityResult.
        pickImage(12);
    }

    public void onNicknameClick(View v) {
        String name = binding.getUser().name;
        // The stored name is passed through Html.fromHtml so the dialog shows plain text, and
        // concatenation with "" turns it into a String.
        InputTextDialogFragment dialog = InputTextDialogFragment.newInstance("修改昵称", "" + Html.fromHtml(name), 10);
        dialog.setListener(new InputTextDialogFragment.InputListener() {
            @Override
            public void onInput(String input) {
                // The spinner is cleared by the getUpdateResult observer when the result arrives.
                showLoading(true);
                templateRepository.updateNickname(input);
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "");
    }

    public void onSignatureClick(View v) {
        String signature = binding.getUser().desc;
        InputTextDialogFragment dialog = InputTextDialogFragment.newInstance("修改签名", "" + Html.fromHtml(signature), 30);
        dialog.setListener(new InputTextDialogFragment.InputListener() {
            @Override
            public void onInput(String input) {
                showLoading(true);
                templateRepository.updateSignature(input);
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "");
    }

    public void onGenderClick(View v) {
        beforeShowDialog();
        SelectGenderDialogFragment dialog = new SelectGenderDialogFragment();
        dialog.show(getActivity().getSupportFragmentManager(), "");
    }

    public void onLoginClick(View v) {
        Navigation.findNavController(v).navigate(R.id.action_global_SSOLoginFragment);
    }

    public void onLogoutClick(View v) {
        // Logs out first, then leaves this screen.
        viewModel.logout();
        Navigation.findNavController(v).navigateUp();
    }

    public void onFeedbackClick(View v) {
        AppConfig.startFeedback((Application)getContext().getApplicationContext());
    }

    public void onBindPhoneClick(final View view) {
        final LoginInfo user = binding.getDetail();
        // With a known mobile number, the dialog shows it and navigation happens only on confirm.
        // Otherwise the binding screen opens directly.
        if (user != null && !TextUtils.isEmpty(user.mobile)) {
            ChangePhoneDialogFragment dialog = ChangePhoneDialogFragment.newInstance(user.mobile);
            dialog.setListener(new ChangePhoneDialogFragment.ConfirmListener() {
                @Override
                public void onConfirm() {
                    Navigation.findNavController(view).navigate(R.id.action_global_bindPhoneFragment);
                }
            });
            dialog.show(getActivity().getSupportFragmentManager(), "");
            return;
        }
        Navigation.findNavController(view).navigate(R.id.action_global_bindPhoneFragment);
    }

    public void onAboutClick(View v) {
        Navigation.findNavController(v).navigate(R.id.action_profileDetailFragment_to_aboutFragment);
    }

    public void onQqClick(View view) {
        // 交流群的uin
        if (TextUtils.isEmpty(uin)) {
            return;
        }

        // Builds an mqqapi card URI for the group number held in uin.
        String url = "mqqapi://card/show_pslcard?" +
                "src_type=internal&version=1&uin=" + uin + "&card_type=group&source=qrcode";

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    public boolean onVersionLongClick(View v) {
        Toast.makeText(getContext(), "当前版本号：1.7.4", Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press.
        return true;
    }

    public String getVersion() {
        return "V1.7.4";
    }

    public void onDraftClick(View view) {
        // Marks drafts as seen before opening the list, so the next onResume hides the badge.
        draftNotifier.markNewDraftSeen();
        Navigation.findNavController(view).navigate(R.id.action_profileDetailFragment_to_draftListFragment);
    }

    public void onUploadMusicClick(View view) {
        UploadMusicDialogFragment dialog = new UploadMusicDialogFragment();
        dialog.show(getChildFragmentManager(), "");
    }

    public void onRateClick(View view) {
        // The market URI uses this app's package name. When no store app is installed, a toast is
        // shown instead.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getContext().getPackageName()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "没有找到市场应用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the request code used by onAvatarClick. A null data intent is ignored.
        if (requestCode == 12 && data != null) {
            try {
                File selected = getPickedFile(data);
                templateRepository.uploadFile(selected);
            } catch (SecurityException e) {
                Toast.makeText(getActivity(), R.string.no_read_storage_permission, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResult2(BusEvent busEvent) {
        super.onResult2(busEvent);
        int id = busEvent.getCode();
        if (id == R.id.select_gender) {
            // The event data is cast to int and sent as the new gender, with the loading spinner
            // shown until getUpdateResult reports back.
            int gender = (int) busEvent.getData();
            showLoading(true);
            templateRepository.updateGender(gender);
        }
    }
}
