package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import top.selnerio.youpeng_base.network.PageResponse;

/**
 * 模板首页图片
 */
@com.a.b.a.c_2
public abstract class ImageInfoNetModel implements PageResponse {
    public static com.a.d.x<ImageInfoNetModel> typeAdapter(com.a.d.f gson) {
        return new AutoValue_ImageInfoNetModel.GsonTypeAdapter(gson);
    }


    /**
     * Both fields are nullable: a Long id and a String URL, so a response without an image gives
     * null, not 0.
     */
    @Nullable
    public abstract Long getId();

    @com.a.d.a.c_2(a = "full_url")
    @Nullable
    public abstract String getFullUrl();

}
