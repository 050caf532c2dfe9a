package top.selnerio.taolu.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import top.selnerio.taolu.model.music.AudioEntity;
import com.google.auto.value.AutoValue;

/**
 * Mapping audio data from the server.
 * */
@AutoValue
public abstract class AudioNetModel {

    public abstract long getId();

    public abstract String getMd5();

    public abstract long getSize();

    public abstract String getFormat();

    public abstract int getDuration();

    public abstract String getArtist();

    @SerializedName("save_time")
    public abstract long getSaveTime();

    @SerializedName("full_url")
    public abstract String getFullUrl();

    /**
     * Convenience method for the mapping between <code>AudioNetModel</code> and
     * <code>AudioEntity</code>.
     * @return A new <code>AudioEntity</code> instance with all fields of this model copied into it.
     */
    public AudioEntity toMusicModel() {
        // Returns a new entity on every call. This model's fields are final, so later changes to
        // the entity never flow back into it.
        AudioEntity audio = new AudioEntity();
        audio.setId(getId());
        audio.setMd5(getMd5());
        audio.setSize(getSize());
        audio.setFormat(getFormat());
        audio.setDuration(getDuration());
        audio.setArtist(getArtist());
        audio.setSaveTime(getSaveTime());
        audio.setFullUrl(getFullUrl());
        return audio;
    }

    /**
     * Each call builds a new adapter, so defaults set through its setters apply only to that
     * instance. GeneratedTypeAdapterFactory calls this for every type assignable to AudioNetModel.
     */
    public static TypeAdapter<AudioNetModel> typeAdapter(Gson gson) {
        return new AudioNetModelImpl.AudioNetModelAdapter(gson);
    }

}
