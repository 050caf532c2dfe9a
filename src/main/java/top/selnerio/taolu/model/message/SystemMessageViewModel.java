/*
 * Loads system messages page by page and turns each one into a row by its type code. Type 0 builds
 * an AcceptMessageItem, 1 a RecommendMessageItem, 2 a DeleteMessageItem and 3 a RefuseMessageItem;
 * any other code is dropped. Callbacks run on the io scheduler, so list changes happen inside a
 * block synchronized on the view model, and observers receive a snapshot copy. setVisiblePosition
 * selects rows above the scroll position through MessageItem. deleteMessage is a separate request
 * whose result is only logged.
 */
package top.selnerio.taolu.model.message;

import android.arch.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.network.RecordTemplateResponse;
import top.selnerio.taolu.network.message.MessageService;
import top.selnerio.taolu.network.message.SystemMessage;
import top.selnerio.taolu.network.message.SystemMessageResponse2;
import top.selnerio.taolu.ui.message.UnreadMessageTracker;
import top.selnerio.youpeng_base.network.LastIdTracker;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.LoadMoreItem;

/**
 * 系统消息页的View Model，负责拉取和维护系统消息列表
 */

public class SystemMessageViewModel extends BaseViewModel {
    /**
     * 最新资源
     */
    private MutableLiveData<Resource<List<MessageItem>>> systemMessagesLiveData = new MutableLiveData<>();

    /**
     * 加载更多的状态
     */
    private MutableLiveData<LoadMoreItem.LoadMoreStatus> loadState = new MutableLiveData<>();

    /**
     * 系统消息item列表
     */
    private List<MessageItem> systemMessages = new ArrayList<>();

    /**
     * 当前下滑的位置，用于实时更新数据的显示状态
     */
    private int visiblePosition = 0;

    private final LastIdTracker apiClient;

    private final MessageService messageApi;

    private final StatisticRecorder userRepository;

    private final UnreadMessageTracker navigator;

    /**
     * Running fetch. The delete request is not stored here, so refresh and loadMore never cancel
     * it.
     */
    private Disposable disposable;

    @Inject
    public SystemMessageViewModel(LastIdTracker apiClient, MessageService messageApi,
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
        // A row whose time the tracker already holds stays unselected even inside the range. The
        // rollback loop records the rows it deselects. Example: with 8 rows and a position change
        // from 6 to 2, rows 0 and 1 are selected, and rows 2 to 5 are deselected and recorded.
        for (int i = 0; i < Math.min(visiblePosition, systemMessages.size()); i++) {
            systemMessages.get(i).setSelected(true);
        }
        // 位置回退时，取消新位置之后、原位置之前的条目的选中状态
        if (visiblePosition < this.visiblePosition) {
            for (int i = visiblePosition; i < Math.min(this.visiblePosition, systemMessages.size()); i++) {
                systemMessages.get(i).setSelected(false);
            }
        }
        this.visiblePosition = visiblePosition;
    }

    public MutableLiveData<Resource<List<MessageItem>>> getSystemMessagesLiveData() {
        return systemMessagesLiveData;
    }

    public MutableLiveData<LoadMoreItem.LoadMoreStatus> getLoadState() {
        return loadState;
    }

    /**
     * 刷新列表
     */
    public void refresh() {
        loadSystemMessages(true);
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // A live request blocks load-more; refresh disposes it instead.
        if (disposable != null && !disposable.isDisposed()) {
            // 目前正在加载，忽略本次调用
            return;
        }
        loadSystemMessages(false);
    }

