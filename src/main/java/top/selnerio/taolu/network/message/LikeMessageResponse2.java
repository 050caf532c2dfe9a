package top.selnerio.taolu.network.message;

import com.a.d.x;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;

@com.a.b.a.c_2
public abstract class LikeMessageResponse2 implements PageResponse {

    public static x<LikeMessageResponse2> typeAdapter(com.a.d.f gson) {
        return new AutoValue_LikeMessageResponseValue.LikeMessageResponseTypeAdapter(gson);
    }

    /**
     * Likes reuse the CommentMessage shape rather than a type of their own.
     */
    public abstract List<CommentMessage> getLikes();
}
