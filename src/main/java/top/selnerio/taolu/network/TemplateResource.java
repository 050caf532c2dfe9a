/*
 * AutoValue description of one stored resource file: an id, an optional label, a width, a height,
 * a file size, a format, a save time and a full URL. toTemplate copies these into a new
 * EmotionEntity, which BackgroundImageItem uses when it builds a BgiInfo.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import top.selnerio.taolu.model.template.EmotionEntity;

@AutoValue
public abstract class TemplateResource {

    public static TypeAdapter<TemplateResource> typeAdapter(Gson gson) {
        return new ImageRecord.ImageRecordTypeAdapter(gson)
                .setFormat("")
                .setFullUrl("");
    }

    public abstract long getId();

    @Nullable
    public abstract String getLabel();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract long getFileSize();

    public abstract String getFormat();

    @SerializedName("save_time")
    public abstract long getSaveTime();

    @SerializedName("full_url")
    public abstract String getFullUrl();

    /**
     * Copies the fields by a fixed mapping: width into setType, height into setCount, file size
     * into setCreateTime, format into setDescription, save time into setUpdateTime and full URL
     * into setImageUrl. The label may be null and is passed on unchanged as the name. Each call
     * returns a new entity.
     */
    public EmotionEntity toTemplate () {
        EmotionEntity emotionEntity = new EmotionEntity();
        emotionEntity.setId(getId());
        emotionEntity.setName(getLabel());
        emotionEntity.setType(getWidth());
        emotionEntity.setCount(getHeight());
        emotionEntity.setCreateTime(getFileSize());
        emotionEntity.setDescription(getFormat());
        emotionEntity.setUpdateTime(getSaveTime());
        emotionEntity.setImageUrl(getFullUrl());
        return emotionEntity;
    }

}
