/*
 * AutoValue response returned by the introduce_info endpoint of AppConfigService, carrying three
 * separate ImageUrl lists and meeting the PageResponse contract; Gson parses it through the static
 * typeAdapter factory.
 */
package top.selnerio.taolu.network;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;

@AutoValue
public abstract class IntroduceInfo implements PageResponse {

    public static TypeAdapter<IntroduceInfo> typeAdapter(Gson gson) {
        return new StickerListResponse.StickerListResponseAdapter(gson);
    }

    public abstract List<ImageUrl> getImages();

    public abstract List<ImageUrl> getGalleries();

    public abstract List<ImageUrl> getBanners();

}
