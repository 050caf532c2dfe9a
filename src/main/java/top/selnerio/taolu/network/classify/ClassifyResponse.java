/*
 * Page of classifications exposing the PageResponse fields plus an optional list. Gson converts it
 * through the ClassifyResponseImpl adapter that typeAdapter returns.
 */
package top.selnerio.taolu.network.classify;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;
import com.google.auto.value.AutoValue;

/**
 * 接口返回的分类数据类
 */
@AutoValue
public abstract class ClassifyResponse implements PageResponse {

    public static TypeAdapter<ClassifyResponse> typeAdapter(Gson gson) {
        return new ClassifyResponseImpl.ClassifyResponseTypeAdapter(gson);
    }

    @Nullable
    public abstract List<ClassifyNetModel> getClassifications();
}
