/*
 * Retrofit interface for user endpoints: profile update, current and other users' info, fan and
 * following lists, mobile binding and follow or unfollow. Profile and mobile calls return an
 * RxJava Single, and the rest return a Flowable. Form fields and the last_id query are boxed and
 * @Nullable, and Retrofit leaves a null value out of the request. A profile update can therefore
 * send only some of its four fields, and a null last_id requests the first page of a list.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import io.reactivex.Flowable;
import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * bindMobile and confirmMobile both send a device_id, so the caller passes the same device id to
 * each call of the binding step.
 */
public interface UserApi {
    /**
     * 更改自己的用户信息
     */
    @FormUrlEncoded
    @POST("/user")
    Single<RecordTemplateResponse> updateUserInfo(@Field("nick_name") @Nullable String nickName, @Field("avatar") @Nullable Long avatarId, @Field("whatsup") @Nullable String whatsup, @Field("gender") @Nullable Integer gender);

    /**
     * 获取当前用户信息
     */
    @GET("/user")
    Flowable<UserInfoResponse> getCurrentUser();

    /**
     * 获取用户信息
     */
    @GET("/user/{userId}")
    Flowable<UserInfoResponse> getUser(@Path("userId") long userId);

    /**
     * 获取用户的粉丝列表
     */
    @GET("/user/{userId}/fans")
    Flowable<UserListResponse3> getUserFans(@Path("userId") long userId, @Query("last_id") @Nullable Long lastId);


    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("/mobile")
    Single<RecordTemplateResponse> bindMobile(@Field("device_id") String deviceId, @Field("mobile") String mobile);

    /**
     * 手机绑定的确认
     */
    @FormUrlEncoded
    @POST("/mobile/confirm")
    Single<RecordTemplateResponse> confirmMobile(@Field("device_id") String deviceId, @Field("code") String code);

    /**
     * 关注
     */
    @POST("/user/{id}/favorite")
    Flowable<RecordTemplateResponse> favoriteUser(@Path("id") long id);

    /**
     * 获取用户关注的人列表
     */
    @GET("/user/{userId}/favorite")
    Flowable<UserListResponse3> getUserFavorites(@Path("userId") long userId, @Query("last_id") @Nullable Long lastId);

    /**
     * 取消关注
     */
    @POST("/user/{id}/unfavorite")
    Flowable<RecordTemplateResponse> unfavoriteUser(@Path("id") long id);
}
