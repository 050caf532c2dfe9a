/*
 * AutoValue music record from the network, read by Gson through typeAdapter's adapter and
 * converted into a MusicEntity by toMusic.
 */
package top.selnerio.taolu.network;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import top.selnerio.taolu.model.music.MusicEntity;

@AutoValue
public abstract class MusicItem2 {
    public static TypeAdapter<MusicItem2> typeAdapter(Gson gson) {
        return new MusicItem.MusicItemAdapter(gson);
    }

    /**
     * Copies id, name, path and extra directly and converts the detail into an audio model, so
     * getDetail must not be null here.
     */
    public MusicEntity toMusic() {
        MusicEntity music = new MusicEntity();
        music.setId(getId());
        music.setName(getName());
        music.setAudio(getDetail().toMusicModel());
        music.setPath(getPath());
        music.setExtra(getExtra());
        return music;
    }

    public abstract long getId();
    public abstract String getName();
    public abstract AudioNetModel getDetail();
    public abstract String getPath();
    public abstract String getExtra();
}
