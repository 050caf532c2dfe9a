/*
 * Gson-parsed page response carrying an optional image id and an optional full_url.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import top.selnerio.youpeng_base.network.PageResponse;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * 模板首页图片
 */
@AutoValue
public abstract class ImageInfoNetModel implements PageResponse {
    /**
     * The adapter Gson uses is the nested GsonTypeAdapter of LinkResponse.
     */
    public static TypeAdapter<ImageInfoNetModel> typeAdapter(Gson gson) {
        return new LinkResponse.GsonTypeAdapter(gson);
    }


    @Nullable
    public abstract Long getId();

    @SerializedName("full_url")
    @Nullable
    public abstract String getFullUrl();

}
