/*
 * Response model for a paged hot-word result, with the other accessors coming from PageResponse;
 * Gson reads and writes it only through the adapter from typeAdapter, which builds
 * HotWordResponseImpl instances.
 */
package top.selnerio.taolu.network.hotword;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;

@AutoValue
public abstract class HotWordResponse implements PageResponse {

    public static TypeAdapter<HotWordResponse> typeAdapter(Gson gson) {
        return new HotWordResponseImpl.HotWordResponseTypeAdapter(gson);
    }

    /**
     * key是hot_words
     * value是对应返回的热词
     */
    @SerializedName("hot_words")
    public abstract List<String> getHotWords();


}
