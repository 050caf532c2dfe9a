/*
 * Coordinates one template screen. loadTemplate fetches the Template remotely, publishes it
 * through ownerData and stores it in the shared TemplateItemViewModel; loadContent then starts the
 * TemplateMaker on that template and relays its state stream into templateData. The two loads may
 * be called in either order: loadContent sets pendingLoad when no template is present yet, and
 * loadTemplate's success callback resumes it. Subscriptions from these paths go into one
 * CompositeDisposable, which release() disposes and replaces so the view model can be reused,
 * while onCleared() disposes it for good. Side actions refresh the comment count, report a share,
 * and follow a user with an optimistic local relation update.
 */
package top.selnerio.taolu.model.template;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;

import java.util.ArrayList;

import javax.inject.Inject;

import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.model.user.UserDao;
import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.taolu.network.RecordTemplateResponse;
import top.selnerio.taolu.network.UserApi;
import top.selnerio.youpeng_base.network.Resource;

/**
 * <p>某个 content 对应的 ViewModel。
 */
public class TemplateViewModel extends BaseViewModel {

    private final Application application;
    private final TemplateRepository2 templateRepository;
    private final TemplateMaker contentRepository;
    private final StatisticRecorder statsTracker;
    private final UserDao userRepository;
    private final UserApi templateService;

    /**
     * Fed by the TemplateMaker state stream once loadContent runs, and reset to an empty list
     * event by release().
     */
    private MutableLiveData<Resource<TemplateItemViewEvent>> templateData = new MutableLiveData<>();

    /**
     * Starts as loading, set in the constructor, then becomes success or error once loadTemplate
     * completes.
     */
    private MutableLiveData<Resource<Template>> ownerData = new MutableLiveData<>();

    private TemplateItemViewModel templateHolder;

    @Inject
    public TemplateViewModel(Application application,
                             TemplateRepository2 templateRepository, TemplateMaker contentRepository,
                             StatisticRecorder statsTracker, UserDao userRepository, UserApi templateService, TemplateItemViewModel templateHolder) {
        this.application = application;
        this.templateRepository = templateRepository;
        this.contentRepository = contentRepository;
        this.statsTracker = statsTracker;
        this.userRepository = userRepository;
        this.templateService = templateService;
        this.templateHolder = templateHolder;

        // setValue requires the main thread. The later updates come from io-thread callbacks and
        // therefore use postValue instead.
        ownerData.setValue(Resource.loading(null));
    }

    public LiveData<Resource<TemplateItemViewEvent>> getTemplateData() {
        return templateData;
    }

    public LiveData<Resource<Template>> getOwnerData() {
        return ownerData;
    }

    /**
     * 观察用户
     *
     * @param id 用户 id
     * @return 用于观察用户信息的
     */
    public LiveData<UserEntity> getUserById(long id) {
        return userRepository.observeUser(id);
    }

