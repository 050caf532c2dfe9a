/*
 * Shows a profile header plus one RecyclerView that switches between a linear list of liked
 * templates and a three-column grid of products, with an optional intro item placed first.
 * onAttach picks the target user (negative means the logged-in user), pushes a ProfileViewModel
 * onto profileViewModelStack, wires its LiveData into likeItems, productItems and introItem, and
 * builds the adapters. onDetach pops that view model again. Tab changes arrive through
 * onTabSelected from the view model's tracker. Both data updates and tab changes end in
 * updateRecycler, which picks the layout manager, decoration and adapter for selectedTab.
 * tryLoadMore sends paging requests to the list of the current tab.
 */
package top.selnerio.taolu.ui.profile;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.AppDirections;
import top.selnerio.taolu.R;
import top.selnerio.taolu.binding.FragmentProfileBinding;
import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.profile.EmptyProductViewModel;
import top.selnerio.taolu.model.profile.ProfileViewModel;
import top.selnerio.taolu.model.profile.ProfileViewModelStack;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.model.template.TemplateUpdateHolder;
import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.network.ResourceStatus;
import top.selnerio.youpeng_base.view.GridSpacingItemDecoration;
import top.selnerio.youpeng_base.view.LoadMoreAdapter;
import top.selnerio.youpeng_base.view.LoadMoreItem;
import top.selnerio.youpeng_base.view.MultiTypeBindingAdapter;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * - 个人和他人头像的显示
 * - RecyclerView
 *
 */

