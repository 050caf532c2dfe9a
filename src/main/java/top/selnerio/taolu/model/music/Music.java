package top.selnerio.taolu.model.music;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.l;
import android.support.annotation.Nullable;

/**
 * 音乐表实体
 */
@Entity
public class Music {
    @PrimaryKey
    public long id;

    @Nullable
    public String name;

    /**
     * Boxed and nullable; findByAudioIdOrNull matches on this column.
     */
    public Long audioId;

    @l
    public Audio audio;

    @Nullable
    public String path;

    @Nullable
    public String saveDir;

    @Nullable
    public String getSaveDir() {
        return saveDir;
    }

    public void setSaveDir(@Nullable String saveDir) {
        this.saveDir = saveDir;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public Audio getAudio() {
        return audio;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    @Nullable
    public String getPath() {
        return path;
    }

    public void setPath(@Nullable String path) {
        this.path = path;
    }
}
