package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;

/**
 * 获取用户创建的模板列表
 */
@com.a.b.a.c_2
public abstract class UserTemplatesResponse implements PageResponse {
    public static com.a.d.x<UserTemplatesResponse> typeAdapter(com.a.d.f gson) {
        return new AutoValue_UserTemplatesResponse.GsonTypeAdapter(gson);
    }

    /**
     * A page may come back without a templates list.
     */
    @Nullable
    public abstract List<TemplateItemNetModel> getTemplates();

    /**
     * Boxed Integer, so a missing count stays null instead of becoming 0.
     */
    @Nullable
    public abstract Integer getCount();
}
