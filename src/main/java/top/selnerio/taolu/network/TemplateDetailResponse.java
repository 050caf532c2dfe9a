package top.selnerio.taolu.network;

import top.selnerio.youpeng_base.network.PageResponse;

/**
 * 获取评论详情
 */
@com.a.b.a.c_2
public abstract class TemplateDetailResponse implements PageResponse {
    public static com.a.d.x<TemplateDetailResponse> typeAdapter(com.a.d.f gson) {
        return new AutoValue_TemplateDetailResponse.GsonTypeAdapter(gson);
    }

    /**
     * The whole comment detail is a single TemplateNetModel.
     */
    public abstract TemplateNetModel getTemplate();
}
