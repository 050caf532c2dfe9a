/*
 * Loads a user's fans or followed users page by page and publishes them as row models through
 * LiveData, together with a load-more status. loadUserInfo sets the user id and list type that
 * requestFollowList uses and, from the login info stream, whether the viewer is that user, which
 * decides the label given to the binding and whether the first preloadCount rows are highlighted.
 * The view model is also every row's FollowListener, changing the relation locally before sending
 * the network request.
 */
package top.selnerio.taolu.model.user;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.Nullable;

import com.orhanobut.logger.Logger;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.binding.FragmentUsersBinding;
import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.network.RecordTemplateResponse;
import top.selnerio.taolu.network.UserApi;
import top.selnerio.taolu.network.UserListResponse3;
import top.selnerio.taolu.network.UserNetModel2;
import top.selnerio.youpeng_base.network.LastIdTracker;
import top.selnerio.youpeng_base.network.NetworkException;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.LoadMoreItem;
import top.selnerio.youpeng_base.view.ViewTypeItem;

public class UserListViewModel extends BaseViewModel implements UserItemViewModel.FollowListener {
    /**
     * 是否是本人
     */
    private boolean isSelf;

    private long userId;

    /**
     * 1 selects the fans request; any other value selects the favorites request.
     */
    private int listType;

    /**
     * 需要高亮显示的前几个用户的数量
     */
    private int preloadCount = 0;

    /**
     * UI side observe this source
     */
    private MutableLiveData<Resource<List<ViewTypeItem>>> userListLiveData = new MutableLiveData<>();

    /**
     * All loaded user
     */
    private volatile List<ViewTypeItem> items = new ArrayList<>();

    /**
     * Set before or after the label exists: setAdapter and the login-info callback both hand the
     * current RelationLabel to it.
     */
    private
    @Nullable
    FragmentUsersBinding adapter;

    /**
     * Null until the first login info arrives.
     */
    private
    @Nullable
    RelationLabel followState;

    private MutableLiveData<LoadMoreItem.LoadMoreStatus> loadingStateLiveData = new MutableLiveData<>();

    private final LoginRepository dataRepository;
    private final UserApi networkApi;
    /**
     * Holds the paging cursor; it is updated from each successful response and read when the next
     * request is built.
     */
    private final LastIdTracker pagingParams;
    private final PushMessageRepository followRepository;

    @Inject
    public UserListViewModel(LoginRepository dataRepository, UserApi networkApi, LastIdTracker pagingParams, PushMessageRepository followRepository) {
        this.dataRepository = dataRepository;
        this.networkApi = networkApi;
        this.pagingParams = pagingParams;
        this.followRepository = followRepository;
    }

    public void loadUserInfo(long userId, int listType) {
        this.userId = userId;
        this.listType = listType;

        // 获取当前登录用户的信息，用于知道是否自己在看自己，优化显示
        register(dataRepository.observeLoginInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<LoginInfo>() {
                    @Override
                    public void accept(LoginInfo loginInfo) throws Exception {
                        // userId here is the method parameter, so each call compares against the
                        // user it was called with.
                        isSelf = loginInfo.userId == userId;
                        followState = new RelationLabel(listType, isSelf);
                        if (adapter != null) {
                            adapter.setUser(followState);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged; isSelf and the label keep their previous values.
                        Logger.e(throwable, "" + throwable.getMessage());
                    }
                }));
    }

    public void setAdapter(@Nullable FragmentUsersBinding adapter) {
        this.adapter = adapter;
        if (this.followState != null && this.adapter != null) {
            this.adapter.setUser(this.followState);
        }
    }

    /**
     * The {@link UserItemViewModel} data source.
     * UI side should update list if changed.
     *
     * @return fixed source
     */
    public LiveData<Resource<List<ViewTypeItem>>> getUserList() {
        return userListLiveData;
    }

