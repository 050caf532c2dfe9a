package top.selnerio.taolu.network;

import top.selnerio.taolu.model.user.TemplateRepository;
import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.youpeng_base.network.PageResponse;

/**
 * 获取用户信息
 */
@com.a.b.a.c_2
public abstract class UserInfoResponse implements UserInfo, PageResponse {

    public static com.a.d.x<UserInfoResponse> typeAdapter(com.a.d.f gson) {
        return new AutoValue_UserInfoResponse.GsonTypeAdapter(gson);
    }

    public UserEntity toUserInfo() {
        return TemplateRepository.toDetail(this);
    }

}
