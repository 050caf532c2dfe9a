/*
 * AutoValue page response whose items are MusicBgItem entries; the static typeAdapter factory
 * gives Gson the adapter that parses it.
 */
package top.selnerio.taolu.network;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;

@AutoValue
public abstract class TemplateList implements PageResponse {

    public static TypeAdapter<TemplateList> typeAdapter(Gson gson) {
        return new TagsPageResult.TagsPageResultTypeAdapter(gson);
    }

    public abstract List<MusicBgItem> getItems();

}
