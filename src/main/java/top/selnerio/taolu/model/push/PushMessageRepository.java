package top.selnerio.taolu.model.push;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.Looper;

import javax.inject.Inject;
import javax.inject.Singleton;

import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.ui.message.UnreadMessageTracker;

/**
 * 推送消息的数据仓库。
 * <p>
 * 保存各类消息（点赞、评论、系统）的未读数量，新粉丝的数量，以及个人页是否有新消息（新粉丝）。
 * 消息页据未读数量标记新消息，主页的消息tab据总数显示角标。
 */
@Singleton
public class PushMessageRepository {

    private final Application application;

    /**
     * 已经看过的消息，收到这些消息时不再计入未读数量。
     */
    private final UnreadMessageTracker unreadMessageTracker;

    private final MutableLiveData<Integer> likeCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> commentCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> systemCount = new MutableLiveData<>();

    /**
     * 三类消息的未读数量之和。
     */
    private final MutableLiveData<Integer> unreadCount = new MutableLiveData<>();

    /**
     * 新粉丝的数量，粉丝列表中前面这么多项标记为新粉丝。
     */
    private final MutableLiveData<Integer> totalCount = new MutableLiveData<>();

    /**
     * 是否有未看过的新粉丝。
     */
    private final MutableLiveData<Boolean> fansUnread = new MutableLiveData<>();

    private Boolean hasUnreadFans = null;

    private int likes = 0;
    private int comments = 0;
    private int systems = 0;

    //use by dagger generated code
    @Inject
    public PushMessageRepository(Application application, UnreadMessageTracker unreadMessageTracker) {
        this.application = application;
        this.unreadMessageTracker = unreadMessageTracker;
    }

    public LiveData<Integer> getLikeCount() {
        return likeCount;
    }

    public LiveData<Integer> getCommentCount() {
        return commentCount;
    }

    public LiveData<Integer> getSystemCount() {
        return systemCount;
    }

    public LiveData<Integer> getUnreadCount() {
        return unreadCount;
    }

    public LiveData<Integer> getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int count) {
        update(totalCount, count);
        // 有新粉丝时个人页显示新消息
        if (count > 0) {
            setFansUnread(true);
        }
    }

    public LiveData<Boolean> hasNewMessage() {
        return fansUnread;
    }

    /**
     * 只在状态改变时通知，个人页收到新消息后会重新加载用户信息，这样不会反复触发。
     */
    public synchronized void setFansUnread(boolean unread) {
        if (hasUnreadFans == null || hasUnreadFans != unread) {
            hasUnreadFans = unread;
            update(fansUnread, unread);
        }
    }

    /**
     * 收到一条新消息（推送），对应种类的未读数量加一。已经看过的消息不计入。
     *
     * @param type 消息的种类
     * @param time 消息的时间
     */
    public synchronized void onMessageReceived(MainStateHolder.BadgeType type, long time) {
        if (unreadMessageTracker.hasMessage(type, time)) {
            return;
        }
        switch (type) {
            case LIKE:
                likes++;
                break;
            case COMMENT:
                comments++;
                break;
            case SYSTEM:
                systems++;
                break;
        }
        publish();
    }

    /**
     * 该种类的消息都已看过，未读数量清零。
     */
    public synchronized void clearCount(MainStateHolder.BadgeType type) {
        switch (type) {
            case LIKE:
                likes = 0;
                break;
            case COMMENT:
                comments = 0;
                break;
            case SYSTEM:
                systems = 0;
                break;
        }
        publish();
    }

    private void publish() {
        update(likeCount, likes);
        update(commentCount, comments);
        update(systemCount, systems);
        update(unreadCount, likes + comments + systems);
    }

    /**
     * 主线程上直接设置，其他线程（如推送的回调）上post到主线程。
     */
    private <T> void update(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == application.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
