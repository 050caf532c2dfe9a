/*
 * Paged comment-list response with a required list of TemplateNetModel comments and an optional
 * hot-comment list. Gson gets its instances through the static typeAdapter factory.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * 获取模板的评论列表
 */
@AutoValue
public abstract class CommentListResponse implements PageResponse {
    /**
     * Gson calls this factory to build the adapter, which comes from the nested type inside
     * CommentListResponseImpl.
     */
    public static TypeAdapter<CommentListResponse> typeAdapter(Gson gson) {
        return new CommentListResponseImpl.CommentListResponseTypeAdapter(gson);
    }


    public abstract List<TemplateNetModel> getComments();


    /**
     * 热评
     */
    @SerializedName("hot_comments")
    @Nullable
    public abstract List<TemplateNetModel> getHotComments();

}
