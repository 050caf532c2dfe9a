/*
 * Backs a profile screen that shows either the signed-in user's profile or another user's, chosen
 * through setUserId. A negative id selects the own profile and waits for login info to supply the
 * real id. The class keeps two paged template lists, myWorks from loadTemplatePage and otherWorks
 * from loadCollectedTemplatePage, plus an optional introduction template. It rebuilds item view
 * models from these on each update and posts Resources and load-more statuses to LiveData. One
 * Disposable per load kind keeps a single request of that kind running at a time, and all
 * subscriptions go into compositeDisposable, which is disposed in onCleared.
 */
package top.selnerio.taolu.model.profile;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.LiveDataReactiveStreams;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.Nullable;

import com.orhanobut.logger.Logger;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

import javax.inject.Inject;

import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.main.MainTabStore;
import top.selnerio.taolu.model.template.Template;
import top.selnerio.taolu.model.template.TemplateRepository2;
import top.selnerio.taolu.model.template.studio.DraftDao;
import top.selnerio.taolu.model.user.UserRepository;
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
import top.selnerio.youpeng_base.view.LoadMoreItem.LoadMoreStatus;

public class ProfileViewModel extends BaseViewModel {

    /**
     * Null until loadIntro receives a template; the change from null to set increments the
     * tracker's pending count, so it must go back to null when that template is deleted to keep
     * the count in step.
     */
    @Nullable
    private Template introduction = null;
    private boolean isOwnProfile;
    private final List<Template> myWorks = new ArrayList<>();
    private final List<Template> otherWorks = new ArrayList<>();
    private LoginInfo loginInfo;
    private UserEntity userInfo;
    /**
     * -1 marks an own profile whose id is not yet known; loadLoginInfo replaces it with the
     * logged-in user's id.
     */
    private long userId = -1;

    /**
     * Collects the subscriptions created here so onCleared can dispose them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Each one guards a single kind of request: a live one makes loadWorkList (followDisposable),
     * loadWorks (profileDisposable) and loadIntro return without starting a new request, while
     * loadUserInfo disposes the old one and starts again.
     */
    private Disposable followDisposable;
    private Disposable profileDisposable;
    private Disposable introDisposable;
    private Disposable userInfoDisposable;

    /**
     * worksLiveData is rebuilt from myWorks and workListLiveData from otherWorks on every emission
     * of the matching request.
     */
    private final MutableLiveData<Resource<List<TemplateLikeItemViewModel>>> worksLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<MyProductItemViewModel>>> workListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<MyIntroTemplateItemViewModel>> introLiveData = new MutableLiveData<>();
    private final MutableLiveData<LoadMoreStatus> worksLoadState = new MutableLiveData<>();
    private final MutableLiveData<LoadMoreStatus> workListLoadState = new MutableLiveData<>();
    private final MutableLiveData<UserEntity> userInfoLiveData;
    private final MutableLiveData<LoginInfo> loginInfoLiveData;

