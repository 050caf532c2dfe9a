package top.selnerio.taolu.model.profile;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.LiveDataReactiveStreams;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.Nullable;

import b.a.c.c_2;
import b.a.f.g;
import b.a.f.h;
import b.a.l_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.main.MainTabStore;
import top.selnerio.taolu.model.template.Template;
import top.selnerio.taolu.model.template.TemplateRepository2;
import top.selnerio.taolu.model.template.studio.DraftDao;
import top.selnerio.taolu.model.user.TemplateRepository;
import top.selnerio.taolu.model.user.UserDao;
import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.taolu.network.AppConfigService;
import top.selnerio.taolu.network.FileCache;
import top.selnerio.taolu.network.GroupInfo;
import top.selnerio.taolu.network.RecordTemplateResponse;
import top.selnerio.taolu.network.UserApi;
import top.selnerio.taolu.ui.main.MainTabsState;
import top.selnerio.taolu.ui.profile.MyIntroTemplateItemViewModel;
import top.selnerio.taolu.ui.profile.MyProductItemViewModel;
import top.selnerio.taolu.ui.profile.ProfileHeaderViewModel;
import top.selnerio.taolu.ui.profile.ProfileTabViewModel;
import top.selnerio.taolu.ui.profile.TemplateLikeItemViewModel;
import top.selnerio.youpeng_base.SingleLiveEvent;
import top.selnerio.youpeng_base.data.ResultList;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.LoadMoreItem.LoaderStatus;

public class ProfileViewModel extends BaseViewModel {

    @Nullable
    private Template introduction = null;
    private boolean isOwnProfile;
    private final List<Template> myWorks = new ArrayList<>();
    private final List<Template> otherWorks = new ArrayList<>();
    private LoginInfo loginInfo;
    private UserEntity userInfo;
    /**
     * A negative userId means the own profile, resolved later from login info. A value of 0 loads
     * nothing, because loaders need either login info or an id above 0.
     */
    private long userId = -1;

    private b.a.c.b_2 compositeDisposable = new b.a.c.b_2();

    private c_2 followDisposable;
    private c_2 profileDisposable;
    private c_2 introDisposable;
    private c_2 userInfoDisposable;

    private final MutableLiveData<Resource<List<TemplateLikeItemViewModel>>> worksLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<MyProductItemViewModel>>> workListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<MyIntroTemplateItemViewModel>> introLiveData = new MutableLiveData<>();
    private final MutableLiveData<LoaderStatus> worksLoadState = new MutableLiveData<>();
    private final MutableLiveData<LoaderStatus> workListLoadState = new MutableLiveData<>();
    private final MutableLiveData<UserEntity> userInfoLiveData;
    private final MutableLiveData<LoginInfo> loginInfoLiveData;

    private final LoginRepository accountRepository;
    private final TemplateRepository userRepository;
    private final ProfileHeaderViewModel navigator;
    private final ProfileTabViewModel tracker;
    private final TemplateRepository2 introRepository;
    private final MainTabStore mainNavigator;
    private final DraftDao draftDao;
    private final FileCache fileCache;
    private final AppConfigService nicknameRepository;
    private final UserDao followRepository;
    private final UserApi workRepository;
    private final StatisticRecorder imageLoader;

    @Inject
    public ProfileViewModel(LoginRepository accountRepository, TemplateRepository userRepository, ProfileHeaderViewModel navigator, ProfileTabViewModel tracker, TemplateRepository2 introRepository, MainTabStore mainNavigator, DraftDao draftDao, FileCache fileCache
            , StatisticRecorder imageLoader, AppConfigService nicknameRepository, UserDao followRepository, UserApi workRepository) {
        this.accountRepository = accountRepository;
        this.userRepository = userRepository;
        this.navigator = navigator;
        this.tracker = tracker;
        this.introRepository = introRepository;
        this.mainNavigator = mainNavigator;
        this.draftDao = draftDao;
        this.fileCache = fileCache;
        this.imageLoader = imageLoader;
        this.nicknameRepository = nicknameRepository;
        this.followRepository = followRepository;
        this.workRepository = workRepository;
        this.userInfoLiveData = new MutableLiveData<>();
        this.loginInfoLiveData = new MutableLiveData<>();
    }

    public ProfileTabViewModel getTracker() {
        return tracker;
    }

    public LiveData<Integer> getFanCountLiveData() {
        // Returns a new LiveData over draftDao.countDrafts() on each call, so callers should
        // observe the same instance rather than calling again.
        return LiveDataReactiveStreams.fromPublisher(draftDao.countDrafts());
    }

