/*
 * Maps one row of the Room table Audio, holding metadata for one audio entry: md5, size, format,
 * duration, artist, save time and a full URL. The fields are public, so Room can read and write
 * them directly, while the setters and getters give the rest of the code a typed interface.
 * Nullable numeric columns use boxed types, so a value that was never set stays absent.
 */
package top.selnerio.taolu.model.music;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.Nullable;

/**
 * 音频表实体
 */
@Entity(tableName = "Audio")
public class AudioEntity {
    @PrimaryKey
    public long id;

    @Nullable
    public String md5;

    /**
     * Boxed nullable fields are stored as SQL NULL while they are unset.
     */
    @Nullable
    public Long size;

    @Nullable
    public String format;

    @Nullable
    public Integer duration;

    @Nullable
    public String artist;

    @Nullable
    public Long saveTime;

    public String fullUrl;

    public void setId(long id) {
        this.id = id;
    }

    public void setMd5(@Nullable String md5) {
        this.md5 = md5;
    }

    /**
     * The primitive parameter is boxed, so a value set through this setter is never null.
     */
    public void setSize(long size) {
        this.size = size;
    }

    public void setFormat(@Nullable String format) {
        this.format = format;
    }

    /**
     * After this call getDuration no longer returns null; a field that is never set stays null.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setArtist(@Nullable String artist) {
        this.artist = artist;
    }

    /**
     * Boxes the value into saveTime, so once this is called getSaveTime no longer returns null.
     */
    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public String getMd5() {
        return md5;
    }

    @Nullable
    public Long getSize() {
        return size;
    }

    @Nullable
    public String getFormat() {
        return format;
    }

    @Nullable
    public Integer getDuration() {
        return duration;
    }

    @Nullable
    public Long getSaveTime() {
        return saveTime;
    }

    public String getFullUrl() {
        return fullUrl;
    }
}
