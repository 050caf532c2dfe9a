package top.selnerio.taolu.network.message;

import android.support.annotation.ag;

import com.a.d.x;

@com.a.b.a.c_2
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
    @ag
    public abstract String getImage();

    /**
     * Each call builds a new adapter bound to the given gson; nothing is cached here.
     */
    public static x<Comment> typeAdapter(com.a.d.f gson) {
        return new AutoValue_MessageCommentNetModelValue.MessageCommentTypeAdapter(gson);
    }


}
