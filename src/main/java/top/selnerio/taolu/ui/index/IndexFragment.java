/*
 * Shows a pager of template pages and a three-column grid of the same templates, both filled from
 * IndexViewModel's full-load and refresh streams. onAttach reads the entry arguments, builds both
 * adapters, subscribes to the view model and starts the first load, so onCreateView can attach
 * adapters that already exist. A full load replaces the templates list and jumps to page 0; a
 * refresh result appends to it, and selecting one of the last two pages asks for one.
 * fragmentsByPosition maps pager positions to live TemplateFragments so page selection, resume,
 * pause and hidden changes can tell the current page it was shown or hidden. Tapping a page opens
 * the grid overlay, and choosing a template there moves the pager and closes the overlay.
 */
package top.selnerio.taolu.ui.index;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding.IndexFragmentBinding;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.template.ImageSizer;
import top.selnerio.taolu.model.template.IndexViewModel;
import top.selnerio.taolu.model.template.TemplateItemViewModel;
import top.selnerio.taolu.model.template.Template;
import top.selnerio.taolu.model.template.TemplateDownloader;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.taolu.ui.profile.MyProductItemViewModel;
import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.network.ResourceStatus;
import top.selnerio.youpeng_base.view.GridSpacingItemDecoration;
import top.selnerio.youpeng_base.view.MultiTypeBindingAdapter;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 首页fragment
 * 包含viewpager用于展示模板详情
 * 以及模板列表，可以方便用户切换到其它模板
 * <p>
 * 本Fragment可展示三种数据源，包括：
 * 1. 首页；
 * 2. 分类内的模板列表；
 * 3. 我的关注。
 */
public class IndexFragment extends BaseFragment implements TemplateItemViewModel.TemplateItemListener {
    @Inject
    ViewModelFactory viewModelFactory;

    @Inject
    ImageSizer templateRepository;

    @Inject
    TemplateDownloader profileRepository;

    @Inject
    ActivitySize activitySize;

    @Inject
    StatisticRecorder analytics;


    /**
     * 表示用户从哪个入口过来：1 首页，2 分类，3 我的关注
     */
    private int sourceType = 1;
    /**
     * These stay at -1 and empty unless arguments supply them in onAttach; categoryId goes to the
     * view model, while categoryName only feeds the analytics page info in onStart.
     */
    private int categoryId = -1;
    private String categoryName = "";

    private IndexViewModel indexViewModel;
    private IndexFragmentBinding binding;
    private MultiTypeBindingAdapter productAdapter;

    private android.support.v4.app.FragmentStatePagerAdapter pagerAdapter;

    /**
     * Backs getCount and getItem of the pager; every change to it is followed by
     * pagerAdapter.notifyDataSetChanged so the adapter's count stays in step with the list.
     */
    private List<Template> templates = new ArrayList<>();
    /**
     * Grid view models built from the same data in the same order as templates, rebuilt on a full
     * load and appended to on a refresh.
     */
    private List<ViewTypeItem> templateItems = new ArrayList<>();
    // 记录ViewPager适配的每个位置上所对应的真实的fragment
    private Map<Integer, TemplateFragment> fragmentsByPosition = new HashMap<>();

    // 当前选定的TemplateFragment
    @Nullable
    private PageVisibilityListener pageListener;

    /**
     * 生成第一个页面时，手动触发一次onPageSelected(0)
     */
    private boolean needsFirstPageSelect = true;

    /**
     * Kept as a field so onResume can add it and onPause remove it. If the selected position has
     * no stored fragment yet, pageListener becomes null and no page is shown until a later
     * selection or, for page 0, the call posted from getItem.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;

            TemplateFragment newFragment = fragmentsByPosition.get(position);

            // The identity check means reselecting the same fragment does not hide it; it only
            // receives onPageShown again.
            if (pageListener != null && pageListener != newFragment) {
                pageListener.onPageHidden();
            }

            pageListener = newFragment;

            if (pageListener != null) {
                pageListener.onPageShown();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * 当前选中的页面位置
     */
    private int currentPosition = 0;

    @Override
    public void onAttach(Context context) {
        // Injection and argument parsing run before super.onAttach, so the injected fields and
        // sourceType are already set when the base class's attach logic runs.
        inject();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments the defaults stand: sourceType 1, categoryId -1 and an empty
            // categoryName.
            ListArgs listArgs = ListArgs.fromBundle(arguments);
            this.sourceType = listArgs.getListType();
            this.categoryId = listArgs.getClassifyId();
            this.categoryName = listArgs.getClassifyName();
        }
        super.onAttach(context);

        indexViewModel = ViewModelProviders.of(this, viewModelFactory).get(IndexViewModel.class);
        indexViewModel.setType(this.sourceType);
        indexViewModel.setCategoryId(this.categoryId);

        // Created here, before any view exists, so onCreateView can hand it to the ViewPager;
        // pages live in the child fragment manager.
        pagerAdapter = new android.support.v4.app.FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The second argument is true for every source type other than 1.
                TemplateFragment fragment = TemplateFragment.newInstance(templates.get(position).getId(), sourceType != 1);

