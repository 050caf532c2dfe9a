/*
 * Gson-parsed page response carrying a list of TemplateItemNetModel, with its adapter generated as
 * AutoValue_TemplateListNetModel.GsonTypeAdapter.
 */
package top.selnerio.taolu.network;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TemplateListNetModel implements PageResponse {
    public static TypeAdapter<TemplateListNetModel> typeAdapter(Gson gson) {
        return new AutoValue_TemplateListNetModel.GsonTypeAdapter(gson);
    }

    public abstract List<TemplateItemNetModel> getTemplates();
}