    public void setUserId(long id) {
        this.userId = id;
        // The header selection and isOwnProfile both follow the sign of the id given here.
        navigator.setSelected(userId < 0);
        if (userId < 0) {
            this.isOwnProfile = true;
            // For the own profile, user info and lists are loaded only after login info arrives
            // and supplies a real id.
            loadLoginInfo();
        } else {
            this.isOwnProfile = false;
            loadUserInfo();
            loadWorks(true);
            loadWorkList(true);
        }
    }

    public MutableLiveData<LoaderStatus> getWorksLoadState() {
        return worksLoadState;
    }

    public MutableLiveData<LoaderStatus> getWorkListLoadState() {
        return workListLoadState;
    }


    public MutableLiveData<Resource<List<TemplateLikeItemViewModel>>> getWorksLiveData() {
        return worksLiveData;
    }

    public MutableLiveData<Resource<List<MyProductItemViewModel>>> getWorkListLiveData() {
        return workListLiveData;
    }

    public MutableLiveData<Resource<MyIntroTemplateItemViewModel>> getIntroLiveData() {
        return introLiveData;
    }

    public ProfileHeaderViewModel getNavigator() {
        return navigator;
    }

    public LiveData<String> getNickname() {
        // A failed lookup and an error both map to an empty string, so observers never see an
        // error.
        return LiveDataReactiveStreams.fromPublisher(nicknameRepository.getQqGroup().c(b.a.m.b_2.b()).u(new h<GroupInfo, String>() {
            @Override
            public String a(GroupInfo nickname) throws Exception {
                if (nickname.isSuccess()) {
                    return nickname.getOfficialGroup();
                }
                return "";
            }
        }).w(new h<Throwable, String>() {
            @Override
            public String a(Throwable throwable) throws Exception {
                return "";
            }
        }));
    }

    public void loadMoreWorks() {
        loadWorks(false);
    }

    public void loadMoreWorkList() {
        loadWorkList(false);
    }

    public LiveData<UserEntity> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public LiveData<LoginInfo> getLoginInfoLiveData() {
        return loginInfoLiveData;
    }


    public void logout() {
        accountRepository.resetLoginFlag();
        // Only the login flag and the tab change; userId, loaded lists and LiveData values stay as
        // they were.
        mainNavigator.setTab(MainTabsState.Tab.INDEX);
    }

    public LiveData<Long> getFollowCountLiveData() {
        // Each call creates a new LiveData over fileCache.getCacheSize().
        return LiveDataReactiveStreams.fromPublisher(fileCache.getCacheSize());
    }

    public LiveData<Resource<Long>> getFollowState() {
        SingleLiveEvent<Resource<Long>> followState = new SingleLiveEvent<>();
        // Observers first see loading, then either success with the Long from clearCache or an
        // error. The subscription is kept in compositeDisposable until onCleared.
        followState.a(Resource.loading(null));
        compositeDisposable.a(
            fileCache.clearCache()
                .c(b.a.m.b_2.b())
                .b(new b.a.f.g<Long>() {
                    @Override
                    public void a(Long integer) throws Exception {
                        followState.a(Resource.success(integer));
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        followState.a(Resource.error(throwable, null));
                    }
                })
        );
        return followState;
    }


    @Override
    protected void onCleared() {
        super.onCleared();

        // Everything added to compositeDisposable is passed to m_() here.
        compositeDisposable.m_();
    }


    private List<TemplateLikeItemViewModel> buildWorkItems() {
        List<TemplateLikeItemViewModel> works = new ArrayList<>();
        for (Template t : myWorks) {
            works.add(new TemplateLikeItemViewModel(t, userId < 0, imageLoader));
        }
        return works;
    }

    private List<MyProductItemViewModel> buildWorkListItems() {
        List<MyProductItemViewModel> works = new ArrayList<>();
        boolean isOwn = userId < 0;
        for (Template t : otherWorks) {
            works.add(new MyProductItemViewModel(t, isOwn ? "我的" : "其他", isOwn ? "我的作品":"作品", imageLoader));
        }
        return works;
    }

    private void loadLoginInfo() {
        c_2 loginInfoDisposable = accountRepository
                .getLoginInfo()
                .c(b.a.m.b_2.b())
                .b(new b.a.f.g<LoginInfo>() {
                    @Override
                    public void a(LoginInfo loginInfo) throws Exception {
                        // Acts only while userId is still negative, so login info arriving after
                        // the id has been resolved is ignored.
                        if (userId < 0) {
                            // userId must be set before loadUserInfo, which does nothing unless
                            // userId is above 0.
                            userId = loginInfo.userId;
                            loginInfoLiveData.a(loginInfo);
                            ProfileViewModel.this.loginInfo = loginInfo;
                            loadUserInfo();
                            loadWorks(true);
                            loadWorkList(true);
                        }
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        com.d.a.j.a(throwable, "listenLoginInfo");
                    }
                });
        compositeDisposable.a(loginInfoDisposable);

    }

