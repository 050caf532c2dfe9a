/*
 * Immutable AutoValue model for one background image, made of an id, a name and a
 * TemplateResource. toBackgroundImage turns it into a BgiInfo for the model layer.
 */
package top.selnerio.taolu.network;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import top.selnerio.taolu.model.backgroundimage.BgiInfo;

@AutoValue
public abstract class BackgroundImageItem {

    public static TypeAdapter<BackgroundImageItem> typeAdapter(Gson gson) {
        return new EmotionItem.EmotionItemTypeAdapter(gson);
    }

    public abstract long getId();

    public abstract String getName();

    public abstract TemplateResource getTemplate();

    /**
     * Builds a new BgiInfo on each call. getTemplate() is dereferenced without a check, so the
     * template must be present or this throws NullPointerException.
     */
    public BgiInfo toBackgroundImage () {
        BgiInfo bgiInfo = new BgiInfo();
        bgiInfo.setId(getId());
        bgiInfo.setName(getName());
        bgiInfo.setTemplate(getTemplate().toTemplate());
        return bgiInfo;
    }

}
