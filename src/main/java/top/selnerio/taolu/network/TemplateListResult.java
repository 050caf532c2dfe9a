/*
 * AutoValue page response listing UserNetModel2 items with a total count. Both the list and the
 * total are Nullable, so callers check for null before iterating or unboxing.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;

@AutoValue
public abstract class TemplateListResult implements PageResponse {

    public static TypeAdapter<TemplateListResult> typeAdapter(Gson gson) {
        return new UsersPageResult.UsersPageResultTypeAdapter(gson);
    }

    @Nullable
    public abstract List<UserNetModel2> getItems();

    @Nullable
    public abstract Integer getTotal();

}