    /**
     * The relation is set to 1 before the request is sent. It goes back to 0 when the request
     * fails or when the response's isSuccess() is false.
     */
    public void follow(long id) {
        // The Flowable starts on the io scheduler, so updateRelation and the favoriteUser request
        // both run off the main thread.
        register(Flowable.just(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new Function<Long, org.reactivestreams.Publisher<RecordTemplateResponse>>() {
                    @Override
                    public org.reactivestreams.Publisher<RecordTemplateResponse> apply(Long aLong) throws Exception {
                        userRepository.updateRelation(aLong, 1);
                        return templateService.favoriteUser(id);
                    }
                })
                .subscribe(new Consumer<RecordTemplateResponse>() {
                    @Override
                    public void accept(RecordTemplateResponse response) throws Exception {
                        if (!response.isSuccess()) {
                            userRepository.updateRelation(id, 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        userRepository.updateRelation(id, 0);
                    }
                }));
    }

    public TemplateItemViewModel getTemplateHolder() {
        return templateHolder;
    }

    public void shareTemplate(long templateId) {
        // Calls templateRepository.unfavoriteTemplate and only logs its Boolean result or error.
        // The subscription is added to disposables, so release() or onCleared() can cancel it.
        io.reactivex.disposables.Disposable disposable = templateRepository.unfavoriteTemplate(templateId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        com.orhanobut.logger.Logger.d("上报分享数：" + result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        com.orhanobut.logger.Logger.e(throwable, throwable.getMessage());
                    }
                });
        // The holder's count is bumped by one right away, without waiting for the request and
        // regardless of whether it succeeds.
        templateHolder.onReplyCountChanged(1);
        disposables.add(disposable);
    }

    /**
     * 界面初始化之后，或者每次显示某个模板时调用，以加载模板。
     */
    public void loadTemplate(long contentId) {
        // There is no observeOn, so the callbacks below run on an io thread. That is why ownerData
        // uses postValue, and why a resumed loadContent also starts from that thread.
        io.reactivex.disposables.Disposable disposable = templateRepository.fetchTemplateRemote(contentId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<Template>() {
                    @Override
                    public void accept(Template content) throws Exception {
                        ownerData.postValue(Resource.success(content));

                        // 更新信息数据
                        templateHolder.setTemplate(content);
                        // Resumes a loadContent call that arrived before any template was set. The
                        // holder is updated first so that loadContent finds the template.
                        if (pendingLoad) {
                            loadContent();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the holder keeps its previous template and a pending load
                        // stays pending.
                        ownerData.postValue(Resource.error(throwable, null));
                    }
                });

        disposables.add(disposable);
    }

    /**
     * Subscriptions from loadTemplate, shareTemplate and loadContent are collected here. release()
     * swaps in a fresh container after calling dispose() on the old one, so loads made afterwards go
     * into the new container.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * 释放播放所需的资源，并取消所有未决的请求。
     */
    public void release() {
        // The maker is stopped only when a template was set. stop receives this view model, the
        // same owner that loadContent passes to setTemplate.
        if (templateHolder.getTemplate() != null) {
            contentRepository.stop(templateHolder.getTemplate().getId(), this);
        }
        // Uses setValue, so release() must run on the main thread. Observers get an empty list
        // event in place of the last content.
        templateData.setValue(Resource.success(TemplateItemViewEvent.createListEvent(new ArrayList(), 0L)));
        // A disposed CompositeDisposable disposes anything added later, so it is replaced rather
        // than reused; otherwise the next load would be cancelled at once.
        disposables.dispose();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Closes the statistics that loadContent started with startStatistic and startTimer.
        statsTracker.recordPlayEvent();
    }

    /**
     * 开启播放
     */
    public void loadContent() {
        Template template = templateHolder.getTemplate();
        // Without a template, only the flag is set and nothing is subscribed; loadTemplate's
        // success callback calls back here.
        if (template != null) {
            pendingLoad = false;
        } else {
            pendingLoad = true;
            return;
        }

        disposables.add(contentRepository.getState()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<Resource<TemplateItemViewEvent>>() {
                    @Override
                    public void accept(Resource<TemplateItemViewEvent> data) throws Exception {
                        // Each state emission, or a stream error below, is posted to templateData
                        // from the io thread.
                        templateData.postValue(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        templateData.postValue(Resource.error(throwable, null));
                    }
                }));

        contentRepository.setTemplate(template, this);

        // Refetches the template by id to refresh the holder's comment count.
        loadUserInfo(template.getId());

        // Statistics start only after the maker has been given the template.
        statsTracker.startStatistic(template);
        statsTracker.startTimer();
    }

    /**
     * 调用 loadContent() 时还没有当前模板，则记下此标记，待拿到 Template 实例后再执行加载。
     */
    private boolean pendingLoad = false;

    /**
     * 重新获取模板并更新计数
     */
    private void loadUserInfo(long templateId) {

        // Passes true to getTemplateWithRefresh. Only getCommentCount of the result is used, and
        // errors are only logged.
        templateRepository.getTemplateWithRefresh(templateId, true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<Template>() {
                            @Override
                            public void accept(Template content) throws Exception {
                                templateHolder.onCountChanged(content.getCommentCount());
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                com.orhanobut.logger.Logger.e(throwable, throwable.getMessage());
                            }
                        });
    }

    public TemplateMaker getContentRepository() {
        return contentRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes without replacing the container, since the view model is finished once
        // onCleared runs.
        disposables.dispose();
    }


    public void onHide() {

    }

    public void onShow() {

    }
}