    public void loadUserInfo() {
        // Own-profile calls made before login info arrives are skipped, because userId is still
        // negative.
        if (userId > 0) {
            if (userInfoDisposable != null && !userInfoDisposable.b()) {
                userInfoDisposable.m_();
            }

            userInfoDisposable = userRepository.loadTemplate(userId)
                    .c(b.a.m.b_2.b())
                    .b(new g<UserEntity>() {
                        @Override
                        public void a(UserEntity userEntity) throws Exception {
                            // A null entity keeps the last known user info instead of clearing it.
                            if (userEntity != null) {
                                ProfileViewModel.this.userInfo = userEntity;
                                userInfoLiveData.a(ProfileViewModel.this.userInfo);
                            }

                        }
                    }, new g<Throwable>() {
                        @Override
                        public void a(Throwable throwable) throws Exception {
                            com.d.a.j.a(throwable, "loadUserInfo");
                        }
                    });
            // refreshTemplate is called after the subscription is set up.
            userRepository.refreshTemplate(userId);

            compositeDisposable.a(userInfoDisposable);

        }
    }

    public void loadIntro() {
        // A new request starts only when introDisposable is null or its b() is true. Otherwise the
        // call does nothing.
        if (introDisposable != null && !introDisposable.b()) {
            return;
        }
        introDisposable = introRepository.getTemplate(getTargetUserId()).c(b.a.m.b_2.b())
                .b(new g<Template>() {
                    @Override
                    public void a(Template template) throws Exception {
                        // tracker is incremented only when an intro first appears. Replacing an
                        // existing intro does not count twice, and onWorkDeleted undoes the count.
                        if (introduction == null) {
                            tracker.incrementPending();
                        }
                        introduction = template;
                        introLiveData.a(Resource.success(new MyIntroTemplateItemViewModel(template, isOwnProfile ? "我的" : "其他", isOwnProfile ? "我的作品" : "作品", imageLoader)));
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        com.d.a.j.b("个人介绍读取错误", new Object[0]);
                        // Only the own profile gets a placeholder item with a null template on
                        // error. Other profiles keep whatever introLiveData held.
                        if (isOwnProfile) {
                            introLiveData.a(Resource.success(new MyIntroTemplateItemViewModel(null, isOwnProfile ? "我的" : "其他", isOwnProfile ? "我的作品" : "作品", imageLoader)));
                        }

                    }
                });
    }


    public void refresh() {
        loadWorks(true);
        loadWorkList(true);
    }

    public void refreshWorkList() {
        loadWorkList(true);
    }

    public void follow(final long targetUserId) {
        // Marks the relation as followed right away and reverts it if the request fails.
        register(l_2.b(targetUserId)
                .c(b.a.m.b_2.b())
                .o(new h<Long, org.a.b_2<RecordTemplateResponse>>() {
                    @Override
                    public org.a.b_2<RecordTemplateResponse> a(Long integer) throws Exception {
                        // integer is targetUserId passed through unchanged, so the local relation
                        // is set to 1 before the request is sent.
                        followRepository.updateRelation(integer, 1);
                        return workRepository.favoriteUser(targetUserId);
                    }
                })
                .b(new g<RecordTemplateResponse>() {
                    @Override
                    public void a(RecordTemplateResponse response) throws Exception {
                        // A request that completes without success reverts the relation to 0, the
                        // same as a thrown error.
                        if (!response.isSuccess()) {
                            followRepository.updateRelation(targetUserId, 0);
                        }
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        followRepository.updateRelation(targetUserId, 0);
                    }
                })
        );
    }

    public void unfollow(final long targetUserId) {
        register(workRepository.unfavoriteUser(targetUserId)
                .c(b.a.m.b_2.b())
                .b(new g<RecordTemplateResponse>() {
                    @Override
                    public void a(RecordTemplateResponse response) throws Exception {
                        // Unlike follow, the local relation changes only after a successful
                        // response. A failure leaves it as it was and is only logged.
                        if (response.isSuccess()) {
                            followRepository.updateRelation(targetUserId, 0);
                        }
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        com.d.a.j.a(throwable, "" + throwable.getMessage());
                    }
                })
        );
    }

    public void onWorkDeleted(Long templateId) {
        // Clearing introduction lets the next intro load count again in tracker.
        if (introduction != null && introduction.getId() == templateId) {
            introduction = null;
            tracker.decrementPending();
        }
        // At most one work is removed per call, and the tracker is decremented once for it.
        for (int i = 0; i < otherWorks.size(); i++) {
            if (otherWorks.get(i).getId() == templateId) {
                otherWorks.remove(i);
                workListLiveData.a(Resource.success(buildWorkListItems()));
                tracker.decrementPending();
                break;
            }
        }
    }

