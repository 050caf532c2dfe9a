/*
 * Header row for the history list; its clear action wipes every stored search word on an io
 * thread. The view then updates through the DAO's history Flowable, not through this item.
 */
package top.selnerio.taolu.model.search;

import android.view.View;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 历史搜索记录的标题条目视图，可清除全部历史记录
 */
public class SearchHistoryTitleItem implements ViewTypeItem {

    private final SearchHistoryDao historyDao;

    @Inject
    public SearchHistoryTitleItem(SearchHistoryDao historyDao) {
        this.historyDao = historyDao;
    }

    public void onClearClick(View view) {
        // 清除历史记录
        Flowable.just("")
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        historyDao.clearHistory();
                    }
                });
    }

    @Override
    public int getViewType() {
        return R.layout.item_search_history_title;
    }
}
