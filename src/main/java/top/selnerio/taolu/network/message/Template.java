/*
 * A template that notifications refer to, with an id, title and cover. typeAdapter(Gson) returns
 * TemplateTypeAdapter, which maps these to the keys id, title and cover.
 */
package top.selnerio.taolu.network.message;

import com.google.gson.TypeAdapter;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;

/**
 * 模板抽象，用于描述所有和某个模板有关的通知
 */
@AutoValue
public abstract class Template {

    public abstract long getId();

    public abstract String getTitle();

    public abstract String getCover();

    public static TypeAdapter<Template> typeAdapter(Gson gson) {
        return new AutoValue_Template.TemplateTypeAdapter(gson);
    }
}
