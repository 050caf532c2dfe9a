/*
 * AutoValue page of background image items, one of the PageResponse types; Gson gets its adapter
 * from the static typeAdapter factory.
 */
package top.selnerio.taolu.network;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;

@AutoValue
public abstract class BackgroundImageList implements PageResponse {

    public static TypeAdapter<BackgroundImageList> typeAdapter(Gson gson) {
        return new ChatPageResult.ChatPageResultTypeAdapter(gson);
    }

    public abstract List<BackgroundImageItem> getItems();

}