    private void loadWorks(final boolean refresh) {
        // No request without either login info or a positive userId.
        if (loginInfo == null && userId <= 0) {
            return;
        }

        // A call made while profileDisposable is still open is ignored, including a refresh.
        if (profileDisposable != null && !profileDisposable.b()) {
            return;
        }

        long id = userId;
        // For the own profile, the logged-in user's id stands in for the negative userId.
        if (userId < 0 && loginInfo != null) {
            id = loginInfo.userId;
        }
        profileDisposable = introRepository.loadTemplatePage(id, refresh)
                .c(b.a.m.b_2.b())
                .b(new g<Resource<ResultList<Template>>>() {
                    @Override
                    public void a(Resource<ResultList<Template>> templateListResource) throws Exception {
                        switch (templateListResource.status) {
                            case LOADING:
                                worksLiveData.a(Resource.loading(buildWorkItems()));
                                break;
                            case ERROR:
                                // The load state becomes ERROR only for load-more. A failed
                                // refresh shows only through worksLiveData, which keeps the
                                // current items.
                                if (!refresh) {
                                    worksLoadState.a(LoaderStatus.ERROR);
                                }
                                worksLiveData.a(Resource.error(templateListResource.message, buildWorkItems()));
                                break;
                            case SUCCESS:
                                LoaderStatus event;
                                if (refresh) {
                                    event = LoaderStatus.PREPARE_LOADING;
                                    // A refresh replaces the list, while load-more appends to it.
                                    // An empty load-more page gives NO_MORE, but an empty refresh
                                    // still gives PREPARE_LOADING.
                                    myWorks.clear();
                                } else {
                                    event = templateListResource.data.size() == 0 ?
                                            LoaderStatus.NO_MORE : LoaderStatus.PREPARE_LOADING;
                                }
                                myWorks.addAll(templateListResource.data);
                                // The count comes from data.total, not from myWorks.size(). For
                                // example, 20 loaded works with a total of 57 reports 57.
                                tracker.setWorkCount(templateListResource.data.total);
                                worksLiveData.a(Resource.success(buildWorkItems(), refresh));
                                worksLoadState.a(event);
                                break;
                        }

                    }
                }, new g<Throwable>() {
                    // Errors reaching this consumer are dropped with no state change.
                    @Override
                    public void a(Throwable throwable) throws Exception {
                    }
                });
        compositeDisposable.a(profileDisposable);
    }

    private long getTargetUserId(){
        long id = userId;
        // Without login info a negative userId is returned unchanged.
        if (userId < 0 && loginInfo != null) {
            id = loginInfo.userId;
        }
        return id;
    }

    private void loadWorkList(final boolean refresh) {
        if (loginInfo == null && userId <= 0) {
            return;
        }
        if (followDisposable != null && !followDisposable.b()) {
            return;
        }
        long id = getTargetUserId();
        if (refresh) {
            // Every refresh of the work list also reloads the intro. That reload is skipped while
            // the previous intro request is still open.
            loadIntro();
        }
        followDisposable = introRepository.loadCollectedTemplatePage(id, refresh)
                .c(b.a.m.b_2.b())
                .k(new g<Resource<ResultList<Template>>>() {
                    @Override
                    public void a(Resource<ResultList<Template>> templateListResource) throws Exception {
                        switch (templateListResource.status) {
                            case LOADING:
                                workListLiveData.a(Resource.loading(buildWorkListItems()));
                                break;
                            case ERROR:
                                workListLiveData.a(Resource.error(templateListResource.message, buildWorkListItems()));
                                if (!refresh) {
                                    workListLoadState.a(LoaderStatus.ERROR);
                                }
                                break;
                            case SUCCESS:
                                LoaderStatus event;
                                if (refresh) {
                                    event = LoaderStatus.PREPARE_LOADING;
                                    // The same paging rules as loadWorks apply: refresh clears,
                                    // and an empty load-more page gives NO_MORE.
                                    otherWorks.clear();
                                } else {
                                    event = templateListResource.data.size() == 0 ?
                                            LoaderStatus.NO_MORE : LoaderStatus.PREPARE_LOADING;
                                }
                                otherWorks.addAll(templateListResource.data);
                                // The base count uses data.total, so it reflects the reported
                                // total rather than the number of items loaded so far.
                                tracker.setBaseCount(templateListResource.data.total);
                                workListLiveData.a(Resource.success(buildWorkListItems(), refresh));
                                workListLoadState.a(event);
                                break;
                        }

                    }
                });
    }
}
