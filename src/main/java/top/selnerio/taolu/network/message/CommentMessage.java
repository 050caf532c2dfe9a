package top.selnerio.taolu.network.message;

import android.support.annotation.ag;

import com.a.d.x;

import top.selnerio.taolu.network.UserNetModel2;

@com.a.b.a.c_2
public abstract class CommentMessage {

    public abstract UserNetModel2 getUser();

    public abstract long getTime();

    @ag
    public abstract Comment getComment();

    @ag
    public abstract Comment getAnswer();

    public abstract Template getTemplate();

    public static x<CommentMessage> typeAdapter(com.a.d.f gson) {
        return new AutoValue_CommentMessage.CommentMessageTypeAdapter(gson);
    }
}
