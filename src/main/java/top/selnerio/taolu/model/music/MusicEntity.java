/*
 * Maps one row of the Room table Music: an id, a name, a link to an audio row through audioId, and
 * two text columns. The audio object is marked @Ignore, so Room does not store it, and a loaded
 * entity has it null until setAudio is called.
 */
package top.selnerio.taolu.model.music;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.Nullable;

/**
 * 音乐表实体
 */
@Entity(tableName = "Music")
public class MusicEntity {
    @PrimaryKey
    public long id;

    @Nullable
    public String name;

    /**
     * Boxed and nullable; findByAudioIdOrNull matches on this column.
     */
    public Long audioId;

    @Ignore
    public AudioEntity audio;

    @Nullable
    public String cover;

    @Nullable
    public String desc;

    /**
     * Reads the desc column; setExtra writes the same column.
     */
    @Nullable
    public String getSaveDir() {
        return desc;
    }

    public void setExtra(@Nullable String saveDir) {
        this.desc = saveDir;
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

    public AudioEntity getAudio() {
        return audio;
    }

    public void setAudio(AudioEntity audio) {
        this.audio = audio;
    }

    /**
     * Returns the cover column, which setPath also writes.
     */
    @Nullable
    public String getPath() {
        return cover;
    }

    public void setPath(@Nullable String path) {
        this.cover = path;
    }
}
