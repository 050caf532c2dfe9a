/*
 * Keeps first-run guide and download flags and a cached comment switch in a private
 * SharedPreferences file named "guide". The guide shows while the stored HAS_SHOW_KEY value is
 * below guideVersion, and markGuideShown writes guideVersion to end that. fetchCommentPermission
 * runs loadCommentState on the io scheduler and posts the result into a SingleLiveEvent, so
 * callers observe the answer instead of blocking. loadCommentState emits the cached switch until
 * the stored expiry time passes. After that it asks AppConfigService and, when the response
 * carries a cache time, stores a new expiry and switch.
 */
package top.selnerio.taolu.model.main;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.content.SharedPreferences;

import com.orhanobut.logger.Logger;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import javax.inject.Inject;

import top.selnerio.taolu.network.AppConfigService;
import top.selnerio.taolu.network.TypeAdaptedSettings;
import top.selnerio.youpeng_base.SingleLiveEvent;

/**
 * 存放全局的新手指导内容信息。
 */
public class GuideManager {

    private final SharedPreferences preferences;

    /**
     * 评论开关获取的API
     */
    private final AppConfigService api;

    private static final String PREFS_NAME = "guide";

    // 如果在sp中的值小于这个，显示引导
    private int guideVersion;

    /**
     * 标记是否显示过历史引导
     */
    private static final String HAS_SHOW_KEY = "hasShow";

    /**
     * 标记是否下载过
     */
    private static final String DOWNLOAD_KEY = "download";

    /**
     * 下次向服务器请求评论开关的时间
     */
    private static final String COMMENT_KEY = "comment";

    /**
     * 缓存的评论开关状态
     */
    private static final String COMMENT_SWITCH_KEY = "commentSwitch";

    @Inject
    public GuideManager(Application application, AppConfigService api) {
        preferences = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.api = api;

        // Compared with the stored HAS_SHOW_KEY value; for example a new install reads the default
        // 0, and 10704 > 0 shows the guide, while raising this number shows it again to users who
        // stored an older one.
        guideVersion = 10704;
    }

    public boolean shouldShowGuide() {
        int shownVersion = preferences.getInt(HAS_SHOW_KEY, 0);
        return guideVersion > shownVersion;
    }

    public void markGuideShown() {
        preferences.edit().putInt(HAS_SHOW_KEY, guideVersion).apply();
    }

    /**
     * @return true 代表是第一次下载
     */
    public boolean checkFirstDownload() {
        // A missing key reads as 0, so only a stored 0 counts as a first download; the first call
        // then stores guideVersion, and every later call returns false.
        boolean firstDownload = !(preferences.getInt(DOWNLOAD_KEY, 0) != 0);
        if (firstDownload) {
            markDownloaded();
        }
        return firstDownload;
    }

    public void markDownloaded(){
        preferences.edit().putInt(DOWNLOAD_KEY, guideVersion).apply();
    }

    /**
     * 获取评论授权状态，使用异步方式，而不是阻塞，是因为可能需要重新向服务器获取评论开关的状态
     */
    public LiveData<Boolean> fetchCommentPermission() {
        // Returned at once and filled later from the io thread through postValue; on error nothing
        // is posted and the error is only logged.
        final SingleLiveEvent<Boolean> result = new SingleLiveEvent<>();
        loadCommentState()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        result.postValue(aBoolean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable, "" + throwable);
                    }
                });

        return result;
    }


    /**
     * 请求评论开关，缓存时间过期后才向服务器获取
     */
    private Flowable<Boolean> loadCommentState() {
        // The expiry is read when loadCommentState is called, not at subscription; its default of
        // 0 lies in the past, so the first call always asks the server.
        return Flowable.just(preferences.getLong(COMMENT_KEY, 0))
                .flatMap(new Function<Long, Publisher<Boolean>>() {
                    @Override
                    public Publisher<Boolean> apply(Long expireAt) throws Exception {
                        // The server is asked only after the stored time has passed. Before that,
                        // the stored switch value is emitted without a request.
                        if (System.currentTimeMillis() > expireAt) {
                            return api.getAppComment()
                                    .map(new Function<TypeAdaptedSettings, Boolean>() {
                                        @Override
                                        public Boolean apply(TypeAdaptedSettings response) throws Exception {

                                            // A null or failed response gives false and leaves the
                                            // stored expiry unchanged, so the next call asks the
                                            // server again.
                                            if (response == null || !response.isSuccess()) {
                                                return false;
                                            } else {
                                                if (response.getCacheTime() != null) {
                                                    // Expiry is now plus cacheTime seconds in
                                                    // milliseconds; for example, cacheTime 3600 caches
                                                    // the switch for one hour, while a null cacheTime
                                                    // returns the switch without caching it.
                                                    preferences.edit().putLong(COMMENT_KEY, System.currentTimeMillis() + response.getCacheTime() * 1000L)
                                                            .putBoolean(COMMENT_SWITCH_KEY, response.getSwitch()).apply();
                                                }
                                                return response.getSwitch();
                                            }
                                        }
                                    })
                                    .onErrorReturn(new Function<Throwable, Boolean>() {
                                        // Request errors become false, so the subscriber in
                                        // fetchCommentPermission receives a value instead of
                                        // reaching its error callback.
                                        @Override
                                        public Boolean apply(Throwable throwable) throws Exception {
                                            return false;
                                        }
                                    });
                        }

                        // Falls back to false when no switch has been cached yet.
                        return Flowable.just(preferences.getBoolean(COMMENT_SWITCH_KEY, false));
                    }
                });
    }
}
