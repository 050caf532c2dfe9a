/*
 * Keeps a user's profile in step between the local UserDao cache and the server, and sends profile
 * edits. loadUser reads only the cache, while refreshUser fetches from UserApi on the io scheduler
 * and stores successful replies with insertUser. The nickname, signature and gender methods each
 * call updateUserInfo with one filled argument. uploadFile first uploads an image through
 * ImageUploader and then sends its ID the same way. All four edits publish loading, then success
 * or error, into one shared MutableLiveData that callers read through getUpdateResult, and
 * uploadFile keeps its Disposable so a newer upload stops an older one.
 */
package top.selnerio.taolu.model.user;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.orhanobut.logger.Logger;

import java.io.File;

import javax.inject.Inject;

import top.selnerio.taolu.model.file.ImageUploader;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.network.ImageInfoNetModel;
import top.selnerio.taolu.network.RecordTemplateResponse;
import top.selnerio.taolu.network.UserApi;
import top.selnerio.taolu.network.UserInfo;
import top.selnerio.taolu.network.UserInfoResponse;
import top.selnerio.youpeng_base.network.NetworkException;
import top.selnerio.youpeng_base.network.Resource;

/**
 * 用户信息仓库：读取本地缓存、从服务器刷新用户数据，并提交资料修改。
 */
@SuppressWarnings("WeakerAccess")
public class UserRepository {

    /**
     * Handle of the latest upload chain. It is kept so that a new upload can stop the previous one
     * before that one writes into result.
     */
    private Disposable uploadDisposable;

    /**
     * Local store that loadUser reads and refreshUser writes; no other method touches it.
     */
    private final UserDao cache;
    private final UserApi api;
    /**
     * Used only by uploadFile, where a successful upload supplies the image ID for updateUserInfo.
     */
    private final ImageUploader uploader;
    /**
     * Read only in refreshUser, where getLoginInfo().userId decides whether a fetched record
     * belongs to the logged-in user.
     */
    private final LoginRepository accountManager;
    /**
     * Written only from refreshUser, and only with the tempRelation of the logged-in user's own
     * record.
     */
    private final PushMessageRepository likeStore;

    /**
     * 最近一次修改请求的结果。
     */
    private MutableLiveData<Resource<String>> result = new MutableLiveData<>();

    /**
     * Built by injection, and also by UserRepository_Factory, which passes the five
     * dependencies in this same order.
     */
    @Inject
    public UserRepository(
            UserDao userDao,
            UserApi api,
            ImageUploader uploader,
            LoginRepository accountManager,
            PushMessageRepository likeStore) {
        // The constructor only stores references; no dependency is called until a method runs.
        cache = userDao;
        this.api = api;
        this.uploader = uploader;
        this.accountManager = accountManager;
        this.likeStore = likeStore;
    }

    /**
     * 从缓存读取用户数据
     *
     * @param templateId 用户编号
     */
    public Flowable<UserEntity> loadUser(long templateId) {
        // This reads only the local cache and makes no network call. A missing row stays missing
        // until refreshTemplate stores one.
        return cache.findUserMaybe(templateId);
    }

