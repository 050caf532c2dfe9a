package top.selnerio.taolu.model.template;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.q;

import b.a.f.g;
import b.a.f.h;
import b.a.l_2;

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
    private final TemplatePlayer contentRepository;
    private final StatisticRecorder statsTracker;
    private final UserDao userRepository;
    private final UserApi templateService;

    private q<Resource<TemplateItemViewEvent>> templateData = new q<>();

    private q<Resource<Template>> ownerData = new q<>();

    private TemplateItemViewModel templateHolder;

    @Inject
    public TemplateViewModel(Application application,
                             TemplateRepository2 templateRepository, TemplatePlayer contentRepository,
                             StatisticRecorder statsTracker, UserDao userRepository, UserApi templateService, TemplateItemViewModel templateHolder) {
        this.application = application;
        this.templateRepository = templateRepository;
        this.contentRepository = contentRepository;
        this.statsTracker = statsTracker;
        this.userRepository = userRepository;
        this.templateService = templateService;
        this.templateHolder = templateHolder;

        // The owner data holds a loading resource with null data before loadTemplate has produced
        // any result.
        ownerData.a(Resource.loading(null));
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
     * fails or when the response's hasMore() is false.
     */
    public void follow(long id) {
        register(l_2.b(id)
                .c(b.a.m.b_2.b())
                .o(new h<Long, org.a.b_2<RecordTemplateResponse>>() {
                    @Override
                    public org.a.b_2<RecordTemplateResponse> a(Long aLong) throws Exception {
                        // This runs inside the mapping step, so the local relation changes before
                        // favoriteUser is requested.
                        userRepository.updateRelation(aLong, 1);
                        return templateService.favoriteUser(id);
                    }
                })
                .b(new g<RecordTemplateResponse>() {
                    @Override
                    public void a(RecordTemplateResponse response) throws Exception {
                        // A response reporting no more is treated the same as a failure and undoes
                        // the early relation change.
                        if (!response.hasMore()) {
                            userRepository.updateRelation(id, 0);
                        }
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        userRepository.updateRelation(id, 0);
                    }
                }));
    }

    public TemplateItemViewModel getTemplateHolder() {
        return templateHolder;
    }

    /**
     * Reports a share through unfavoriteTemplate and only logs the result.
     */
    public void shareTemplate(long templateId) {
        b.a.c.c_2 disposable = templateRepository.unfavoriteTemplate(templateId)
                .c(b.a.m.b_2.b())
                .b(new g<Boolean>() {
                    @Override
                    public void a(Boolean result) throws Exception {
                        com.d.a.j.a((Object) ("上报分享数：" + result));
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        com.d.a.j.a(throwable, throwable.getMessage());
                    }
                });
        // The reply count goes up by 1 right after subscribing, whatever the request's outcome.
        templateHolder.onReplyCountChanged(1);
        disposables.a(disposable);
    }

    /**
     * 界面初始化之后，或者每次显示某个模板时调用，以加载模板。
     */
    public void loadTemplate(long contentId) {
        b.a.c.c_2 disposable = templateRepository.fetchTemplateRemote(contentId)
                .c(b.a.m.b_2.b())
                .b(new g<Template>() {
                    @Override
                    public void a(Template content) throws Exception {
                        ownerData.a(Resource.success(content));

                        // 更新信息数据
                        templateHolder.setTemplate(content);
                        // Finishes a loadContent() call that came in before any template existed.
                        if (pendingLoad) {
                            loadContent();
                        }
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        ownerData.a(Resource.error(throwable, null));
                    }
                });

        disposables.a(disposable);
    }

    /**
     * Subscriptions from loadTemplate, shareTemplate and loadContent are collected here. release()
     * swaps in a fresh container after calling m_() on the old one, so loads made afterwards go
     * into the new container.
     */
    private b.a.c.b_2 disposables = new b.a.c.b_2();

    /**
     * 释放播放所需的资源，并取消所有未决的请求。
     */
    public void release() {
        // Stopping playback needs a template id, so this step is skipped when no template was ever
        // set.
        if (templateHolder.getTemplate() != null) {
            contentRepository.stop(templateHolder.getTemplate().getId(), this);
        }
        // Publishes a success holding an empty list event, so observers clear the items shown.
        templateData.a(Resource.success(TemplateItemViewEvent.createListEvent(new ArrayList(), 0L)));
        disposables.m_();
        disposables = new b.a.c.b_2();
        statsTracker.recordPlayEvent();
    }

    /**
     * 开启播放
     */
    public void loadContent() {
        // With no template yet, only pendingLoad is set. loadTemplate calls this method again once
        // its fetch succeeds.
        Template template = templateHolder.getTemplate();
        if (template != null) {
            pendingLoad = false;
        } else {
            pendingLoad = true;
            return;
        }

        disposables.a(contentRepository.getState()
                .c(b.a.m.b_2.b())
                .b(new g<Resource<TemplateItemViewEvent>>() {
                    @Override
                    public void a(Resource<TemplateItemViewEvent> data) throws Exception {
                        templateData.a(data);
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        templateData.a(Resource.error(throwable, null));
                    }
                }));

        // Both setTemplate here and stop in release() pass this view model as the second argument.
        contentRepository.setTemplate(template, this);

        loadUserInfo(template.getId());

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

        templateRepository.getTemplateWithRefresh(templateId, true)
                .c(b.a.m.b_2.b())
                .b(new g<Template>() {
                            @Override
                            public void a(Template content) throws Exception {
                                templateHolder.onCountChanged(content.getCommentCount());
                            }
                        },
                        new g<Throwable>() {
                            @Override
                            public void a(Throwable throwable) throws Exception {
                                com.d.a.j.a(throwable, throwable.getMessage());
                            }
                        });
    }

    public TemplatePlayer getContentRepository() {
        return contentRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unlike release(), this neither stops playback nor publishes the empty list event.
        disposables.m_();
    }


    public void onHide() {

    }

    public void onShow() {

    }
}
