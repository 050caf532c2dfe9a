/*
 * Value type for one comment, holding an id, text content and an optional image. typeAdapter(Gson)
 * hands Gson the MessageCommentNetModelValue.MessageCommentTypeAdapter to convert it to and from
 * JSON.
 */
package top.selnerio.taolu.network.message;

import android.support.annotation.Nullable;

import com.google.gson.TypeAdapter;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;

@AutoValue
public abstract class Comment {

    /**
     * 评论id
     */
    public abstract long getId();

    /**
     * 文字内容
     */
    public abstract String getContent();

    /**
     * 图片的地址链接，不一定存在
     */
    @Nullable
    public abstract String getImage();

    public static TypeAdapter<Comment> typeAdapter(Gson gson) {
        return new MessageCommentNetModelValue.MessageCommentTypeAdapter(gson);
    }


}