    /**
     * 从服务器刷新用户数据
     */
    public void refreshUser(long templateId) {
        // 从服务器获取数据并写入本地数据库
        api.getUser(templateId)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<UserInfoResponse>() {
                    // No observeOn follows subscribeOn, so this callback, the insert and the
                    // likeStore update run off the main thread, on whatever thread the request
                    // emits on.
                    @Override
                    public void accept(UserInfoResponse userInfoResponse) throws Exception {
                        // Only a response whose isSuccess() is true is written to the cache.
                        // Otherwise the server message is only logged and the cached row is left
                        // as it was.
                        if (userInfoResponse.isSuccess()) {
                            UserEntity entity = userInfoResponse.toUserInfo();
                            // The insert comes before the logged-in check, so a successful refresh
                            // of any user id updates the cache, not just the current user's row.
                            cache.insertUser(entity);

                            //是当前登录用户时，更新likeStore
                            if (entity.id == accountManager.getLoginInfo().userId
                                    && entity.tempRelation != null) {
                                // likeStore changes only for the logged-in user's own record, and
                                // only when tempRelation is present. Other users' records never
                                // touch it.
                                likeStore.setTotalCount(entity.tempRelation);
                            }

                        } else {
                            Logger.e(userInfoResponse.getErrorMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed refresh is only logged. result is not touched, so getResult
                        // observers see nothing from a refresh.
                        Logger.e(throwable, "" + throwable.getMessage());
                    }
                });
    }

    /**
     * 提交新的 title，结果写入 result
     *
     * @param title 新的值
     */
    public void updateNickname(String title) {
        // Loading is set before the request. Every save and upload shares this one result, so when
        // two overlap, whichever finishes last decides the final state.
        result.setValue(Resource.loading(null));
        // Argument position picks the field: title, image ID, description, status. Each save
        // method fills exactly one position and passes null for the rest.
        api.updateUserInfo(title, null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecordTemplateResponse>() {
                    // The observeOn(mainThread) above puts this callback on the main thread, which
                    // is what allows setValue rather than postValue here.
                    @Override
                    public void accept(RecordTemplateResponse recordTemplateResponse) throws Exception {
                        if (recordTemplateResponse.isSuccess()) {
                            // Success carries an empty string rather than data, so callers should
                            // read the status, not the payload.
                            result.setValue(Resource.success(""));
                        } else {
                            // The server's error text becomes the Resource message and the data
                            // stays null, so observers must read the message, not the payload.
                            result.setValue(Resource.error(recordTemplateResponse.getErrorMessage(), null));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport and parse failures land here; getMessage() is passed as is and
                        // can be null for an exception built without a message.
                        result.setValue(Resource.error(throwable.getMessage(), null));
                    }
                });
    }

    /**
     * 上传本地图片，并用得到的图片 ID 提交资料修改；会取消仍在进行的上一次上传
     *
     * @param backgroundImage 图片文件
     */
    public void uploadFile(File backgroundImage) {
        // A previous upload that has not finished is stopped first. Otherwise its late result
        // could overwrite the state of this newer request.
        if (uploadDisposable != null && !uploadDisposable.isDisposed()) {
            uploadDisposable.dispose();
        }
        // setValue runs on the calling thread, so uploadFile, like the other edit methods, has to
        // be called on the main thread; the later callbacks switch to postValue.
        result.setValue(Resource.loading(null));
        // The field is replaced at once with the new chain, so the check at the top of the next
        // call can dispose only this upload. The chain uploads first and then flatMaps into
        // updateUserInfo, so the profile update never starts before the image upload has answered.
        uploadDisposable = uploader.uploadImage(backgroundImage)
                .flatMap(new Function<ImageInfoNetModel, SingleSource<RecordTemplateResponse>>() {
                    @Override
                    public SingleSource<RecordTemplateResponse> apply(ImageInfoNetModel imageInfoResponse) throws Exception {
                        // A failed upload throws here. That skips the profile update and ends in
                        // the error handler below with the upload's message.
                        if (imageInfoResponse.isSuccess()) {
                            // getId() is read only after isSuccess(); for an id of 42, the next
                            // call is updateUserInfo(null, 42, null, null).
                            long imageId = imageInfoResponse.getId();
                            // The uploaded image's ID goes in the second position of
                            // updateUserInfo.
                            return api.updateUserInfo(null, imageId, null, null);
                        } else {
                            throw new NetworkException(imageInfoResponse.getErrorMessage());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<RecordTemplateResponse>() {
                    // No observeOn is applied in this chain, so these callbacks can run on a
                    // background thread; that is why they use postValue.
                    @Override
                    public void accept(RecordTemplateResponse recordTemplateResponse) throws Exception {
                        if (recordTemplateResponse.isSuccess()) {
                            result.postValue(Resource.success(""));
                        } else {
                            result.postValue(Resource.error(recordTemplateResponse.getErrorMessage(), null));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike the save methods, this path logs the failure before publishing
                        // it.
                        Logger.e(throwable, throwable.getMessage());

                        // This single handler receives both the NetworkException thrown in flatMap
                        // and any failure of the upload or of the updateUserInfo request.
                        result.postValue(Resource.error(throwable.getMessage(), null));
                    }
                });
    }

    /**
     * Returns the same instance for the repository's whole life, typed as read-only LiveData.
     * Observers receive states from every edit method in turn, and nothing in a value tells which
     * method produced it.
     */
    public LiveData<Resource<String>> getUpdateResult() {
        return result;
    }

    /**
     * 将网络返回的用户信息转换为本地实体
     */
    public static UserEntity toDetail(UserInfo info) {
        // Field names do not all match the source. description comes from getWhatsup, likeCount
        // from getLikedCount, followCount from getFavoriteCount, and tempRelation from
        // getNewFansCount.
        UserEntity detail = new UserEntity();
        // info is dereferenced without a null check, so a null argument throws
        // NullPointerException at getId().
        detail.id = (info.getId());
        detail.name = (info.getName());
        detail.avatar = (info.getAvatar());
        detail.desc = (info.getWhatsup());
        detail.avatarOrigin = (info.getAvatarOrigin());
        detail.relation = (info.getRelation());
        detail.gender = (info.getGender());
        detail.likeCount = (info.getLikedCount());
        detail.followCount = (info.getFavoriteCount());
        detail.fansCount = (info.getFansCount());
        detail.tempRelation = (info.getNewFansCount());
        return detail;
    }

    /**
     * Same flow as saveTemplateTitle, with the description in the third position of
     * updateUserInfo.
     */
    public void updateSignature(String description) {
        // Loading is published synchronously with setValue before the request, so this must run on
        // the main thread.
        result.setValue(Resource.loading(null));
        // The description fills the third slot; updateSignature("hi") sends (null, null, "hi",
        // null).
        api.updateUserInfo(null, null, description, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecordTemplateResponse>() {
                    @Override
                    public void accept(RecordTemplateResponse recordTemplateResponse) throws Exception {
                        if (recordTemplateResponse.isSuccess()) {
                            // Same outcome mapping as updateNickname: success publishes an empty
                            // string, an unsuccessful reply publishes its error message, and a
                            // thrown error publishes its exception message.
                            result.setValue(Resource.success(""));
                        } else {
                            result.setValue(Resource.error(recordTemplateResponse.getErrorMessage(), null));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.setValue(Resource.error(throwable.getMessage(), null));
                    }
                });
    }

    /**
     * Same flow as saveTemplateTitle, with status in the fourth position. The int is boxed, so
     * this position is never null here.
     */
    public void updateGender(int status) {
        result.setValue(Resource.loading(null));
        // For example, updateGender(2) sends (null, null, null, 2).
        api.updateUserInfo(null, null, null, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecordTemplateResponse>() {
                    @Override
                    public void accept(RecordTemplateResponse recordTemplateResponse) throws Exception {
                        if (recordTemplateResponse.isSuccess()) {
                            result.setValue(Resource.success(""));
                        } else {
                            result.setValue(Resource.error(recordTemplateResponse.getErrorMessage(), null));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.setValue(Resource.error(throwable.getMessage(), null));
                    }
                });
    }
}
