/*
 * Holds the eight fields of a server audio record as immutable values and supplies AudioNetModel's
 * getters, equality, hash and text form. Fields are set only in the constructor, which rejects
 * null for the four string fields, so the getters here never return null and a subclass only has
 * to pass values through.
 */
package top.selnerio.taolu.network;

import com.google.gson.annotations.SerializedName;

abstract class AudioNetModelBase extends AudioNetModel {

    /**
     * Primitive fields carry no range check; zero or negative values are stored as given.
     */
    private final long id;
    private final String md5;
    private final long size;
    private final String format;
    private final int duration;
    private final String artist;
    private final long saveTime;
    private final String fullUrl;

    AudioNetModelBase(
            long id,
            String md5,
            long size,
            String format,
            int duration,
            String artist,
            long saveTime,
            String fullUrl) {
        this.id = id;
        // Each null check throws before construction finishes, so no partly filled instance is
        // returned; the message names the field, e.g. "Null md5".
        if (md5 == null) {
            throw new NullPointerException("Null md5");
        }
        this.md5 = md5;
        this.size = size;
        if (format == null) {
            throw new NullPointerException("Null format");
        }
        this.format = format;
        this.duration = duration;
        if (artist == null) {
            throw new NullPointerException("Null artist");
        }
        this.artist = artist;
        this.saveTime = saveTime;
        if (fullUrl == null) {
            throw new NullPointerException("Null fullUrl");
        }
        this.fullUrl = fullUrl;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getMd5() {
        return md5;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public String getFormat() {
        return format;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public String getArtist() {
        return artist;
    }

    @SerializedName("save_time")
    @Override
    public long getSaveTime() {
        return saveTime;
    }

    @SerializedName("full_url")
    @Override
    public String getFullUrl() {
        return fullUrl;
    }

    @Override
    public String toString() {
        return "AudioNetModel{"
                + "id=" + id + ", "
                + "md5=" + md5 + ", "
                + "size=" + size + ", "
                + "format=" + format + ", "
                + "duration=" + duration + ", "
                + "artist=" + artist + ", "
                + "saveTime=" + saveTime + ", "
                + "fullUrl=" + fullUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's getters, so any AudioNetModel implementation holding
        // the same eight values is equal; a null string on the other side makes equals return
        // false rather than throw, since this side's strings are non-null.
        if (o instanceof AudioNetModel) {
            AudioNetModel that = (AudioNetModel) o;
            return (this.id == that.getId())
                    && (this.md5.equals(that.getMd5()))
                    && (this.size == that.getSize())
                    && (this.format.equals(that.getFormat()))
                    && (this.duration == that.getDuration())
                    && (this.artist.equals(that.getArtist()))
                    && (this.saveTime == that.getSaveTime())
                    && (this.fullUrl.equals(that.getFullUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and XORs in that field's hash;
        // longs are folded as (x >>> 32) ^ x, so id 0x100000005 gives 0x100000005 ^ 1 =
        // 0x100000004, cast to int 4. The same fields as equals are used, so equal objects hash
        // alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= md5.hashCode();
        h$ *= 1000003;
        h$ ^= (int) ((size >>> 32) ^ size);
        h$ *= 1000003;
        h$ ^= format.hashCode();
        h$ *= 1000003;
        h$ ^= duration;
        h$ *= 1000003;
        h$ ^= artist.hashCode();
        h$ *= 1000003;
        h$ ^= (int) ((saveTime >>> 32) ^ saveTime);
        h$ *= 1000003;
        h$ ^= fullUrl.hashCode();
        return h$;
    }

}
