/*
 * AutoValue paged response wrapping a single TemplateItem, read by Gson through the adapter
 * typeAdapter builds from the given Gson.
 */
package top.selnerio.taolu.network;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import top.selnerio.youpeng_base.network.PageResponse;

@AutoValue
public abstract class ItemWrapper implements PageResponse {
    public static TypeAdapter<ItemWrapper> typeAdapter(Gson gson) {
        return new AnswerReply.AnswerReplyAdapter(gson);
    }

    public abstract TemplateItem getItem();
}
