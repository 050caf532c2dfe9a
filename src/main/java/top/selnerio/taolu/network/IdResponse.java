/*
 * AutoValue paged response carrying one numeric id, read by Gson through the adapter typeAdapter
 * builds from the given Gson.
 */
package top.selnerio.taolu.network;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import top.selnerio.youpeng_base.network.PageResponse;

@AutoValue
public abstract class IdResponse implements PageResponse{
    public static TypeAdapter<IdResponse> typeAdapter(Gson gson) {
        return new IdReply.IdReplyAdapter(gson);
    }

    public abstract long getId();
}
