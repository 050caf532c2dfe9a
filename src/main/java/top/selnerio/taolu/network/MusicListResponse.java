/*
 * AutoValue paged response holding a list of MusicItem2 entries, each convertible to a
 * MusicEntity. Gson reads it through the adapter that typeAdapter returns.
 */
package top.selnerio.taolu.network;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;

@AutoValue
public abstract class MusicListResponse implements PageResponse {
    public static TypeAdapter<MusicListResponse> typeAdapter(Gson gson) {
        return new BgmListResponse.BgmListResponseAdapter(gson);
    }

    public abstract List<MusicItem2> getMusicList();
}
