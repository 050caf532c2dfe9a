package top.selnerio.taolu.network.message;

import com.a.d.x;

/**
 * 模板抽象，用于描述所有和某个模板有关的通知
 */
@com.a.b.a.c_2
public abstract class Template {

    public abstract long getId();

    public abstract String getTitle();

    public abstract String getCover();

    /**
     * Each call returns a new TemplateTypeAdapter; a missing id reads as 0.
     */
    public static x<Template> typeAdapter(com.a.d.f gson) {
        return new AutoValue_Template.TemplateTypeAdapter(gson);
    }
}