                // Stored so visibility callbacks can find the page; destroyItem removes the entry
                // again.
                fragmentsByPosition.put(position, fragment);

                // 初始化加载第一个页面
                if (needsFirstPageSelect && position == 0) {
                    // The pager has not reported a selection for the first page it builds, so a
                    // posted call runs onPageSelected(0) after the current pass, provided the user
                    // is still on page 0. The flag is set back to true on each successful full
                    // load.
                    needsFirstPageSelect = false;
                    binding.viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            if (binding.viewPager.getCurrentItem() == 0) {
                                pageChangeListener.onPageSelected(0);
                            }
                        }
                    });
                }

                return fragment;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // 位置上的fragment仍对应同一个template id时保持原位，否则需要重建
                for (Integer position : fragmentsByPosition.keySet()) {
                    // Identity comparison finds the position under which this exact fragment
                    // instance was stored.
                    if (object == fragmentsByPosition.get(position)) {
                        TemplateFragment templateFragment = (TemplateFragment) object;
                        // Example: after a full load shrinks the list to 2 templates, a fragment
                        // stored at position 4 fails the size check and is rebuilt, while one at
                        // position 0 whose id still equals templates.get(0).getId() keeps its
                        // place.
                        if (templates.size() > position
                                && templateFragment.getTemplateId() == templates.get(position).getId()) {
                            return POSITION_UNCHANGED;
                        }
                    }

                }

                // Fragments missing from the map, or whose position now holds another template id,
                // are destroyed and recreated by the pager.
                return POSITION_NONE;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
                // Dropping the entry keeps visibility callbacks from reaching a destroyed page.
                fragmentsByPosition.remove(position);
            }

            @Override
            public int getCount() {
                return templates.size();
            }

        };

        // Full-load results: LOADING shows the refresh spinner, SUCCESS replaces pager and grid
        // data, ERROR stops the spinner and shows the message as a toast.
        indexViewModel.getListData().observe(this, new Observer<Resource<List<Template>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<Template>> templateList) {
                if (templateList == null) {
                    return;
                }
                switch (templateList.status) {
                    case LOADING:
                        binding.refreshLayout.setRefreshing(true);
                        break;
                    case SUCCESS:
                        binding.refreshLayout.setRefreshing(false);
                        // Re-arms the posted page 0 selection so the rebuilt first page receives
                        // onPageShown.
                        needsFirstPageSelect = true;

                        templates.clear();
                        // The empty view appears only for an empty category list; an empty home or
                        // followed list simply shows no pages.
                        if (templateList.data.size() == 0 && sourceType == 2) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyView.setVisibility(View.GONE);
                        }
                        templates.addAll(templateList.data);

                        // Notifying before setCurrentItem(0) makes the pager's count match the new
                        // list before it moves.
                        pagerAdapter.notifyDataSetChanged();
                        binding.viewPager.setCurrentItem(0);

                        templateItems.clear();
                        boolean setTopFlag = true;
                        for (Template template : templateList.data) {
                            // Every grid item gets this fragment as its listener and the same two
                            // empty strings.
                            MyProductItemViewModel myProduct = new MyProductItemViewModel(template, IndexFragment.this, "", "", analytics);
                            // 默认选中第一个
                            if (setTopFlag) {
                                setTopFlag = false;
                                myProduct.setChecked(true);
                            }
                            templateItems.add(myProduct);
                        }
                        // The grid is refilled from templateItems, whose first item is the only
                        // one checked.
                        productAdapter.replaceItems(templateItems);
                        productAdapter.notifyDataSetChanged();
                        break;
                    case ERROR:
                        Toast.makeText(getContext(), templateList.message, Toast.LENGTH_SHORT).show();
                        binding.refreshLayout.setRefreshing(false);
                        break;
                }
            }
        });

        // Next-page results from refresh(): on success the new templates are appended to both
        // pager and grid without moving the current page or changing which item is checked;
        // LOADING is ignored, so the spinner is untouched.
        indexViewModel.getRefreshData().observe(this, new Observer<Resource<List<Template>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<Template>> templateList) {
                if (templateList == null) {
                    return;
                }
                if (templateList.status == ResourceStatus.SUCCESS) {
                    templates.addAll(templateList.data);
                    pagerAdapter.notifyDataSetChanged();

                    for (Template template : templateList.data) {
                        templateItems.add(new MyProductItemViewModel(template, IndexFragment.this, "", "", analytics));
                    }
                    productAdapter.replaceItems(templateItems);
                    productAdapter.notifyDataSetChanged();
                } else if (templateList.status == ResourceStatus.ERROR) {
                    Toast.makeText(getContext(), templateList.message, Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The observers above use this adapter and binding; this works because LiveData delivers
        // to them only once the fragment is started, after onCreateView has run.
        productAdapter = new MultiTypeBindingAdapter.AdapterBuilder(LayoutInflater.from(getContext()))
                .addType3(R.layout.item_template_my_product, 11)
                .build();

        // Starts the first full load; its result arrives through getListData.
        indexViewModel.load();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = IndexFragmentBinding.inflate(inflater, container, false);
        // The adapter already exists from onAttach, so the pager can be bound immediately.
        binding.viewPager.setAdapter(pagerAdapter);
        // 监听ViewPage滚动
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 预加载下一页
                if (position >= pagerAdapter.getCount() - 2) {
                    // Example: with 10 templates, selecting position 8 or 9 requests more, and the
                    // result is appended through getRefreshData.
                    indexViewModel.refresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close button and mask both dismiss the whole overlay through the same helper.
                setControlsVisibility(View.GONE);
            }
        });

        binding.maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setControlsVisibility(View.GONE);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh does a full load, which replaces the list and returns the pager
                // to page 0.
                indexViewModel.load();
            }
        });
        // 在标题栏的下部显示刷新提示
        binding.refreshLayout.setProgressViewOffset(true, getContext().getResources().getDimensionPixelOffset(R.dimen.title_bar_height) / 2, (int) (getContext().getResources().getDimensionPixelOffset(R.dimen.title_bar_height) * 1.5));

        // Splits the width left over by three fixed-width cells into four equal gaps; for example
        // a 1080px screen with 300px cells gives (1080 - 900) / 4 = 45px.
        int horizontalSpan = (activitySize.getWidth() - getContext().getResources().getDimensionPixelSize(R.dimen.my_product_width) * 3) / 4;
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, horizontalSpan, true);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.productList.setLayoutManager(layoutManager);
        binding.productList.addItemDecoration(decoration);
        binding.productList.setAdapter(productAdapter);

        // Only reachable for an empty category list, since that is the only case that shows this
        // view.
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 返回上一页
                androidx.navigation.Navigation.findNavController(v).navigateUp();
            }
        });

        return binding.getRoot();
    }

    /**
     * Same as pull-to-refresh: a full reload that resets the pager to page 0.
     */
    public void refresh() {
        indexViewModel.load();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Source types other than 1, 2 and 3 set no page info.
        if (this.sourceType == 1) {
            analytics.setPageInfo("home", "");
        } else if (this.sourceType == 2) {
            analytics.setPageInfo("分类", this.categoryName);
        } else if (this.sourceType == 3) {
            analytics.setPageInfo("分类", "我的关注");
        }

    }

    @Override
    public void onResume() {

        super.onResume();
        // 需要先将生命周期事件分发给子Fragment
        if (!isHidden()) {
            // The current page is re-shown only when this fragment is not hidden, and before the
            // pager listener is attached again.
            TemplateFragment page = fragmentsByPosition.get(currentPosition);
            if (page != null) {
                page.onPageShown();
            }
        }

        // Registered only between onResume and onPause, so page selections are not handled while
        // paused.
        binding.viewPager.addOnPageChangeListener(pageChangeListener);

    }

    @Override
    public void onPause() {
        super.onPause();
        // The current page is hidden on pause whether or not this fragment was hidden.
        TemplateFragment page = fragmentsByPosition.get(currentPosition);
        if (page != null) {
            page.onPageHidden();
        }
        binding.viewPager.removeOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the hidden state to the current page only; other stored pages are left
        // untouched.
        TemplateFragment page = fragmentsByPosition.get(currentPosition);
        if (page != null) {
            if (hidden) {
                page.onPageHidden();
            } else {
                page.onPageShown();
            }
        }


    }

    @Override
    public boolean isListenerVisible() {
        // True only for the category list (sourceType 2).
        return sourceType == 2;
    }

    /**
     * 显示模板列表及其控制条
     */
    @Override
    public void onItemClick(View view) {
        setControlsVisibility(View.VISIBLE);
    }

    /**
     * 将用户选择的template设置为当前显示的页面
     * 隐藏掉控制条
     */
    @Override
    public void onTemplateClick(Template t) {
        // The pager position is found by list equality in templates, which is kept in the same
        // order as the grid.
        int realPosition = templates.indexOf(t);
        binding.viewPager.setCurrentItem(realPosition);

        setControlsVisibility(View.GONE);

        // 重置template item的选中状态
        List<ViewTypeItem> viewTypeItems = productAdapter.getItems();
        // Only the item whose template id matches the chosen one stays checked; items of other
        // view types are skipped.
        for (ViewTypeItem item : viewTypeItems) {
            if (item.getViewType() == R.layout.item_template_my_product) {
                MyProductItemViewModel myProductItem = (MyProductItemViewModel) item;
                myProductItem.setChecked(myProductItem.getTemplate().getId() == t.getId());
            }
        }
    }

    /**
     * These four views always change together. Close, mask click and template selection hide them,
     * and onItemClick shows them.
     */
    private void setControlsVisibility(int visibility) {
        binding.maskView.setVisibility(visibility);
        binding.controlsPanel.setVisibility(visibility);
        binding.productList.setVisibility(visibility);
        binding.closeButton.setVisibility(visibility);
    }

    /**
     * TemplateFragment is assigned to this type, and it is told when it becomes or stops being the
     * visible page through selection, resume, pause and hidden changes.
     */
    public interface PageVisibilityListener {
        void onPageShown();

        void onPageHidden();
    }
}
