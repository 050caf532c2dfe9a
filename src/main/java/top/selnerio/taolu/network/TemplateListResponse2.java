/*
 * AutoValue paged response holding a list of TemplateItem entries, each converting to a SubComment
 * through toTemplate. Gson reads it through typeAdapter's adapter.
 */
package top.selnerio.taolu.network;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;

@AutoValue
public abstract class TemplateListResponse2 implements PageResponse {
    public static TypeAdapter<TemplateListResponse2> typeAdapter(Gson gson) {
        return new CommentsReply.CommentsReplyAdapter(gson);
    }

    public abstract List<TemplateItem> getItems();
}
