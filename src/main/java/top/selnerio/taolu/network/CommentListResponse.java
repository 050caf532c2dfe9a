package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;

/**
 * 获取模板的评论列表
 */
@com.a.b.a.c_2
public abstract class CommentListResponse implements PageResponse {
    public static com.a.d.x<CommentListResponse> typeAdapter(com.a.d.f gson) {
        return new AutoValue_CommentListResponse.GsonTypeAdapter(gson);
    }


    /**
     * Not marked Nullable, unlike getHotComments below, which may be absent.
     */
    public abstract List<TemplateNetModel> getComments();


    /**
     * 热评
     */
    @com.a.d.a.c_2(a = "hot_comments")
    @Nullable
    public abstract List<TemplateNetModel> getHotComments();

}
