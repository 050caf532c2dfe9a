package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import b.a.l_2;

/**
 * All four parameters of updateUserInfo are nullable, so one call can carry any subset of nick
 * name, avatar id, whatsup and gender. bindMobile and confirmMobile both send a device_id field,
 * so both steps carry a device id alongside the mobile number or the code.
 */
public interface UserApi {
    /**
     * 更改自己的用户信息
     */
    @e.c.e_2
    @e.c.o(a = "/user")
    b.a.ak<RecordTemplateResponse> updateUserInfo(@e.c.c_2(a = "nick_name") @Nullable String nickName, @e.c.c_2(a = "avatar") @Nullable Long avatarId, @e.c.c_2(a = "whatsup") @Nullable String whatsup, @e.c.c_2(a = "gender") @Nullable Integer gender);

    /**
     * 获取当前用户信息
     */
    @e.c.f(a = "/user")
    l_2<UserInfoResponse> getCurrentUser();

    /**
     * 获取用户信息
     */
    @e.c.f(a = "/user/{userId}")
    l_2<UserInfoResponse> getUser(@e.c.s(a = "userId") long userId);

    /**
     * 获取用户的粉丝列表
     */
    @e.c.f(a = "/user/{userId}/fans")
    l_2<UserListResponse3> getUserFans(@e.c.s(a = "userId") long userId, @e.c.t(a = "last_id") @Nullable Long lastId);


    /**
     * 绑定手机号
     */
    @e.c.e_2
    @e.c.o(a = "/mobile")
    b.a.ak<RecordTemplateResponse> bindMobile(@e.c.c_2(a = "device_id") String deviceId, @e.c.c_2(a = "mobile") String mobile);

    /**
     * 手机绑定的确认
     */
    @e.c.e_2
    @e.c.o(a = "/mobile/confirm")
    b.a.ak<RecordTemplateResponse> confirmMobile(@e.c.c_2(a = "device_id") String deviceId, @e.c.c_2(a = "code") String code);

    /**
     * 关注
     */
    @e.c.o(a = "/user/{id}/favorite")
    l_2<RecordTemplateResponse> favoriteUser(@e.c.s(a = "id") long id);

    /**
     * 获取用户关注的人列表
     */
    @e.c.f(a = "/user/{userId}/favorite")
    l_2<UserListResponse3> getUserFavorites(@e.c.s(a = "userId") long userId, @e.c.t(a = "last_id") @Nullable Long lastId);

    /**
     * 取消关注
     */
    @e.c.o(a = "/user/{id}/unfavorite")
    l_2<RecordTemplateResponse> unfavoriteUser(@e.c.s(a = "id") long id);
}
