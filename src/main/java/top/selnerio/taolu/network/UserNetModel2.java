/*
 * Gson-parsed user model that implements UserInfo and converts itself to a UserEntity.
 */
package top.selnerio.taolu.network;

import top.selnerio.taolu.model.user.UserRepository;
import top.selnerio.taolu.model.user.UserEntity;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * 从网络访问获取的用户模型
 */
@AutoValue
public abstract class UserNetModel2 implements UserInfo {
    public static TypeAdapter<UserNetModel2> typeAdapter(Gson gson) {
        return new UserProfile.GsonTypeAdapter(gson);
    }

    /**
     * Delegates to UserRepository.toDetail, which TemplateNetModel relies on for the comment
     * owner.
     */
    public UserEntity toUserInfo() {
        return UserRepository.toDetail(this);
    }
}
