/*
 * Gson-parsed response for a single comment, exposing one required TemplateNetModel.
 */
package top.selnerio.taolu.network;

import top.selnerio.youpeng_base.network.PageResponse;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * 获取评论详情
 */
@AutoValue
public abstract class TemplateDetailResponse implements PageResponse {
    /**
     * The adapter comes from the nested type inside CommentResponseImpl.
     */
    public static TypeAdapter<TemplateDetailResponse> typeAdapter(Gson gson) {
        return new CommentResponseImpl.CommentResponseTypeAdapter(gson);
    }

    public abstract TemplateNetModel getTemplate();
}
