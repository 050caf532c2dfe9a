/*
 * Gson-parsed page response listing templates that a user's posts gained likes on. It carries an
 * optional template list and an optional count.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * 获取用户获赞的模板列表
 */
@AutoValue
public abstract class UserLikedTemplatesResponse implements PageResponse {
    public static TypeAdapter<UserLikedTemplatesResponse> typeAdapter(Gson gson) {
        return new AutoValue_UserLikedTemplatesResponse.GsonTypeAdapter(gson);
    }

    /**
     * Both getters are nullable, so callers must handle a missing list and a missing count
     * separately.
     */
    @Nullable
    public abstract List<TemplateItemNetModel> getTemplates();

    @Nullable
    public abstract Integer getCount();

}