    private void loadSystemMessages(boolean refresh) {
        // 如果当前正在加载数据，停止
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // 告知UI状态，准备拉取数据
        if (refresh) {
            // setValue needs the main thread, so refresh must be called from there; every later
            // update is posted.
            systemMessagesLiveData.setValue(Resource.loading(null));
        } else {
            loadState.postValue(LoadMoreItem.LoadMoreStatus.LOADING_MORE);
        }
        // 根据是否刷新，获得需要拉取的id
        Long lastId = this.apiClient.consumeLastId(refresh);
        // There is no observeOn, so both consumers run on an io thread.
        disposable = messageApi.fetchSystemMessages(lastId)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<SystemMessageResponse2>() {
                    @Override
                    public void accept(SystemMessageResponse2 response) throws Exception {
                        // Items are built only when isSuccess() is true. Otherwise the response's
                        // error message is published and the list is untouched.
                        if (response.isSuccess()) {
                            // Only successful responses reach the tracker.
                            apiClient.updateLastId(response);
                            List<MessageItem> snapshot;
                            // This is the same monitor setVisiblePosition holds, so scrolling
                            // waits for the whole clear-and-append to finish.
                            synchronized (SystemMessageViewModel.this) {
                                if (refresh) {
                                    systemMessages.clear();
                                }
                                List<SystemMessage> messages = response.getMessages();
                                MessageItem message;
                                // index counts only rows actually added, so a dropped type does
                                // not shift later positions. For example, after a refresh with
                                // visiblePosition 2 and a page of types 0, 9 and 3, the first and
                                // third messages become rows 0 and 1, and both are selected.
                                int index = systemMessages.size();
                                for (SystemMessage msg : messages) {
                                    // Resetting on each pass means an unknown type leaves this
                                    // null, so the entry is skipped rather than reusing the
                                    // previous row.
                                    message = null;
                                    switch (msg.getType()) {
                                        case 0:
                                            message = new AcceptMessageItem(msg.getTemplate(), msg.getTime(), userRepository, navigator);
                                            break;
                                        case 1:
                                            // These two constructors take the recorder before the
                                            // time, unlike the AcceptMessageItem one.
                                            message = new RecommendMessageItem(msg.getTemplate(), userRepository, msg.getTime(), navigator);
                                            break;
                                        case 2:
                                            message = new DeleteMessageItem(msg.getTemplate(), msg.getTime(), navigator);
                                            break;
                                        case 3:
                                            message = new RefuseMessageItem(msg.getTemplate(), userRepository, msg.getTime(), navigator);
                                            break;
                                    }
                                    if (message != null) {
                                        // 位于当前位置之前的新条目同样标记为选中
                                        if (index < visiblePosition) {
                                            message.setSelected(true);
                                        }
                                        systemMessages.add(message);
                                        index++;
                                    }
                                }
                                // The copy is taken while the lock is held; it is posted after the
                                // block.
                                snapshot = new ArrayList<>(systemMessages);
                            }
                            systemMessagesLiveData.postValue(Resource.success(snapshot));
                            // 判断是否还有更多可拉取的数据，没有则标记为无更多数据，否则准备再次拉取
                            if (!refresh) {
                                // This uses the raw page size, not the number of rows added, so a
                                // load-more page made only of unknown types still keeps
                                // PREPARE_LOADING.
                                if (response.getMessages().size() == 0) {
                                    loadState.postValue(LoadMoreItem.LoadMoreStatus.NO_MORE);
                                } else {
                                    loadState.postValue(LoadMoreItem.LoadMoreStatus.PREPARE_LOADING);
                                }
                            } else {
                                loadState.postValue(LoadMoreItem.LoadMoreStatus.PREPARE_LOADING);
                            }
                        } else {
                            // 加载失败的情况
                            systemMessagesLiveData.postValue(Resource.error(response.getErrorMessage(), null));
                            // Only load-more failures set the footer to ERROR.
                            if (!refresh) {
                                loadState.postValue(LoadMoreItem.LoadMoreStatus.ERROR);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        systemMessagesLiveData.postValue(Resource.error(throwable, null));
                        if (!refresh) {
                            loadState.postValue(LoadMoreItem.LoadMoreStatus.ERROR);
                        }
                    }
                });
    }

    /**
     * Sends the delete on the io scheduler and only logs the response or the error. It does not
     * touch systemMessages, the LiveData or the stored Disposable, so the shown list stays as it
     * is.
     */
    public void deleteMessage(long messageId) {
        messageApi.deleteSystemMessage(messageId)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<RecordTemplateResponse>() {
                    @Override
                    public void accept(RecordTemplateResponse response) throws Exception {
                        Logger.t("删除系统消息").d(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.t("删除系统消息").e(throwable, throwable + "");
                    }
                });
    }
}
