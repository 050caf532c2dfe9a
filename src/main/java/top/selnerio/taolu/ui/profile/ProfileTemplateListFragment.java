/*
 * Shows a profile's templates or stickers as full-screen pages in a vertical pager, one
 * TemplateFragment per page, opened at the item the user tapped. onAttach reads the list type and
 * tapped id from the arguments, takes the shared ProfileViewModel, builds the pager adapter and
 * observes the LiveData that matches the type. Each successful load replaces fetchedItems and
 * calls refreshPages, which rebuilds pageItems with the pinned intro template first and, on a
 * first refresh, jumps to the tapped id. pageFragments maps positions to live child fragments so
 * that the page-change listener and the lifecycle callbacks can tell the current page it is shown
 * or hidden. Selecting one of the last two pages asks the view model for the next batch.
 */
package top.selnerio.taolu.ui.profile;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import top.selnerio.taolu.binding.ProfileTemplateListBinding;
import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.profile.ProfileViewModel;
import top.selnerio.taolu.model.profile.ProfileViewModelStack;
import top.selnerio.taolu.model.template.ImageSizer;
import top.selnerio.taolu.model.template.Template;
import top.selnerio.taolu.model.template.TemplateItemViewModel;
import top.selnerio.taolu.model.template.TemplateDownloader;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.taolu.ui.index.IndexFragment;
import top.selnerio.taolu.ui.index.TemplateFragment;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;

/**
 * 个人页打开的模版分页列表
 */
public class ProfileTemplateListFragment extends BaseFragment implements TemplateItemViewModel.TemplateItemListener {
    @Inject
    ViewModelFactory viewModelFactory;

    @Inject
    ImageSizer templateRepository;

    @Inject
    TemplateDownloader musicRepository;

    @Inject
    ActivitySize statsTracker;

    @Inject
    StatisticRecorder analytics;

    /**
     * Its peek() result in onAttach is the view model whose lists this fragment pages through, so
     * the pages come from the profile's existing data.
     */
    @Inject
    ProfileViewModelStack profileViewModelProvider;

    private ProfileViewModel viewModel;

    private ProfileTemplateListBinding binding;

    /**
     * Created in onAttach, before onCreateView attaches it to the pager, so it already exists when
     * the observers call refreshPages.
     */
    private FragmentStatePagerAdapter pagerAdapter;

    // 页面列表
    private List<Template> pageItems = new ArrayList<>();

    // 拉取到的模版数据，这些数据会放进 pageItems
    private List<Template> fetchedItems = new ArrayList<>();

    /**
     * Index in pageItems of the template whose id equals selectedId, set only on a first refresh.
     * It stays -1 while nothing matches, and then refreshPages does not move the pager.
     */
    private int selectedPosition = -1;

    // 打开页面的列表类型：1-templates, 2-stickers
    private int tabType ;

    // 被点击的模版 item 的ID，第一次刷新后，会根据此id选定选中页面
    private int selectedId ;


    // 打开页面的来源 TAB，1 代表首页，这会影响这个页面的统计类型
    private int sourceTab = 1;

    // 页面里所有的 fragment
    private Map<Integer, TemplateFragment> pageFragments = new HashMap<>();

