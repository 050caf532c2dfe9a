/*
 * A comment notification holding a user, a time, an optional comment and answer, and its template.
 * typeAdapter(Gson) returns CommentMessageTypeAdapter, which maps these to the JSON keys user,
 * time, comment, answer and template.
 */
package top.selnerio.taolu.network.message;

import android.support.annotation.Nullable;

import com.google.gson.TypeAdapter;

import top.selnerio.taolu.network.UserNetModel2;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;

@AutoValue
public abstract class CommentMessage {

    public abstract UserNetModel2 getUser();

    public abstract long getTime();

    @Nullable
    public abstract Comment getComment();

    @Nullable
    public abstract Comment getAnswer();

    public abstract Template getTemplate();

    public static TypeAdapter<CommentMessage> typeAdapter(Gson gson) {
        return new AutoValue_CommentMessage.CommentMessageTypeAdapter(gson);
    }
}