public class ProfileFragment extends BaseFragment implements ProfileTabViewModel.OnTabSelectedListener,
        LoadMoreItem.LoadMoreCallback {

    @Inject
    ViewModelFactory viewModelFactory;

    @Inject
    ActivitySize activitySize;

    @Inject
    LoginRepository loginRepository;

    @Inject
    PushMessageRepository pushMessageRepository;

    @Inject
    MainStateHolder mainStateHolder;

    @Inject
    StatisticRecorder statisticRecorder;

    /**
     * Holds the view model pushed in onAttach, and onDetach pops it, so pushes and pops stay
     * paired with this fragment's attachment.
     */
    @Inject
    ProfileViewModelStack profileViewModelStack;

    @Inject
    TemplateUpdateHolder templateUpdateHolder;

    private ProfileViewModel profileViewModel;
    private ProfileHeaderViewModel profileHeaderViewModel;
    private LoadMoreAdapter likeAdapter; // “我的喜欢”列表
    private LoadMoreAdapter productAdapter; // “我的作品”列表
    private FragmentProfileBinding binding;
    private MultiTypeBindingAdapter emptyAdapter;

    @Nullable
    private MyIntroTemplateItemViewModel introItem;

    private RecyclerView.LayoutManager linearLayoutManager;
    private RecyclerView.LayoutManager gridLayoutManager;
    private RecyclerView.ItemDecoration spacingDecoration;

    /**
     * The only item of emptyAdapter. Its text is changed per tab in updateRecycler.
     */
    private EmptyProductViewModel emptyProduct = new EmptyProductViewModel();
    private List<TemplateLikeItemViewModel> likeItems = new ArrayList<>();
    private List<MyProductItemViewModel> productItems = new ArrayList<>();

    private int selectedTab = 1; // 当前选择的列表，1代表“我的喜欢”，2代表“我的作品”
    /**
     * Cleared the first time the product list arrives with items, so the automatic switch to the
     * products tab happens at most once.
     */
    private boolean firstLoad = true;

    @Override
    public void onAttach(final Context context) {
        inject();
        super.onAttach(context);

        // 获取参数，决定显示自己还是他人
        long targetUserId = -1;
        // Without arguments, or when the argument equals the logged-in user's id, the value stays
        // -1 and the own profile is shown.
        if (getArguments() != null) {
            targetUserId = ProfileArgs2.fromBundle(getArguments()).getUserId();
            if (loginRepository.getLoginInfo().userId == targetUserId) {
                targetUserId = -1;
            }
        }

        //  没有目标用户代表要看自己，所以才有对应的UI变化
        if (targetUserId < 0) {
            // Only the own profile reacts to new messages. True expands the header and reloads
            // user info, and false only collapses the header.
            pushMessageRepository.hasNewMessage().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    if (aBoolean != null) {
                        profileHeaderViewModel.setExpanded(aBoolean);
                        if (aBoolean) {
                            profileViewModel.loadUserInfo();
                        }
                    }
                }
            });
        }

        // 创建注入获取ViewModel
        profileViewModel = ViewModelProviders.of(ProfileFragment.this, viewModelFactory)
                .get(ProfileViewModel.class);
        // The push happens before setUserId, so the stack holds this view model before it starts
        // loading.
        profileViewModelStack.push(profileViewModel);
        profileViewModel.setUserId(targetUserId);
        profileHeaderViewModel = profileViewModel.getNavigator();

        profileViewModel.getTracker().setTabListener(this); // Tab选项切换回调
        profileViewModel.getUserInfoLiveData().observe(this, new Observer<UserEntity>() {
            @Override
            public void onChanged(@Nullable UserEntity userEntity) {
                // 更新头部的用户信息
                profileHeaderViewModel.setUser(userEntity);
            }
        });

        profileViewModel.getWorksLiveData().observe(this, new Observer<Resource<List<TemplateLikeItemViewModel>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<TemplateLikeItemViewModel>> listResource) {
                // An ERROR result still falls through to the list update below, so the list is
                // replaced with whatever data it carries.
                switch (listResource.status) {
                    case ERROR:
                        Toast.makeText(context, "\"我的喜欢\"模板数据加载失败", Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:
                        // A SUCCESS served from cache sets the footer to PREPARE_LOADING.
                        if (listResource.fromCache) {
                            likeAdapter.setStatus(LoadMoreItem.LoadMoreStatus.PREPARE_LOADING);
                        }
                        break;
                }

                // likeItems is cleared and refilled rather than reassigned, because updateRecycler
                // reads its size to choose between the list and the empty view.
                likeItems.clear();
                if (listResource.data != null) {
                    likeItems.addAll(listResource.data);
                }
                likeAdapter.replaceItems(likeItems);
                updateRecycler();
            }
        });
        // Paging state of the liked list goes straight to the footer of likeAdapter.
        profileViewModel.getWorksLoadState().observe(this, new Observer<LoadMoreItem.LoadMoreStatus>() {
            @Override
            public void onChanged(@Nullable LoadMoreItem.LoadMoreStatus status) {
                likeAdapter.setStatus(status);
            }
        });

        profileViewModel.getWorkListLiveData().observe(this, new Observer<Resource<List<MyProductItemViewModel>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<MyProductItemViewModel>> listResource) {
                switch (listResource.status) {
                    case ERROR:
                        Toast.makeText(context, "\"我的作品\"数据加载失败", Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:
                        if (listResource.fromCache) {
                            productAdapter.setStatus(LoadMoreItem.LoadMoreStatus.PREPARE_LOADING);
                        }
                }

                productItems.clear();
                if (listResource.data != null) {
                    productItems.addAll(listResource.data);
                }
                updateProductAdapter();
                updateRecycler();

                // 首次加载到作品时切换到“我的作品”
                if (!profileHeaderViewModel.isSelected() && listResource.data != null && firstLoad && listResource.data.size() > 0) {
                    firstLoad = false;
                    profileViewModel.getTracker().onRightTabClick(binding.tvProductCount);
                }
                updateEmptyView();
            }
        });

        profileViewModel.getIntroLiveData().observe(this, new Observer<Resource<MyIntroTemplateItemViewModel>>() {
            @Override
            public void onChanged(@Nullable Resource<MyIntroTemplateItemViewModel> resource) {
                // Only SUCCESS updates introItem. Other statuses keep the previous intro item in
                // place.
                if (resource != null && resource.status == ResourceStatus.SUCCESS) {
                    introItem = resource.data;
                    updateProductAdapter();
                    updateRecycler();
                }
            }
        });

        profileViewModel.getWorkListLoadState().observe(this, new Observer<LoadMoreItem.LoadMoreStatus>() {
            @Override
            public void onChanged(@Nullable LoadMoreItem.LoadMoreStatus loadMoreStatus) {
                productAdapter.setStatus(loadMoreStatus);
            }
        });

        // 创建RecyclerView内部使用的Adapter
        likeAdapter = new LoadMoreAdapter.Builder(getContext(), this)
                .addType2(R.layout.item_template_like, 11)
                .build();

        // The adapters are created after the observers are registered. This still works because
        // LiveData delivers only after onStart, by which time the adapters exist.
        productAdapter = new LoadMoreAdapter.Builder(getContext(), this)
                .addType2(R.layout.item_template_my_product, 11)
                .addType2(R.layout.item_template_my_intro_template, 11)
                .build();

        emptyAdapter = new MultiTypeBindingAdapter.AdapterBuilder(LayoutInflater.from(getContext()))
                .addType3(R.layout.item_empty_product, 11)
                .build();
        // The placeholder is added once here. Later updates only change its text.
        emptyAdapter.addItems(new ViewTypeItem[]{emptyProduct});

        // Lets other screens pick the visible tab by driving the same tracker clicks the user
        // would make.
        mainStateHolder.getProductState().observe(this, new Observer<MainStateHolder.ProductType>() {
            @Override
            public void onChanged(@Nullable MainStateHolder.ProductType productType) {
                if (productType != null) {
                    switch (productType) {
                        case LIKE:
                            profileViewModel.getTracker().onLeftTabClick(binding.tvLikedCount);
                            break;
                        case PRODUCT:
                            profileViewModel.getTracker().onRightTabClick(binding.tvProductCount);
                            break;
                    }
                }
            }
        });

        // 监听模板更新，刷新profile页面数据
        templateUpdateHolder.getUpdatedTemplateId().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long id) {
                // The changed template id is handed to onWorkDeleted so the view model can adjust
                // its list.
                profileViewModel.onWorkDeleted(id);
            }
        });

        templateUpdateHolder.getTemplateChanged().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Any change signal reloads the product list, whatever Boolean value it carries.
                profileViewModel.refreshWorkList();
            }
        });
    }

    /**
     * 合并产品列表和介绍模板，请务必在更改过productItem和introItem后调用此方法
     */
    private void updateProductAdapter() {
        if (introItem != null) {
            // Works on a copy so productItems keeps products only. updateEmptyView counts
            // productItems without the intro item.
            List items = new ArrayList<>(productItems);
            items.add(0, introItem);
            productAdapter.replaceItems(items);
        } else {
            productAdapter.replaceItems(productItems);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the profile each time the fragment starts.
        profileViewModel.refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions do not call onStart, so user info is reloaded here when the
        // fragment becomes visible again.
        if (!hidden) {
            profileViewModel.loadUserInfo();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);

        // 用户头像：跳转到大图
        binding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(new AppDirections.ImageDetailAction()
                        .setImageUrl(profileHeaderViewModel.getAvatarUrl()));
            }
        });

        // 创建RecyclerView的两种类型的布局管理器
        linearLayoutManager = new LinearLayoutManager(getContext());
        // The grid needs productAdapter, which onAttach has already built before onCreateView
        // runs.
        gridLayoutManager = productAdapter.createGridLayoutManager(getContext(), 3);

        // 计算Item边距，实现等边距的显示
        int spacing = (activitySize.getWidth() - getContext().getResources().getDimensionPixelSize(R.dimen.my_product_width) * 3) / 4;
        // Three fixed-width columns leave four equal gaps, counting both edges. For example, with
        // a width of 1080 px and items of 300 px, the spacing is (1080 - 900) / 4 = 45 px.
        spacingDecoration = new GridSpacingItemDecoration(3, spacing, true);

        // 根据选择的不同Tab加载对应的数据
        updateRecycler();

        binding.setPresenter(profileHeaderViewModel);
        binding.setViewModel(profileViewModel.getTracker());
        binding.tvFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loginRepository.isAnonymous()) {
                    Navigation.findNavController(view).navigate(R.id.action_global_SSOLoginFragment);
                    return;
                }

                // Follows or unfollows based on hasRelation, and records a matching page-view
                // name. A null user makes the click do nothing.
                UserEntity config = profileHeaderViewModel.getUser();
                if (config != null) {
                    if (config.hasRelation()) {
                        statisticRecorder.addPageView("user_home_unfavorite");
                        profileViewModel.unfollow(config.id);
                    } else {
                        statisticRecorder.addPageView("favorite");
                        profileViewModel.follow(config.id);
                    }
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the push in onAttach.
        profileViewModelStack.pop();
    }

    /**
     * Tab选项切换时调用
     */
    @Override
    public void onTabSelected(int id) {
        // 尝试更新Recycler
        if (id != selectedTab) {
            // The list is rebuilt only when the tab actually changes. The badge below is refreshed
            // on every call.
            selectedTab = id;
            updateRecycler();
        }
        // 尝试更新EmptyView
        updateEmptyView();
    }

    /**
     * 更新RecyclerView的内容
     */
    private void updateRecycler() {
        // Tab 1 uses the linear layout and removes the grid spacing, so switching back from tab 2
        // leaves no leftover margins.
        if (selectedTab == 1) {
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.removeItemDecoration(spacingDecoration);

            if (likeItems.size() == 0) {
                binding.recyclerView.setAdapter(emptyAdapter);
                emptyProduct.setText("暂无喜欢");
            } else {
                // The adapter is set only when it differs, because setting the same adapter again
                // would make RecyclerView drop and rebind all its views.
                if (binding.recyclerView.getAdapter() != likeAdapter) {
                    binding.recyclerView.setAdapter(likeAdapter);
                }
            }
        } else if (selectedTab == 2) {
            binding.recyclerView.setLayoutManager(gridLayoutManager);

            // 避免重复添加decoration
            if (binding.recyclerView.getItemDecorationCount() == 0) {
                // Tab 1 always removes this decoration, so a zero count means it is not yet
                // attached.
                binding.recyclerView.addItemDecoration(spacingDecoration);
            }

            // The intro item counts as one entry, so a lone intro item still shows the grid.
            int itemCount = productItems.size() + (introItem == null ? 0 : 1);
            // With zero items, the placeholder is used only when the header is not selected.
            // Otherwise the empty productAdapter stays and updateEmptyView handles the badge.
            if (itemCount == 0 && !profileHeaderViewModel.isSelected()) {
                binding.recyclerView.setAdapter(emptyAdapter);
                emptyProduct.setText("暂无内容");
            } else {
                if (binding.recyclerView.getAdapter() != productAdapter) {
                    binding.recyclerView.setAdapter(productAdapter);
                }
            }
        }

    }

    @Override
    public boolean tryLoadMore(final boolean byManual) {
        // Paging goes to the list of the visible tab, and any other tab value reports that nothing
        // was loaded.
        if (selectedTab == 1) {
            profileViewModel.loadMoreWorks();
            return true;
        } else if (selectedTab == 2) {
            profileViewModel.loadMoreWorkList();
            return true;
        }
        return false;
    }

    private void updateEmptyView() {
        // The badge appears only on tab 2 with no products (the intro item is not counted) while
        // the header is selected.
        if (selectedTab == 2 && productItems.size() == 0 && profileHeaderViewModel.isSelected()) {
            binding.ivBadge.setVisibility(View.VISIBLE);
        } else {
            binding.ivBadge.setVisibility(View.GONE);
        }
    }
}
