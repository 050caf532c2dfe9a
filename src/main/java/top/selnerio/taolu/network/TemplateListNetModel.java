package top.selnerio.taolu.network;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;

@com.a.b.a.c_2
public abstract class TemplateListNetModel implements PageResponse {
    public static com.a.d.x<TemplateListNetModel> typeAdapter(com.a.d.f gson) {
        return new AutoValue_TemplateListNetModel.GsonTypeAdapter(gson);
    }

    /**
     * Not marked Nullable, unlike the template lists in the user response classes.
     */
    public abstract List<TemplateItemNetModel> getTemplates();
}
