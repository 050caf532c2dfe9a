/*
 * AutoValue id-and-name pair read by Gson through typeAdapter's adapter. The same pair can be
 * turned into a MusicItem or a BgiTagInfo.
 */
package top.selnerio.taolu.network;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import top.selnerio.taolu.model.backgroundimage.BgiTagInfo;
import top.selnerio.taolu.model.music.MusicItem;

@AutoValue
public abstract class MusicBgItem {
    public static TypeAdapter<MusicBgItem> typeAdapter(Gson gson) {
        return new TopicImpl.TopicTypeAdapter(gson);
    }

    /**
     * Each conversion builds a new object and copies only id and name, leaving every other field
     * of the target at its initial value.
     */
    public MusicItem toMusic() {
        MusicItem item = new MusicItem();
        item.setId(getId());
        item.setName(getName());
        return item;
    }

    public BgiTagInfo toBackground() {
        BgiTagInfo bg = new BgiTagInfo();
        bg.setId(getId());
        bg.setName(getName());
        return bg;
    }

    public abstract long getId();

    public abstract String getName();
}
