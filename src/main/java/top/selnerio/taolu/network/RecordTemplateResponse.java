/*
 * AutoValue paged response that adds no properties to PageResponse. Gson reads it through the
 * adapter typeAdapter builds from the given Gson.
 */
package top.selnerio.taolu.network;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import top.selnerio.youpeng_base.network.PageResponse;

@AutoValue
public abstract class RecordTemplateResponse implements PageResponse {

    public static TypeAdapter<RecordTemplateResponse> typeAdapter(Gson gson) {
        return new MessageResult.MessageAdapter(gson);
    }
}
