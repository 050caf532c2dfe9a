/*
 * Gson-parsed response for a single template. It wraps one TemplateItemNetModel that may be
 * missing.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import top.selnerio.youpeng_base.network.PageResponse;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * 获取模板详情
 */
@AutoValue
public abstract class TemplateItemResponse implements PageResponse {
    public static TypeAdapter<TemplateItemResponse> typeAdapter(Gson gson) {
        return new AutoValue_TemplateItemResponse.GsonTypeAdapter(gson);
    }

    /**
     * Nullable, so callers must check for null before calling toTemplateModel on the result.
     */
    @Nullable
    public abstract TemplateItemNetModel getTemplate();

}
