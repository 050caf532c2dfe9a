/*
 * One page of like messages, returned by fetchLikeMessages in MessageService. Its entries are
 * CommentMessage values, and typeAdapter(Gson) supplies
 * LikeMessageResponseValue.LikeMessageResponseTypeAdapter.
 */
package top.selnerio.taolu.network.message;

import com.google.gson.TypeAdapter;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;

@AutoValue
public abstract class LikeMessageResponse2 implements PageResponse {

    public static TypeAdapter<LikeMessageResponse2> typeAdapter(Gson gson) {
        return new LikeMessageResponseValue.LikeMessageResponseTypeAdapter(gson);
    }

    public abstract List<CommentMessage> getLikes();
}
