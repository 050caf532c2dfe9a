/*
 * Gson-parsed user-info response that implements UserInfo and PageResponse and converts itself to
 * a UserEntity.
 */
package top.selnerio.taolu.network;

import top.selnerio.taolu.model.user.UserRepository;
import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.youpeng_base.network.PageResponse;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * 获取用户信息
 */
@AutoValue
public abstract class UserInfoResponse implements UserInfo, PageResponse {

    /**
     * The adapter comes from the nested type in UserProfile2.
     */
    public static TypeAdapter<UserInfoResponse> typeAdapter(Gson gson) {
        return new UserProfile2.UserProfileAdapter(gson);
    }

    /**
     * Delegates to UserRepository.toDetail, the same conversion UserNetModel2 uses.
     */
    public UserEntity toUserInfo() {
        return UserRepository.toDetail(this);
    }

}
