/*
 * Gson-parsed template entry that implements PostDetail and can convert itself into the app's
 * Template model through TemplateRepository2.
 */
package top.selnerio.taolu.network;

import top.selnerio.taolu.model.template.Template;
import top.selnerio.taolu.model.template.TemplateRepository2;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * 从网路访问是获取的排版模板
 */
@AutoValue
public abstract class TemplateItemNetModel implements PostDetail {

    public static TypeAdapter<TemplateItemNetModel> typeAdapter(Gson gson) {
        // The adapter Gson uses is the nested adapter of ShowNetModel.
        return new ShowNetModel.ShowNetModelTypeAdapter(gson);
    }

    /**
     * Does no mapping itself: it hands this instance to TemplateRepository2.toTemplate and returns
     * that result.
     */
    public Template toTemplateModel() {
        return TemplateRepository2.toTemplate(this);
    }

}