    // 切换页面时通知页面的显示和隐藏
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        // Records the new index and moves the shown state to the page at that index. The old page
        // gets onPageHidden only when it differs from the new one, so a repeated call for the same
        // position, as refreshPages makes, sends no hidden event. f is null when the child
        // fragment for that index has not been created yet.
        @Override
        public void onPageSelected(int i) {
            currentPageIndex = i;
            TemplateFragment f = pageFragments.get(i);
            if (currentPage != null && currentPage != f) {
                currentPage.onPageHidden();
            }

            currentPage = f;

            if (currentPage != null) currentPage.onPageShown();
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    // 当前选中的页码
    private int currentPageIndex = 0;

    // 正在显示的页面，可能是 null
    @Nullable
    private IndexFragment.PageVisibilityListener currentPage;

    // 置顶的介绍模版，只有一个
    @Nullable
    private Template pinnedItem;

    /**
     * Values of tabType. They choose which LiveData onAttach observes and which load-more call the
     * pager makes.
     */
    public static final int TYPE_TEMPLATES = 1;
    public static final int TYPE_STICKERS = 2;

    /**
     * Returns true only when sourceTab is 2, so with the default of 1 it returns false.
     */
    @Override
    public boolean isListenerVisible() {
        return sourceTab == 2;
    }

    /**
     * Tapping an item inside a page shows the list overlay again; the cancel button and the
     * background hide it.
     */
    @Override
    public void onItemClick(View view) {
        setViewsVisibility(View.VISIBLE);
    }

    @Override
    public void onTemplateClick(Template template) {

    }

    @Override
    public void onAttach(Context context) {
        // Injection runs first because the rest of this method reads profileViewModelProvider.
        inject();
        super.onAttach(context);

        TemplateListArgs args = TemplateListArgs.fromBundle(getArguments());
        tabType = args.getType();
        selectedId = args.getTemplateId();
        viewModel = profileViewModelProvider.peek();

        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            /**
             * 页面的模版ID没变时保持位置，否则重建页面
             */
            @Override
            public int getItemPosition(@NonNull Object object) {
                // Finds the fragment by identity in pageFragments and keeps its slot only while
                // pageItems still holds a template with the same id at that position. Any other
                // case, including a fragment no longer tracked, returns POSITION_NONE, so
                // notifyDataSetChanged destroys and recreates it. Example: once a pinned template
                // is inserted at index 0, the fragment at 0 sees a different id and is rebuilt.
                for (Integer position : pageFragments.keySet()) {
                    TemplateFragment f = pageFragments.get(position);
                    if (object == f) {
                        TemplateFragment fragment = (TemplateFragment) object;
                        if (pageItems.size() > position && fragment.getTemplateId() == pageItems.get(position).getId()) {
                            return POSITION_UNCHANGED;
                        }
                    }
                }

                return POSITION_NONE;
            }

            @Override
            public Fragment getItem(int i) {
                // 每次都新建 Fragment，并记录它所在的位置
                TemplateFragment fragment =TemplateFragment.newInstance(pageItems.get(i).getId(), true);
                // This entry is what onPageSelected, onResume, onPause and onHiddenChanged look
                // up; a later getItem for the same index overwrites it.
                pageFragments.put(i, fragment);
                return fragment;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
                // Removing the entry keeps pageFragments limited to pages the adapter still holds,
                // so lookups for destroyed pages return null.
                pageFragments.remove(position);
            }

            @Override
            public int getCount() {
                return pageItems.size();
            }
        };


        switch (tabType) {
            case TYPE_TEMPLATES: {
                viewModel.getWorksLiveData().observe(this, new Observer<Resource<List<TemplateLikeItemViewModel>>>() {
                    @Override
                    public void onChanged(@Nullable Resource<List<TemplateLikeItemViewModel>> listResource) {
                        // An empty fetchedItems before this result counts as the first load, which
                        // makes refreshPages select the tapped id. Example: the first SUCCESS
                        // selects it, later SUCCESS results keep the current page.
                        boolean isFirstLoading = false;
                        switch (listResource.status) {
                            case LOADING:
                                showLoading(false);
                                break;
                            case SUCCESS:
                                hideLoading();
                                if (fetchedItems.size() == 0) isFirstLoading = true;
                                // 清空旧数据，放入新拉取的模版
                                fetchedItems.clear();
                                for (TemplateLikeItemViewModel item : listResource.data) {
                                    fetchedItems.add(item.getTemplate());
                                }
                                refreshPages(isFirstLoading);
                                break;
                            case ERROR:
                                hideLoading();
                                // The toast shows the resource's message; the pages already loaded
                                // stay as they are.
                                Toast.makeText(context, "" + listResource.message, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
                break;
            }
            case TYPE_STICKERS: {
                viewModel.getWorkListLiveData().observe(this, new Observer<Resource<List<MyProductItemViewModel>>>() {
                    @Override
                    public void onChanged(@Nullable Resource<List<MyProductItemViewModel>> listResource) {
                        boolean isFirstLoading = false;
                        switch (listResource.status) {
                            case LOADING:
                                showLoading(false);
                                break;
                            case SUCCESS:
                                hideLoading();
                                if (fetchedItems.size() == 0) isFirstLoading = true;
                                fetchedItems.clear();
                                for (MyProductItemViewModel item : listResource.data) {
                                    fetchedItems.add(item.getTemplate());
                                }
                                refreshPages(isFirstLoading);
                                break;
                            case ERROR:
                                hideLoading();
                                Toast.makeText(context, "" + listResource.message, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });

                // Only SUCCESS is handled here; loading and error results for the intro template
                // change nothing.
                viewModel.getIntroLiveData().observe(this, new Observer<Resource<MyIntroTemplateItemViewModel>>() {
                    @Override
                    public void onChanged(@Nullable Resource<MyIntroTemplateItemViewModel> introTemplateItemViewModelResource) {
                        switch (introTemplateItemViewModelResource.status) {
                            case SUCCESS:
                                // Kept apart from fetchedItems, so a reload of the sticker list
                                // does not drop it; refreshPages always puts it at index 0.
                                pinnedItem = introTemplateItemViewModelResource.data.getTemplate();
                                // 置顶模版变了，按第一次刷新处理，重新选定页面
                                refreshPages(true);

                        }
                    }
                });
                break;
            }
        }
    }

    /**
     * 把 fetchedItems 和 pinnedItem 放进分页器的 items 里面，刷新数据
     * 第一次刷新的时候，会选定当前点开的那个模版
     */
    private void refreshPages(boolean isFirstRefreshing) {
        // Rebuilds pageItems from scratch each time: the pinned template first when present, then
        // the fetched templates in their order.
        pageItems.clear();
        if (pinnedItem != null) {
            pageItems.add(pinnedItem);
        }
        pageItems.addAll(fetchedItems);

        if (isFirstRefreshing) {
            // Takes the first template whose id equals selectedId. Example: with a pinned item and
            // the tapped template at index 2 of fetchedItems, selectedPosition becomes 3. When
            // nothing matches, selectedPosition keeps its previous value.
            for (Template template : pageItems) {
                if (selectedId == template.getId() ) {
                    selectedPosition = pageItems.indexOf(template);
                    break;
                }
            }
        }

        // The adapter is told of the change before the jump, so its count already covers
        // selectedPosition.
        pagerAdapter.notifyDataSetChanged();

        if (isFirstRefreshing && selectedPosition >= 0) {
            // Posted to the pager's queue so the jump runs after the pager has handled the data
            // change. Smooth scrolling is off. Calling the listener directly marks the page as
            // shown even when the pager already sat at that position or the listener was not
            // attached.
            binding.verticalViewPager.post(new Runnable() {
                @Override
                public void run() {
                    binding.verticalViewPager.setCurrentItem(selectedPosition, false);
                    pageChangeListener.onPageSelected(selectedPosition);
                }
            });
        }
    }


    /**
     * 把列表相关的几个视图一起设置成显示或隐藏
     */
    private void setViewsVisibility(int visibility) {
        binding.listBg.setVisibility(visibility);
        binding.listTitle.setVisibility(visibility);
        binding.listRecyclerView.setVisibility(visibility);
        binding.cancelButton.setVisibility(visibility);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProfileTemplateListBinding.inflate(inflater, container, false);
        // The adapter comes from onAttach; the pager shows the current pageItems as soon as the
        // view exists.
        binding.verticalViewPager.setAdapter(pagerAdapter);

        binding.verticalViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Prefetch: when the selected page is one of the last two, the next batch is
                // requested. Example: with 10 pages, selecting index 8 or 9 triggers a load.
                if (i >= pagerAdapter.getCount() - 2) {
                    switch (tabType) {
                        case TYPE_STICKERS:
                            viewModel.loadMoreWorkList();
                            break;
                        case TYPE_TEMPLATES:
                            viewModel.loadMoreWorks();
                            break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The cancel button and the background both hide the same four overlay views.
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setViewsVisibility(View.GONE);
            }
        });

        binding.listBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setViewsVisibility(View.GONE);
            }
        });

        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        // The page info sent to the analytics recorder depends on sourceTab; values other than 1
        // and 3 send nothing.
        if (sourceTab == 1) {
            analytics.setPageInfo("home", "");
        } else if (sourceTab == 3) {
            analytics.setPageInfo("分类", "我的关注");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 当前片段隐藏时不通知页面显示
        if (!isHidden()) {
            // onPause hid this page, so resuming shows it again.
            TemplateFragment f = pageFragments.get(currentPageIndex);
            if (f != null) f.onPageShown();
        }

        // The shared listener is attached only while the fragment is resumed, so page changes send
        // no shown or hidden events while it is paused; onPause removes it.
        binding.verticalViewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the current page first, then detaches the listener that would otherwise keep
        // sending page events.
        TemplateFragment f = pageFragments.get(currentPageIndex);
        if (f != null) f.onPageHidden();

        binding.verticalViewPager.removeOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // 隐藏时通知当前页面隐藏，显示时通知当前页面显示
        TemplateFragment f = pageFragments.get(currentPageIndex);
        // f is null when the page at currentPageIndex has not been created or was already
        // destroyed.
        if (f != null) {
            if (hidden) f.onPageHidden();
            else f.onPageShown();
        }
    }

}
