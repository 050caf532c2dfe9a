/*
 * One page of comment messages, returned by fetchCommentMessages in MessageService. Beyond
 * PageResponse it carries a CommentMessage list, and typeAdapter(Gson) supplies
 * CommentMessageResponseValue.CommentMessageResponseTypeAdapter.
 */
package top.selnerio.taolu.network.message;

import com.google.gson.TypeAdapter;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;

@AutoValue
public abstract class CommentMessageResponse2 implements PageResponse {

    public abstract List<CommentMessage> getComments();

    public static TypeAdapter<CommentMessageResponse2> typeAdapter(Gson gson) {
        return new CommentMessageResponseValue.CommentMessageResponseTypeAdapter(gson);
    }

}
