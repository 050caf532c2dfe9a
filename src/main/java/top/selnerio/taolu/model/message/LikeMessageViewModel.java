/*
 * Loads like notifications page by page as LikeMessageItem rows. It publishes the list resource
 * and a load-more footer status through LiveData. Responses are handled on an io thread, so the
 * list is changed inside a block synchronized on the view model, the same monitor
 * setVisiblePosition holds. Observers receive a copy of the list. setVisiblePosition marks rows
 * above the scroll position as liked, and rows arriving above it are marked as they are built.
 */
package top.selnerio.taolu.model.message;

import android.arch.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.network.message.CommentMessage;
import top.selnerio.taolu.network.message.LikeMessageResponse2;
import top.selnerio.taolu.network.message.MessageService;
import top.selnerio.taolu.ui.message.UnreadMessageTracker;
import top.selnerio.youpeng_base.network.LastIdTracker;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.LoadMoreItem;

/**
 * 点赞消息页的ViewModel
 */

public class LikeMessageViewModel extends BaseViewModel {

    /**
     * 最新资源
     */
    private MutableLiveData<Resource<List<LikeMessageItem>>> likesLiveData = new MutableLiveData<>();

    /**
     * 加载更多的状态
     */
    private MutableLiveData<LoadMoreItem.LoadMoreStatus> loadState = new MutableLiveData<>();

    /**
     * 当前已加载的点赞对象列表
     */
    private List<LikeMessageItem> likes = new ArrayList<>();

    /**
     * 当前下滑的位置，用于实时更新数据的显示状态
     */
    private int visiblePosition = 0;

    private final LastIdTracker apiClient;

    private final MessageService messageApi;

    private final StatisticRecorder userRepository;

    private final UnreadMessageTracker navigator;

    /**
     * Running request: refresh disposes it, and loadMore skips while it is live.
     */
    private Disposable disposable;

    @Inject
    public LikeMessageViewModel(LastIdTracker apiClient, MessageService messageApi,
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
    public synchronized void setVisiblePosition(int visiblePosition) {
        // Synchronized so it cannot run while the io-thread callback clears or appends to likes.
        // setLiked serves as the selection flag. For example, moving from 5 back to 2 sets items 0
        // and 1 to true and items 2 to 4 to false.
        for (int i = 0; i < Math.min(visiblePosition, likes.size()); i++) {
            likes.get(i).setLiked(true);
        }
        // 位置回退时，取消新位置之后、原位置之前的条目的选中状态
        if (visiblePosition < this.visiblePosition) {
            for (int i = visiblePosition; i < Math.min(this.visiblePosition, likes.size()); i++) {
                likes.get(i).setLiked(false);
            }
        }
        this.visiblePosition = visiblePosition;
    }

    public MutableLiveData<Resource<List<LikeMessageItem>>> getLikesLiveData() {
        return likesLiveData;
    }

    public MutableLiveData<LoadMoreItem.LoadMoreStatus> getLoadState() {
        return loadState;
    }

    public void refresh() {
        loadLikes(true);
    }

    /**
     * Refresh is never blocked this way; it cancels the running request instead.
     */
    public void loadMore() {
        if (disposable != null && !disposable.isDisposed()) {
            // 目前正在加载，忽略本次调用
            return;
        }
        loadLikes(false);
    }

    private void loadLikes(boolean refresh) {
        // 如果当前正在加载数据，停止
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // 告知UI状态，准备拉取数据
        if (refresh) {
            // setValue needs the main thread, so refresh must be called from there; the load-more
            // status is posted.
            likesLiveData.setValue(Resource.loading(null));
        } else {
            loadState.postValue(LoadMoreItem.LoadMoreStatus.LOADING_MORE);
        }
        // 根据是否刷新，获得需要拉取的id
        Long lastId = this.apiClient.consumeLastId(refresh);
        // There is no observeOn, so both consumers run on the io scheduler, which is why every
        // update inside them uses postValue.
        disposable = messageApi.fetchLikeMessages(lastId)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<LikeMessageResponse2>() {
                    @Override
                    public void accept(LikeMessageResponse2 response) throws Exception {
                        // isSuccess() decides the branch. When it is false, nothing is appended and
                        // the error message is published.
                        if (response.isSuccess()) {
                            // Only successful responses reach the tracker.
                            apiClient.updateLastId(response);
                            List<CommentMessage> likes = response.getLikes();
                            synchronized (LikeMessageViewModel.this) {
                                if (refresh) {
                                    // The local list declared above hides the field, so the size check
                                    // further down means this page only.
                                    LikeMessageViewModel.this.likes.clear();
                                }
                                // This is the absolute position of the next item. After a refresh
                                // it starts at 0, so with visiblePosition 3 the first three new
                                // items are marked liked.
                                int index = LikeMessageViewModel.this.likes.size();
                                for (CommentMessage like : likes) {
                                    LikeMessageItem item = new LikeMessageItem(like, userRepository, navigator);
                                    // 位于当前位置之前的新条目同样标记为选中
                                    if (index < visiblePosition) {
                                        item.setLiked(true);
                                    }
                                    LikeMessageViewModel.this.likes.add(item);
                                    index++;
                                }
                                // A copy is posted so that later clears and appends on the io
                                // thread do not change the list an observer holds.
                                likesLiveData.postValue(Resource.success(new ArrayList<>(LikeMessageViewModel.this.likes)));
                            }
                            // 判断是否还有更多可拉取的数据，没有则标记为无更多数据，否则准备再次拉取
                            if (!refresh) {
                                // This reads the page list, so a load-more that returns zero likes
                                // sets NO_MORE; a refresh always resets the footer to
                                // PREPARE_LOADING.
                                if (likes.size() == 0) {
                                    loadState.postValue(LoadMoreItem.LoadMoreStatus.NO_MORE);
                                } else {
                                    loadState.postValue(LoadMoreItem.LoadMoreStatus.PREPARE_LOADING);
                                }
                            } else {
                                loadState.postValue(LoadMoreItem.LoadMoreStatus.PREPARE_LOADING);
                            }
                        } else {
                            // 加载失败的情况
                            likesLiveData.postValue(Resource.error(response.getErrorMessage(), null));
                            // ERROR is set only for load-more; a failed refresh only posts the
                            // error resource.
                            if (!refresh) {
                                loadState.postValue(LoadMoreItem.LoadMoreStatus.ERROR);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors emitted by the request follow the same footer rule as a failed
                        // response.
                        likesLiveData.postValue(Resource.error(throwable, null));
                        if (!refresh) {
                            loadState.postValue(LoadMoreItem.LoadMoreStatus.ERROR);
                        }
                    }
                });
    }
}
