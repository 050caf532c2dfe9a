/*
 * AutoValue image reference made of an id and a full URL; IntroduceInfo groups lists of these into
 * images, galleries and banners.
 */
package top.selnerio.taolu.network;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ImageUrl {

    public static TypeAdapter<ImageUrl> typeAdapter(Gson gson) {
        return new ShortUrl.ShortUrlAdapter(gson);
    }

    public abstract long getId();

    @SerializedName("full_url")
    public abstract String getFullUrl();

}
