package top.selnerio.taolu.network;

import top.selnerio.taolu.model.user.TemplateRepository;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * 从网络访问获取的用户模型
 */
@com.a.b.a.c_2
public abstract class UserNetModel2 implements UserInfo {
    public static com.a.d.x<UserNetModel2> typeAdapter(com.a.d.f gson) {
        return new AutoValue_UserNetModel2.GsonTypeAdapter(gson);
    }

    public UserEntity toUserInfo() {
        return TemplateRepository.toDetail(this);
    }
}
