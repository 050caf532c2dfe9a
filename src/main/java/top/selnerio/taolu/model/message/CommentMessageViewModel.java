/*
 * Loads comment notifications page by page as CommentItem rows. It exposes two LiveData streams:
 * one for the list resource and one for the load-more footer status. refresh() and loadMore() both
 * go through loadComments, which cancels any running request, fetches from the id the tracker
 * gives, and on success replaces or extends the item list. Responses are observed on the main
 * thread, so the success callback changes the list there. setVisiblePosition keeps rows above the
 * scroll position selected, and new rows landing above it are selected as they are built.
 */
package top.selnerio.taolu.model.message;

import android.arch.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.network.message.CommentMessage;
import top.selnerio.taolu.network.message.CommentMessageResponse2;
import top.selnerio.taolu.network.message.MessageService;
import top.selnerio.taolu.ui.message.UnreadMessageTracker;
import top.selnerio.youpeng_base.network.LastIdTracker;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.LoadMoreItem;

/**
 * 评论消息页的ViewModel
 */

public class CommentMessageViewModel extends BaseViewModel {

    /**
     * 最新资源
     */
    private MutableLiveData<Resource<List<CommentItem>>> commentsLiveData = new MutableLiveData<>();

    /**
     * 加载更多的状态
     */
    private MutableLiveData<LoadMoreItem.LoadMoreStatus> loadState = new MutableLiveData<>();

    /**
     * 当前已加载的评论消息列表
     */
    private List<CommentItem> comments = new ArrayList<>();

    /**
     * 当前下滑的位置，用于实时更新数据的显示状态
     */
    private int visiblePosition = 0;

    /**
     * Gives the id each fetch starts from and receives every successful response.
     */
    private final LastIdTracker apiClient;

    private final MessageService messageApi;

    private final StatisticRecorder userRepository;

    private final UnreadMessageTracker navigator;

    /**
     * Handle of the running fetch; a non-disposed value means a load is in flight.
     */
    private Disposable disposable;

    @Inject
    public CommentMessageViewModel(LastIdTracker apiClient, MessageService messageApi,
                                   StatisticRecorder userRepository, UnreadMessageTracker navigator) {
        this.apiClient = apiClient;
        this.messageApi = messageApi;
        this.userRepository = userRepository;
        this.navigator = navigator;
    }

    /**
     * 设置列表当前的位置，该位置之前的条目标记为选中
     *
     * @param visiblePosition 当前列表的位置
     */
    public void setVisiblePosition(int visiblePosition) {
        // Example: with ten items, a previous position of 5 and a new position of 3, items 0 to 2
        // are selected again, items 3 and 4 are deselected, and 3 is stored. Positions past the
        // list end are clipped by Math.min.
        for (int i = 0; i < Math.min(visiblePosition, comments.size()); i++) {
            comments.get(i).setSelected(true);
        }
        // 位置回退时，取消新位置之后、原位置之前的条目的选中状态
        if (visiblePosition < this.visiblePosition) {
            for (int i = visiblePosition; i < Math.min(this.visiblePosition, comments.size()); i++) {
                comments.get(i).setSelected(false);
            }
        }
        this.visiblePosition = visiblePosition;
    }

    public MutableLiveData<Resource<List<CommentItem>>> getCommentsLiveData() {
        return commentsLiveData;
    }

    public MutableLiveData<LoadMoreItem.LoadMoreStatus> getLoadState() {
        return loadState;
    }

    public void refresh() {
        loadComments(true);
    }

    /**
     * Load-more yields to a running request, whereas refresh disposes it, so a refresh always
     * starts a new fetch.
     */
    public void loadMore() {
        if (disposable != null && !disposable.isDisposed()) {
            // 目前正在加载，忽略本次调用
            return;
        }
        loadComments(false);
    }

    private void loadComments(boolean refresh) {
        // 如果当前正在加载数据，停止
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // 告知UI状态，准备拉取数据
        if (refresh) {
            // setValue is synchronous and needs the main thread, so refresh must be called from
            // there; the load-more path posts instead.
            commentsLiveData.setValue(Resource.loading(null));
        } else {
            loadState.postValue(LoadMoreItem.LoadMoreStatus.LOADING_MORE);
        }
        // 根据是否刷新，获得需要拉取的id
        Long lastId = this.apiClient.consumeLastId(refresh);
        disposable = messageApi.fetchCommentMessages(lastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentMessageResponse2>() {
                    @Override
                    public void accept(CommentMessageResponse2 response) throws Exception {
                        // The page is applied only when isSuccess() is true. Otherwise the response
                        // is reported as an error with its own message.
                        if (response.isSuccess()) {
                            // Only successful responses reach the tracker, and they reach it
                            // before any item is built.
                            apiClient.updateLastId(response);
                            if (refresh) {
                                comments.clear();
                            }
                            // This local list shadows the field, so the empty check below counts
                            // only this page; the field is reached through
                            // CommentMessageViewModel.this.
                            List<CommentMessage> comments = response.getComments();
                            int index = CommentMessageViewModel.this.comments.size();
                            for (CommentMessage comment : comments) {
                                CommentItem item = new CommentItem(comment, userRepository, navigator);
                                // 位于当前位置之前的新条目同样标记为选中
                                if (index < visiblePosition) {
                                    item.setSelected(true);
                                }
                                CommentMessageViewModel.this.comments.add(item);
                                index++;
                            }
                            // The posted value is the field list itself, so later pages append to
                            // the same object the observer already holds.
                            commentsLiveData.postValue(Resource.success(CommentMessageViewModel.this.comments));
                            // 判断是否还有更多可拉取的数据，没有则标记为无更多数据，否则准备再次拉取
                            if (!refresh) {
                                // An empty load-more page marks the end. A refresh always resets
                                // the footer to PREPARE_LOADING, even when it returned nothing.
                                if (comments.size() == 0) {
                                    loadState.postValue(LoadMoreItem.LoadMoreStatus.NO_MORE);
                                } else {
                                    loadState.postValue(LoadMoreItem.LoadMoreStatus.PREPARE_LOADING);
                                }
                            } else {
                                loadState.postValue(LoadMoreItem.LoadMoreStatus.PREPARE_LOADING);
                            }
                        } else {
                            // 加载失败的情况
                            commentsLiveData.postValue(Resource.error(response.getErrorMessage(), null));
                            // A failed refresh leaves the footer unchanged; only a load-more
                            // failure sets ERROR. Both cases post an error resource with null
                            // data.
                            if (!refresh) {
                                loadState.postValue(LoadMoreItem.LoadMoreStatus.ERROR);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        commentsLiveData.postValue(Resource.error(throwable, null));
                        if (!refresh) {
                            loadState.postValue(LoadMoreItem.LoadMoreStatus.ERROR);
                        }
                    }
                });
    }
}
