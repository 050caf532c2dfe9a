/*
 * Runs the search screen: a text input on top and two lists, one showing hot search tags plus
 * saved history, the other showing search results. onAttach injects dependencies, gets the view
 * model and registers three LiveData observers, and onCreateView builds the binding and the
 * suggestion adapter those observers write into. Every way into a search (the keyboard's search
 * key, a hot tag click, or the history item callback) ends in onDelete, which puts the term into
 * the input and calls viewModel.search. Results come back through the results observer, which
 * drives the loading indicator and the result adapter.
 */
package top.selnerio.taolu.ui.search;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding.SearchBinding;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.search.HotSearchTagsItem;
import top.selnerio.taolu.model.search.SearchHistoryItem;
import top.selnerio.taolu.model.search.SearchHistoryTitleItem;
import top.selnerio.taolu.model.search.SearchViewModel;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.network.ResourceStatus;
import top.selnerio.youpeng_base.util.KeyboardUtils;
import top.selnerio.youpeng_base.view.MultiTypeBindingAdapter;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 头部一个输入框，输入之后，底部列表就可以显示搜索结果，三种状态：1、显示热门搜索和历史搜索；2、显示搜索结果；3、显示“无搜索结果”等字样
 */
public class SearchFragment extends BaseFragment implements SearchHistoryItem.SearchHistoryDeleteCallback {


    /**
     * Set by Dagger inside inject() and used only to obtain viewModel, so it must be filled before
     * onAttach reaches ViewModelProviders.
     */
    @Inject
    ViewModelFactory viewModelFactory;
    private SearchViewModel viewModel;

    /**
     * 界面绑定
     */
    private SearchBinding binding;
    /**
     * 展示搜索结果的adapter
     */
    private MultiTypeBindingAdapter resultAdapter;

    /**
     * One header item reused on every refreshList rebuild; it is added only when at least one
     * history entry exists.
     */
    @Inject
    SearchHistoryTitleItem searchHeader;

    /**
     * Null until the first successful hot-search response; refreshList skips it while null.
     */
    @Nullable
    private HotSearchTagsItem hotSearchItem;
    /**
     * Latest history list from the view model; null or empty means neither the header nor any
     * history row is shown.
     */
    @Nullable
    private List<String> searchHistory;

    /**
     * Filled only by refreshList; it is created in onCreateView, not in onAttach.
     */
    private MultiTypeBindingAdapter historyAdapter;

    @Inject
    StatisticRecorder analytics;

    @Override
    public void onAttach(Context context) {
        // Injection comes first because the next line reads viewModelFactory.
        inject();
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel.class);
        super.onAttach(context);

        // Built before any view exists, so onCreateView can attach it and the results observer can
        // fill it.
        resultAdapter = new MultiTypeBindingAdapter.AdapterBuilder(LayoutInflater.from(getContext()))
                .addType3(R.layout.item_search_result, 11)
                .addType3(R.layout.item_search_empty, 11)
                .build();

        // These observers use the fragment as lifecycle owner, and LiveData delivers only while
        // the owner is at least started, which comes after onCreateView, so binding and
        // historyAdapter exist when they run. Only SUCCESS replaces the hot tags; loading and
        // error leave the current list as it is.
        viewModel.getHotSearches().observe(this, new Observer<Resource<List<String>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<String>> listResource) {
                if (listResource.status == ResourceStatus.SUCCESS) {
                    hotSearchItem = new HotSearchTagsItem(listResource.data, tagClickListener);
                    refreshList();
                }
            }
        });
        viewModel.getResults().observe(this, new Observer<Resource<List<ViewTypeItem>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<ViewTypeItem>> listResource) {
                // LOADING shows the loader, ERROR hides it and shows the message in a toast,
                // SUCCESS hides it and swaps in the new result items.
                switch (listResource.status) {
                    case ERROR: {
                        hideLoading();
                        Toast.makeText(context, "搜索请求失败：" + listResource.message, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case LOADING: {
                        showLoading(false);
                        break;
                    }
                    case SUCCESS: {
                        // 重置 navigation view model 中的 loading 状态
                        viewModel.getNavigationViewModel().setVisible(false);
                        hideLoading();
                        // The adapter is told to redraw every row after its items are replaced.
                        resultAdapter.replaceItems(listResource.data);
                        resultAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
        // Each new history list replaces the stored one and rebuilds the suggestions together with
        // whatever hot tags are already held.
        viewModel.getHistories().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> strings) {
                searchHistory = strings;
                refreshList();
            }
        });
        // Requested only after the observers are registered, so the response has an observer
        // waiting.
        viewModel.loadHotSearches();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the soft keyboard attached to the search input each time the fragment stops.
        KeyboardUtils.hideKeyboard(getContext(), binding.searchInput);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SearchBinding.inflate(inflater, container, false);
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action starts a query; returning false leaves the event
                // unconsumed so the default editor handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String searchTag = textView.getText().toString();
                    analytics.setPageInfo("搜索", searchTag);
                    onDelete(searchTag);
                }
                return false;
            }
        });
        // historyList shows the search results from resultAdapter, with a divider between rows,
        // while resultList shows the suggestion items from historyAdapter.
        binding.historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.historyList.setAdapter(resultAdapter);

        DividerItemDecoration divid_decorator = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divid_decorator.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.comment_divider));
        binding.historyList.addItemDecoration(divid_decorator);

        // The layout binds to the same navigation view model whose visibility the results observer
        // sets to false on success.
        binding.setSearchModel(viewModel.getNavigationViewModel());

        // Three layouts: the hot-tag block, a history row and the history title, matching the
        // items refreshList adds.
        historyAdapter = new MultiTypeBindingAdapter.AdapterBuilder(inflater)
                .addType3(R.layout.item_hot_search_tags, 11)
                .addType3(R.layout.item_search_history, 11)
                .addType3(R.layout.item_search_history_title, 11)
                .build();
        binding.resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.resultList.setAdapter(historyAdapter);

        return binding.getRoot();
    }

    /**
     * Implements the SearchHistoryItem callback, with this fragment handed to each history row; it
     * always replaces the input with tag and searches for it. For example, input "abc" and tag
     * "cat" leave "cat" in the box and search "cat".
     */
    @Override
    public void onDelete(String tag) {
        // 清空输入的内容
        binding.searchInput.getText().clear();
        // Clearing first means the box holds only tag, not tag appended to the old text.
        binding.searchInput.getText().append(tag);
        viewModel.search(tag);
    }

    /**
     * Rebuilds the suggestion list from scratch: the hot-tag item first when loaded, then, only
     * for non-empty history, the header and one row per entry. With hot tags loaded and history
     * ["a", "b"] it holds four items; with neither, it is empty.
     */
    private void refreshList() {
        List<ViewTypeItem> items = new ArrayList<>();
        if (hotSearchItem != null) {
            items.add(hotSearchItem);
        }
        if (searchHistory != null && searchHistory.size() > 0) {
            items.add(searchHeader);
            for (String searchHis : searchHistory) {
                // New row objects are created on every rebuild, each given the history DAO, this
                // fragment as callback, and the recorder.
                items.add(new SearchHistoryItem(searchHis, viewModel.getHistoryDao(), this, analytics));
            }
        }
        historyAdapter.replaceItems(items);
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when the hot-search
     * observer passes it to HotSearchTagsItem.
     */
    private View.OnClickListener tagClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The term comes from the clicked view's tag; a tag that is not a String would throw
            // here.
            String tag = (String) view.getTag();
            analytics.setPageInfo("热门搜索", tag);
            onDelete(tag);
        }
    };
}
