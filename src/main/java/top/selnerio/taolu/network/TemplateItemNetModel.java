package top.selnerio.taolu.network;

import top.selnerio.taolu.model.template.Template;
import top.selnerio.taolu.model.template.TemplateRepository2;

/**
 * 从网路访问是获取的排版模板
 */
@com.a.b.a.c_2
public abstract class TemplateItemNetModel implements PostDetail {

    public static com.a.d.x<TemplateItemNetModel> typeAdapter(com.a.d.f gson) {
        return new AutoValue_TemplateItemNetModel.GsonTypeAdapter(gson);
    }

    /**
     * Conversion is handed to TemplateRepository2.toTemplate, which receives this object itself.
     */
    public Template toTemplateModel() {
        return TemplateRepository2.toTemplate(this);
    }

}
