/*
 * Builds the item list for the classification screen and keeps one shared favorite item up to
 * date. The constructor creates the FAVORITE item and starts observing login info; each emission
 * stores the user id and loads that user so the follow count can be copied into the item.
 * loadClassifyList publishes loading, then either a success list or an error through classifyData,
 * and loadFollowList fills the same item's avatars and total. The requests are subscribed on the
 * io scheduler with no observeOn, so results reach LiveData through postValue.
 */
package top.selnerio.taolu.model.classify;

import android.arch.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.taolu.model.user.UserRepository;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.taolu.network.TemplateListResult;
import top.selnerio.taolu.network.UserNetModel2;
import top.selnerio.taolu.network.classify.ClassifyItemViewModel;
import top.selnerio.taolu.network.classify.ClassifyNetModel;
import top.selnerio.taolu.network.classify.ClassifyResponse;
import top.selnerio.taolu.network.classify.ClassifyService;
import top.selnerio.youpeng_base.network.NetworkException;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.ViewTypeItem;

import com.orhanobut.logger.Logger;

/**
 * 套路分类对应的ViewModel。维护加载的展示数据
 */
public class ClassifyViewModel extends BaseViewModel {

    private final ClassifyService classifyApi;

    private Disposable listDisposable;

    private final StatisticRecorder imageCache;

    private final LoginRepository loginManager;

    private final UserRepository userRepository;

    private final TemplateApi followRepository;

    /**
     * This single instance heads every list that loadClassifyList builds, so later updates from
     * loadUserInfo and loadFollowList reach whichever list is on screen.
     */
    private ClassifyFavoriteItem favoriteItem;

    /**
     * Holds only the latest user load, so a new call can cancel the previous one.
     */
    private Disposable userInfoDisposable;

    private MutableLiveData<Resource<List<ViewTypeItem>>> classifyData = new MutableLiveData<>();

    /**
     * Stays 0 until a login emission arrives; loadUserInfo and unfollowUser do nothing for ids
     * that are not above 0.
     */
    private long  currentUserId = 0;

    @Inject
    public ClassifyViewModel(ClassifyService classifyApi, StatisticRecorder imageCache, LoginRepository loginManager, UserRepository userRepository,TemplateApi followRepository) {
        this.classifyApi = classifyApi;
        this.imageCache = imageCache;
        this.loginManager = loginManager;
        this.userRepository = userRepository;
        this.followRepository = followRepository;
        favoriteItem = new ClassifyFavoriteItem(loginManager, ClassifyFavoriteItem.Kind.FAVORITE);
        // Runs last, so favoriteItem already exists before any login emission can reach
        // loadUserInfo.
        observeLoginInfo();
    }

    private void observeLoginInfo() {
        /*
         * 监听登陆用户信息变化
         */
        register(loginManager.observeLoginInfo()
        .subscribeOn(Schedulers.io())
        .subscribe(new Consumer<LoginInfo>() {
            @Override
            public void accept(LoginInfo loginInfo) throws Exception {
                currentUserId = loginInfo.userId;
                loadUserInfo(currentUserId);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.e(throwable, "listenLoginInfo");
            }
        }));
    }

    /**
     * 加载用户信息数据，将其中的关注数量设置到对应的Item中
     * @param userId 用户Id
     */
    public void loadUserInfo(long  userId){
        // An id of 0, the initial value of currentUserId, loads nothing.
        if (userId > 0 ){
            // Disposing the earlier load stops a slow response for a previous user from
            // overwriting the follow count of the current one.
            if (userInfoDisposable != null && !userInfoDisposable.isDisposed()) {
                userInfoDisposable.dispose();
            }
            userInfoDisposable = userRepository.loadUser(userId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<UserEntity>() {
                        @Override
                        public void accept(UserEntity userEntity) throws Exception {
                            if (favoriteItem != null && userEntity != null) {
                                // The follow count is checked for null before being copied; a null
                                // count leaves the item's previous value in place.
                                if (userEntity.followCount != null) {
                                    favoriteItem.setFollowCount(userEntity.followCount);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e(throwable, "loadUserInfo");
                        }
                    });
        }
    }

    public MutableLiveData<Resource<List<ViewTypeItem>>> getClassifyData() {
        return classifyData;
    }

    /**
     * 加载关注列表数据。在收藏item中显示关注的用户头像
     */
    public void loadFollowList() {
        // The subscription is not stored, so each call starts an independent request that cannot
        // be cancelled here.
        followRepository.getFavoriteInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TemplateListResult>() {
                    @Override
                    public void accept(TemplateListResult result) throws Exception {
                        // Only a result whose isSuccess() is true updates the item; any other result
                        // leaves the avatars and count as they were.
                        if (result.isSuccess()) {
                            List<UserEntity> favorites = new ArrayList<>() ;
                            List<UserNetModel2> items = result.getItems();
                            // Null items give an empty list that is still applied with the total;
                            // for example, total 4 with null items shows "4个新套路等你去看" with all
                            // three avatar slots invisible.
                            if (items != null) {
                                for (UserNetModel2 item : items) {
                                    UserEntity user = item.toUserInfo();
                                    favorites.add(user);
                                }
                            }
                            // The total comes from the result, not from the list size, so the
                            // count can exceed the three avatars shown.
                            favoriteItem.updateFavorites(favorites, result.getTotal()) ;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable, "" + throwable.getMessage());
                    }
                }) ;
    }

    /**
     * 刷新当前登录用户的信息
     */
    public void unfollowUser(){
        // Until a login emission has supplied a positive id, this does nothing.
        if(currentUserId > 0) {
            userRepository.refreshUser(currentUserId) ;
        }
    }

    /**
     * 加载分类列表
     */
    public void loadClassifyList() {
        // LiveData.setValue must run on the main thread, so loadClassifyList has to be called
        // there; observers see the loading state before the request starts.
        classifyData.setValue(Resource.loading(null));
        // Cancelling a previous fetch keeps an older response from posting after a newer one.
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
        listDisposable = classifyApi.fetchClassifications()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ClassifyResponse>() {
                    @Override
                    public void accept(ClassifyResponse response) throws Exception {
                        // isSuccess() decides between success and error here.
                        if (response.isSuccess()) {
                            List<ViewTypeItem> items = new ArrayList<>();
                            // Fixed order: the shared favorite item, a new H5 item, the left and
                            // right dividers, then one entry per classification.
                            items.add(favoriteItem);
                            items.add(new ClassifyFavoriteItem(loginManager, ClassifyFavoriteItem.Kind.H5));
                            items.add(new ClassifyDividerLeft());
                            items.add(new ClassifyDividerRight());
                            // Only the first classification gets true; three classifications
                            // produce true, false, false.
                            boolean first = true;
                            for (ClassifyNetModel item : response.getClassifications()) {
                                items.add(new ClassifyItemViewModel(item.toClassifyModel(), first, imageCache));
                                first = false;
                            }
                            // postValue is used because this consumer does not run on the main
                            // thread.
                            classifyData.postValue(Resource.success(items));
                        } else {
                            // A response that is not successful becomes an error resource wrapping
                            // the server's error message, with no data.
                            classifyData.postValue(Resource.error(new NetworkException(response.getErrorMessage()), null));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport or parsing failures also become error resources, so observers
                        // always leave the loading state.
                        classifyData.postValue(Resource.error(throwable, null));
                    }
                });
    }
}