    private final LoginRepository accountRepository;
    private final UserRepository userRepository;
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
    public ProfileViewModel(LoginRepository accountRepository, UserRepository userRepository, ProfileHeaderViewModel navigator, ProfileTabViewModel tracker, TemplateRepository2 introRepository, MainTabStore mainNavigator, DraftDao draftDao, FileCache fileCache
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

    /**
     * fromPublisher subscribes to the count only while the returned LiveData has active observers,
     * and each call creates a new LiveData and subscription.
     */
    public LiveData<Integer> getFanCountLiveData() {
        return LiveDataReactiveStreams.fromPublisher(draftDao.countDrafts());
    }

    /**
     * A negative id loads login info first, and that callback starts the other loads. A positive
     * id loads directly. For setUserId(0), the else branch runs, but loadUserInfo needs userId > 0
     * and both list loaders return while loginInfo is null, so nothing is requested.
     */
    public void setUserId(long id) {
        this.userId = id;
        navigator.setSelected(userId < 0);
        if (userId < 0) {
            this.isOwnProfile = true;
            loadLoginInfo();
        } else {
            this.isOwnProfile = false;
            loadUserInfo();
            loadWorks(true);
            loadWorkList(true);
        }
    }

    public MutableLiveData<LoadMoreStatus> getWorksLoadState() {
        return worksLoadState;
    }

    public MutableLiveData<LoadMoreStatus> getWorkListLoadState() {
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
        // Success maps to the official group string and an unsuccessful response to an empty
        // string; onErrorReturn also turns a failure into an empty string, so the LiveData
        // receives a value instead of an error.
        return LiveDataReactiveStreams.fromPublisher(nicknameRepository.getQqGroup().subscribeOn(Schedulers.io()).map(new Function<GroupInfo, String>() {
            @Override
            public String apply(GroupInfo nickname) throws Exception {
                if (nickname.isSuccess()) {
                    return nickname.getOfficialGroup();
                }
                return "";
            }
        }).onErrorReturn(new Function<Throwable, String>() {
            @Override
            public String apply(Throwable throwable) throws Exception {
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
        mainNavigator.setTab(MainTabsState.Tab.INDEX);
    }

    public LiveData<Long> getFollowCountLiveData() {
        return LiveDataReactiveStreams.fromPublisher(fileCache.getCacheSize());
    }

    public LiveData<Resource<Long>> getFollowState() {
        // setValue must be called on the main thread; later updates arrive from an io thread
        // through postValue. Each call starts a new clearCache request and returns a new LiveData.
        SingleLiveEvent<Resource<Long>> followState = new SingleLiveEvent<>();
        followState.setValue(Resource.loading(null));
        compositeDisposable.add(
            fileCache.clearCache()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {
                        followState.postValue(Resource.success(integer));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        followState.postValue(Resource.error(throwable, null));
                    }
                })
        );
        return followState;
    }


    @Override
    protected void onCleared() {
        super.onCleared();

        // Everything added to compositeDisposable is passed to dispose() here.
        compositeDisposable.dispose();
    }


    /**
     * Builds fresh item view models from the current myWorks on every call, so each posted
     * Resource holds its own list.
     */
    private List<TemplateLikeItemViewModel> buildWorkItems() {
        List<TemplateLikeItemViewModel> works = new ArrayList<>();
        for (Template t : myWorks) {
            works.add(new TemplateLikeItemViewModel(t, isOwnProfile, imageLoader));
        }
        return works;
    }

    private List<MyProductItemViewModel> buildWorkListItems() {
        List<MyProductItemViewModel> works = new ArrayList<>();
        boolean isOwn = isOwnProfile;
        for (Template t : otherWorks) {
            // isOwnProfile picks one of two pairs of label strings passed to each item.
            works.add(new MyProductItemViewModel(t, isOwn ? "我的" : "其他", isOwn ? "我的作品":"作品", imageLoader));
        }
        return works;
    }

    /**
     * Subscribes to login info for the own-profile case; the subscription lives in
     * compositeDisposable until onCleared.
     */
    private void loadLoginInfo() {
        Disposable loginInfoDisposable = accountRepository
                .observeLoginInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<LoginInfo>() {
                    @Override
                    public void accept(LoginInfo loginInfo) throws Exception {
                        // Only an emission that arrives while userId is still negative is acted
                        // on. With userId -1 and a LoginInfo whose userId is 42, userId becomes 42
                        // and the three loads start; a later emission sees 42 and is ignored.
                        if (userId < 0) {
                            userId = loginInfo.userId;
                            loginInfoLiveData.postValue(loginInfo);
                            ProfileViewModel.this.loginInfo = loginInfo;
                            loadUserInfo();
                            loadWorks(true);
                            loadWorkList(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable, "listenLoginInfo");
                    }
                });
        compositeDisposable.add(loginInfoDisposable);

    }

    /**
     * Does nothing unless userId is positive. Otherwise it disposes any running user subscription,
     * subscribes to loadUser on io and posts each non-null entity.
     */
    public void loadUserInfo() {
        if (userId > 0) {
            if (userInfoDisposable != null && !userInfoDisposable.isDisposed()) {
                userInfoDisposable.dispose();
            }

            userInfoDisposable = userRepository.loadUser(userId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<UserEntity>() {
                        @Override
                        public void accept(UserEntity userEntity) throws Exception {
                            // A null entity is skipped, so userInfo and the LiveData keep the last
                            // non-null user.
                            if (userEntity != null) {
                                ProfileViewModel.this.userInfo = userEntity;
                                userInfoLiveData.postValue(ProfileViewModel.this.userInfo);
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e(throwable, "loadUserInfo");
                        }
                    });
            // refreshUser is called after the subscription is set up.
            userRepository.refreshUser(userId);

            compositeDisposable.add(userInfoDisposable);

        }
    }

    /**
     * Loads the introduction template for getTargetUserId; loadWorkList calls it on every refresh.
     */
    public void loadIntro() {
        // A new request starts only when introDisposable is null or its isDisposed() is true. Otherwise the
        // call does nothing.
        if (introDisposable != null && !introDisposable.isDisposed()) {
            return;
        }
        introDisposable = introRepository.getTemplate(getTargetUserId()).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Template>() {
                    @Override
                    public void accept(Template template) throws Exception {
                        // The pending count rises only when introduction goes from null to set; a
                        // second emission while one is held replaces it without incrementing
                        // again.
                        if (introduction == null) {
                            tracker.incrementPending();
                        }
                        introduction = template;
                        introLiveData.postValue(Resource.success(new MyIntroTemplateItemViewModel(template, isOwnProfile ? "我的" : "其他", isOwnProfile ? "我的作品" : "作品", imageLoader)));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the own profile receives a result on failure, a success Resource
                        // wrapping a null template; for another user the LiveData keeps its
                        // previous value.
                        Logger.e("个人介绍读取错误");
                        if (isOwnProfile) {
                            introLiveData.postValue(Resource.success(new MyIntroTemplateItemViewModel(null, isOwnProfile ? "我的" : "其他", isOwnProfile ? "我的作品" : "作品", imageLoader)));
                        }

                    }
                });
        compositeDisposable.add(introDisposable);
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
        register(Flowable.just(targetUserId)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Long, Publisher<RecordTemplateResponse>>() {
                    @Override
                    public Publisher<RecordTemplateResponse> apply(Long integer) throws Exception {
                        // The relation is written inside flatMap on the io thread before
                        // favoriteUser is requested; value 1 is written first, and 0 is written
                        // back on an unsuccessful response or an error.
                        followRepository.updateRelation(integer, 1);
                        return workRepository.favoriteUser(targetUserId);
                    }
                })
                .subscribe(new Consumer<RecordTemplateResponse>() {
                    @Override
                    public void accept(RecordTemplateResponse response) throws Exception {
                        if (!response.isSuccess()) {
                            followRepository.updateRelation(targetUserId, 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        followRepository.updateRelation(targetUserId, 0);
                    }
                })
        );
    }

    /**
     * Unlike follow, the local relation changes only after the server reports success; a failure
     * is only logged and leaves the relation as it was.
     */
    public void unfollow(final long targetUserId) {
        register(workRepository.unfavoriteUser(targetUserId)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<RecordTemplateResponse>() {
                    @Override
                    public void accept(RecordTemplateResponse response) throws Exception {
                        if (response.isSuccess()) {
                            followRepository.updateRelation(targetUserId, 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable, "" + throwable.getMessage());
                    }
                })
        );
    }

    /**
     * Removes a deleted template from the view state. A matching introduction is cleared and the
     * pending count decremented; myWorks is not touched.
     */
    public void onWorkDeleted(Long templateId) {
        if (introduction != null && introduction.getId() == templateId) {
            introduction = null;
            tracker.decrementPending();
        }
        // Only the first entry with a matching id is removed from otherWorks, because of the
        // break, and each removal decrements the pending count once.
        for (int i = 0; i < otherWorks.size(); i++) {
            if (otherWorks.get(i).getId() == templateId) {
                otherWorks.remove(i);
                // setValue, not postValue, so this method must run on the main thread.
                workListLiveData.setValue(Resource.success(buildWorkListItems()));
                tracker.decrementPending();
                break;
            }
        }
    }

    /**
     * Loads one page of the user's templates into myWorks. It returns at once when no id can be
     * resolved, or when a works request is still running, so a load-more issued during a refresh
     * is dropped.
     */
    private void loadWorks(final boolean refresh) {
        if (loginInfo == null && userId <= 0) {
            return;
        }

        if (profileDisposable != null && !profileDisposable.isDisposed()) {
            return;
        }

        // Same resolution as getTargetUserId: the logged-in id is used while userId is still
        // negative.
        long id = userId;
        if (userId < 0 && loginInfo != null) {
            id = loginInfo.userId;
        }
        profileDisposable = introRepository.loadTemplatePage(id, refresh)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Resource<ResultList<Template>>>() {
                    @Override
                    public void accept(Resource<ResultList<Template>> templateListResource) throws Exception {
                        switch (templateListResource.status) {
                            case LOADING:
                                worksLiveData.postValue(Resource.loading(buildWorkItems()));
                                break;
                            case ERROR:
                                // Only a failed load-more reports ERROR to the load-more footer; a
                                // failed refresh is reported through worksLiveData alone.
                                if (!refresh) {
                                    worksLoadState.postValue(LoadMoreStatus.ERROR);
                                }
                                worksLiveData.postValue(Resource.error(templateListResource.message, buildWorkItems()));
                                break;
                            case SUCCESS:
                                LoadMoreStatus event;
                                if (refresh) {
                                    event = LoadMoreStatus.PREPARE_LOADING;
                                    myWorks.clear();
                                } else {
                                    // A refresh always ends in PREPARE_LOADING, even with an empty
                                    // page; a load-more that returns 0 items gives NO_MORE, and
                                    // any other page size keeps loading enabled.
                                    event = templateListResource.data.size() == 0 ?
                                            LoadMoreStatus.NO_MORE : LoadMoreStatus.PREPARE_LOADING;
                                }
                                myWorks.addAll(templateListResource.data);
                                // total is the server's overall count, separate from the page size
                                // used above, and is passed to the tracker on each successful
                                // page.
                                tracker.setWorkCount(templateListResource.data.total);
                                worksLiveData.postValue(Resource.success(buildWorkItems(), refresh));
                                worksLoadState.postValue(event);
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    // An error from the stream is consumed here without any LiveData update.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        compositeDisposable.add(profileDisposable);
    }

    /**
     * Returns userId, or the logged-in id while userId is negative and loginInfo is known; with
     * neither it returns -1. Example: userId -1 and loginInfo.userId 42 give 42.
     */
    private long getTargetUserId(){
        long id = userId;
        if (userId < 0 && loginInfo != null) {
            id = loginInfo.userId;
        }
        return id;
    }

    /**
     * Same guard, paging and status logic as loadWorks, but for collected templates kept in
     * otherWorks, with counts passed to the tracker through setBaseCount.
     */
    private void loadWorkList(final boolean refresh) {
        if (loginInfo == null && userId <= 0) {
            return;
        }
        if (followDisposable != null && !followDisposable.isDisposed()) {
            return;
        }
        long id = getTargetUserId();
        // The introduction reloads only on refresh; loadIntro has its own guard, so it is not
        // duplicated while a request is still running.
        if (refresh) {
            loadIntro();
        }
        followDisposable = introRepository.loadCollectedTemplatePage(id, refresh)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Resource<ResultList<Template>>>() {
                    @Override
                    public void accept(Resource<ResultList<Template>> templateListResource) throws Exception {
                        switch (templateListResource.status) {
                            case LOADING:
                                workListLiveData.postValue(Resource.loading(buildWorkListItems()));
                                break;
                            case ERROR:
                                workListLiveData.postValue(Resource.error(templateListResource.message, buildWorkListItems()));
                                if (!refresh) {
                                    workListLoadState.postValue(LoadMoreStatus.ERROR);
                                }
                                break;
                            case SUCCESS:
                                LoadMoreStatus event;
                                if (refresh) {
                                    event = LoadMoreStatus.PREPARE_LOADING;
                                    otherWorks.clear();
                                } else {
                                    event = templateListResource.data.size() == 0 ?
                                            LoadMoreStatus.NO_MORE : LoadMoreStatus.PREPARE_LOADING;
                                }
                                otherWorks.addAll(templateListResource.data);
                                // Set from total on every successful page, so the count follows
                                // the server's figure rather than otherWorks.size().
                                tracker.setBaseCount(templateListResource.data.total);
                                workListLiveData.postValue(Resource.success(buildWorkListItems(), refresh));
                                workListLoadState.postValue(event);
                                break;
                        }

                    }
                });
        compositeDisposable.add(followDisposable);
    }
}
