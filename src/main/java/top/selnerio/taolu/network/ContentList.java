/*
 * AutoValue page response holding a list of TemplateItemNetModel entries; the static typeAdapter
 * method supplies the Gson adapter that parses it.
 */
package top.selnerio.taolu.network;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;

@AutoValue
public abstract class ContentList implements PageResponse {

    public static TypeAdapter<ContentList> typeAdapter(Gson gson) {
        return new TemplateListResponse.TemplateListResponseAdapter(gson);
    }

    public abstract List<TemplateItemNetModel> getItems();

}
