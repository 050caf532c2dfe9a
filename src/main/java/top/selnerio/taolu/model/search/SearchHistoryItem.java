/*
 * Backs one history row in the search list: it shows a stored word, deletes that word's rows off
 * the main thread, and on a tap records page info and passes the word to the caller's callback.
 * Deleting needs no UI refresh from here, because the DAO's history Flowable emits again after the
 * table changes.
 */
package top.selnerio.taolu.model.search;

import android.view.View;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 历史搜索记录的项目视图
 */
public class SearchHistoryItem implements ViewTypeItem {

    /**
     * 历史搜索条目的回调接口
     */
    public interface SearchHistoryDeleteCallback {
        void onDelete(String history);
    }

    private final String history;
    private final SearchHistoryDao historyDao;
    private final SearchHistoryDeleteCallback callback;
    private final StatisticRecorder eventTracker;

    /**
     * callback and eventTracker are used without null checks in onSearchClick, so both must be
     * non-null.
     */
    public SearchHistoryItem(String history,
                             SearchHistoryDao historyDao,
                             SearchHistoryDeleteCallback callback,
                             StatisticRecorder eventTracker) {
        this.history = history;
        this.historyDao = historyDao;
        this.callback = callback;
        this.eventTracker = eventTracker;
    }

    public String getHistory() {
        return history;
    }

    /**
     * Flowable.just only serves to run the delete on an io thread; deleteHistory removes every row
     * holding this word, repeats included.
     */
    public void onDeleteClick(View view) {
        // 在后台删除该条搜索历史
        Flowable.just("")
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        historyDao.deleteHistory(history);
                    }
                });
    }

    /**
     * Page info is recorded with this word before the word is handed to the callback.
     */
    public void onSearchClick(View view) {
        eventTracker.setPageInfo("最近搜索", history);
        callback.onDelete(history);
    }

    @Override
    public int getViewType() {
        return R.layout.item_search_history;
    }
}
