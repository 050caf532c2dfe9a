package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import top.selnerio.youpeng_base.network.PageResponse;

/**
 * 获取模板详情
 */
@com.a.b.a.c_2
public abstract class TemplateItemResponse implements PageResponse {
    public static com.a.d.x<TemplateItemResponse> typeAdapter(com.a.d.f gson) {
        return new AutoValue_TemplateItemResponse.GsonTypeAdapter(gson);
    }

    /**
     * Nullable, so a detail response may carry no template; check before converting.
     */
    @Nullable
    public abstract TemplateItemNetModel getTemplate();

}