    /**
     * @param refresh if true, it's refresh, so fully update the
     *                user list with the latest data
     */
    public void loadFollowList(final boolean refresh) {
        // No observeOn is used, so the callbacks run off the main thread and the results are sent
        // with postValue, the LiveData setter meant for background threads.
        requestFollowList(refresh)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<UserListResponse3>() {
                    @Override
                    public void accept(UserListResponse3 response) throws Exception {
                        if (response.isSuccess()) {
                            // The cursor is advanced before the list is built, and only on
                            // success.
                            pagingParams.updateLastId(response);
                            // Builds on a copy so the previously posted list is not changed; a
                            // refresh clears the copy, a load-more appends to it.
                            final List<ViewTypeItem> newItems = new ArrayList<>(items);
                            if (refresh) {
                                newItems.clear();
                                loadingStateLiveData.postValue(LoadMoreItem.LoadMoreStatus.PREPARE_LOADING);
                            } else if (response.getUsers().size() > 0) {
                                loadingStateLiveData.postValue(LoadMoreItem.LoadMoreStatus.PREPARE_LOADING);
                            } else {
                                // 当前返回的列表为空，说明不会再有下一页了！
                                loadingStateLiveData.postValue(LoadMoreItem.LoadMoreStatus.NO_MORE);
                            }
                            int count = 0;
                            for (UserNetModel2 item : response.getUsers()) {
                                UserItemViewModel viewModel = new UserItemViewModel(item.toUserInfo(), UserListViewModel.this, dataRepository);

                                // count restarts for each response, so the first preloadCount rows
                                // of every page are highlighted. Example: preloadCount 3 and a
                                // load-more page of 10 highlights that page's first 3 rows too.
                                if (count < preloadCount && isSelf) {
                                    viewModel.setHighlighted(true);
                                }
                                newItems.add(viewModel);
                                ++count;
                            }
                            // The volatile field is swapped to the new list rather than mutated.
                            items = newItems;
                            userListLiveData.postValue(Resource.success(newItems));
                        } else {
                            // A failed response becomes an error resource carrying its message and
                            // no data.
                            userListLiveData.postValue(Resource.error(new NetworkException(response.getErrorMessage()), null));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors thrown by the request are posted as an error resource with no
                        // data.
                        userListLiveData.postValue(Resource.error(throwable, null));
                    }
                });
    }

    /**
     * Also highlights rows that are already loaded, counting down the parameter while the field
     * keeps the full value; rows are never un-highlighted here. Example: preloadCount 2 with 5
     * loaded rows highlights the first two.
     */
    public void setPreloadCount(int preloadCount) {
        this.preloadCount = preloadCount;
        if (isSelf && items != null && items.size() > 0) {
            for (ViewTypeItem item : items) {
                if (preloadCount <= 0) {
                    break;
                }
                if (item instanceof UserItemViewModel) {
                    ((UserItemViewModel) item).setHighlighted(true);
                    --preloadCount;
                }
            }
        }
    }

    /**
     * 按列表类型选择请求的接口
     */
    private Flowable<UserListResponse3> requestFollowList(boolean isRefresh) {
        // The cursor from pagingParams is sent with the user id to whichever endpoint listType
        // picks.
        final Long lastId = pagingParams.consumeLastId(isRefresh);
        if (listType == 1) {
            return networkApi.getUserFans(userId, lastId);
        } else {
            return networkApi.getUserFavorites(userId, lastId);
        }
    }


    /**
     * Toggles the follow state of the clicked user and sends the matching request.
     *
     * @param userItem the user clicked
     */
    @Override
    public void onFollowToggle(UserItemViewModel userItem) {
        // The row must hold a user; a null item would fail on hasRelation.
        final UserEntity item = userItem.getUserItem();
        // The UI changes before the request is sent and is not rolled back on failure, since the
        // requests below only log errors. With a relation the row gets 0 and unfavoriteUser is
        // called; without one it gets 1 and favoriteUser is called.
        if (item.hasRelation()) {
            // 此时是取消关注，更新UI
            item.relation = 0;
            userItem.notifyChange();
            followUser(item);
        } else {
            // 此时是关注用户，更新UI
            item.relation = 1;
            userItem.notifyChange();
            unfollowUser(item);
        }
    }

    /**
     * 取消关注时，调用这个API
     */
    private void followUser(final UserEntity item) {
        // The response is ignored; only an error is logged.
        networkApi.unfavoriteUser(item.id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<RecordTemplateResponse>() {
                    @Override
                    public void accept(RecordTemplateResponse o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable, "" + throwable.getMessage());
                    }
                });
    }

    /**
     * 关注用户时，调用这个API
     */
    private void unfollowUser(final UserEntity item) {
        // The response is ignored; only an error is logged.
        networkApi.favoriteUser(item.id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<RecordTemplateResponse>() {
                    @Override
                    public void accept(RecordTemplateResponse o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable, "" + throwable.getMessage());
                    }
                });
    }

    /**
     * Status values are posted by loadFollowList: PREPARE_LOADING after a refresh or a non-empty
     * page, NO_MORE after an empty load-more.
     */
    public LiveData<LoadMoreItem.LoadMoreStatus> getLoadingState() {
        return loadingStateLiveData;
    }

}
