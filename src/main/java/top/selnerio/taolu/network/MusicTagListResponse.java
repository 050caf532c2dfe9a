/*
 * AutoValue paged response holding a list of MusicBgItem tags, each of which can become a music
 * item or a background tag from its id and name.
 */
package top.selnerio.taolu.network;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;

@AutoValue
public abstract class MusicTagListResponse implements PageResponse {
    public static TypeAdapter<MusicTagListResponse> typeAdapter(Gson gson) {
        return new TagMessageResult.MessageTagsAdapter(gson);
    }

    public abstract List<MusicBgItem> getTags();
}
