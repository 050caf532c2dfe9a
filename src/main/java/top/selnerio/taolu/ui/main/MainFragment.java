package top.selnerio.taolu.ui.main;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import javax.inject.Inject;

import top.selnerio.taolu.AppDirections;
import top.selnerio.taolu.R;
import top.selnerio.taolu.binding.MainFragmentBinding;
import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.main.GuideManager;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.main.MainViewModel;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.model.template.MakeIntroGuide;
import top.selnerio.taolu.model.template.studio.DraftNotifier;
import top.selnerio.taolu.model.template.studio.NewDraftDialogFragment;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.taolu.ui.message.MessageTabState;
import top.selnerio.taolu.ui.template.MakeIntroTemplateFragment;
import top.selnerio.youpeng_base.BusEvent;
import top.selnerio.youpeng_base.ViewModelFactory;

/**
 * The main screen: the tab bar (home, categories, messages, profile) with the page of the
 * selected tab, and the button that starts a new template. On the first start it opens the
 * self-introduction maker.
 */
public class MainFragment extends BaseFragment implements MainTabsState.TabNavigator {

    /**
     * How the start-up introduction ended (sent by MakeIntroTemplateFragment): MAKE_INTRO done or
     * skipped, MAKE_INTRO_LOGIN the user wants to sign in.
     */
    public enum StartStep {
        MAKE_INTRO, MAKE_INTRO_LOGIN
    }

    @Inject
    MainPagerAdapter mainPagerAdapter;

    @Inject
    ViewModelFactory viewModelFactory;

    @Inject
    PushMessageRepository badgeStore;

    @Inject
    MainStateHolder navigationViewModel;

    @Inject
    MessageTabState messageTabTracker;

    @Inject
    GuideManager startState;

    @Inject
    MakeIntroGuide guideStore;

    @Inject
    DraftNotifier studioState;

    private MainViewModel viewModel;

    private MainTabsState tabsState;

    private MainFragmentBinding binding;

    private boolean hasNewFans;

    private long userId = -1;

    @Override
    public void onAttach(Context context) {
        inject();
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabsState = new MainTabsState(this);

        // Observed for the fragment's whole life, so a value is delivered once and not again each
        // time the view is made anew.
        viewModel.observeTab().observe(this, new Observer<MainTabsState.Tab>() {
            @Override
            public void onChanged(@Nullable MainTabsState.Tab tab) {
                if (tab != null) {
                    tabsState.selectTab(tab);
                }
            }
        });
        navigationViewModel.getTabState().observe(this, new Observer<MainStateHolder.TabType>() {
            @Override
            public void onChanged(@Nullable MainStateHolder.TabType tabType) {
                if (tabType != null) {
                    tabsState.selectTab(MainTabsState.Tab.values()[tabType.ordinal()]);
                }
            }
        });
        // The profile page shows the user signed in when it was made: another user (signed in or
        // out) gets it made anew.
        viewModel.getLoginInfoLiveData().observe(this, new Observer<LoginInfo>() {
            @Override
            public void onChanged(@Nullable LoginInfo loginInfo) {
                if (loginInfo != null && loginInfo.userId != userId) {
                    if (userId >= 0) {
                        mainPagerAdapter.renewPage(MainTabsState.Tab.PROFILE);
                    }
                    userId = loginInfo.userId;
                }
            }
        });
        badgeStore.getUnreadCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer count) {
                tabsState.setBadgeCount(count != null ? count : 0);
            }
        });
        badgeStore.hasNewMessage().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean hasNew) {
                hasNewFans = hasNew != null && hasNew;
                updateIndicator();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MainFragmentBinding.inflate(inflater, container, false);
        binding.setViewModel(tabsState);
        binding.tabCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A draft saved since the last time asks first whether to go on with it.
                if (studioState.hasNewCreateDraft()) {
                    new NewDraftDialogFragment().show(getChildFragmentManager(), "");
                } else {
                    Navigation.findNavController(v).navigate(R.id.action_global_createTemplateUserInfoFragment);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (tabsState.getSelectedTab() == null) {
            tabsState.selectTab(MainTabsState.Tab.INDEX);
        } else {
            showTab(tabsState.getSelectedTab());
        }

        if (savedInstanceState == null && guideStore.shouldShowIntro()) {
            navigate(Navigation.findNavController(view),
                    AppDirections.makeIntroTemplateAction().setShowBtnBack(false).setShowBtnSkip(true));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateIndicator();
    }

    /**
     * The profile tab's dot: new fans, or a draft not looked at yet.
     */
    private void updateIndicator() {
        tabsState.setIndicatorVisible(hasNewFans || studioState.hasNewDraft());
    }

    @Override
    public void showTab(MainTabsState.Tab tab) {
        messageTabTracker.setTab(tab);
        mainPagerAdapter.showPage(tab);
    }

    @Override
    protected void onResult2(BusEvent event) {
        super.onResult2(event);
        if (event.getCode() == MakeIntroTemplateFragment.MAKE_INTRO_GUIDE_ID
                && event.getData() == StartStep.MAKE_INTRO_LOGIN && getView() != null) {
            navigate(Navigation.findNavController(getView()), R.id.action_global_SSOLoginFragment);
        }
    }
}
