package top.selnerio.taolu.network.message;

import com.a.d.x;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;

@com.a.b.a.c_2
public abstract class CommentMessageResponse2 implements PageResponse {

    public abstract List<CommentMessage> getComments();

    /**
     * Each call creates a new adapter bound to the given gson; nothing is cached here.
     */
    public static x<CommentMessageResponse2> typeAdapter(com.a.d.f gson) {
        return new AutoValue_CommentMessageResponseValue.CommentMessageResponseTypeAdapter(gson);
    }

}
