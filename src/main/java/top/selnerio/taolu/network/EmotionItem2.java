/*
 * Immutable image resource entry that implements the TemplateResource getters from eight fields:
 * id, md5, width, height, size, format, saveTime and fullUrl. Only md5 may be null, and the
 * constructor rejects a null format or fullUrl. Equality works against any TemplateResource
 * through its getters, and hashCode folds each field in the same order that equals checks them.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * 从网路访问获取的表情包条目。
 */
abstract class EmotionItem2 extends TemplateResource {
    private final long id;
    private final String md5;
    private final int width;
    private final int height;
    private final long size;
    private final String format;
    private final long saveTime;
    private final String fullUrl;

    /**
     * Only md5 is nullable, so format and fullUrl are checked here. Every later method then
     * dereferences them without a null check.
     */
    EmotionItem2(long id, @Nullable String md5, int width, int height, long size, String format, long saveTime,
            String fullUrl) {
        this.id = id;
        this.md5 = md5;
        this.width = width;
        this.height = height;
        this.size = size;
        if (format == null) {
            throw new NullPointerException("Null format");
        }
        this.format = format;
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

    /**
     * Returns the md5 field, so a TemplateResource built from this class exposes its md5 as the
     * label.
     */
    @Override
    @Nullable
    public String getLabel() {
        return md5;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public long getFileSize() {
        return size;
    }

    @Override
    public String getFormat() {
        return format;
    }

    /**
     * Mapped to the JSON key save_time. It is a primitive long, so a missing value cannot be told
     * apart from 0.
     */
    @Override
    @SerializedName("save_time")
    public long getSaveTime() {
        return saveTime;
    }

    @Override
    @SerializedName("full_url")
    public String getFullUrl() {
        return fullUrl;
    }

    @Override
    public String toString() {
        return "EmotionNetModel{id=" + id + ", md5=" + md5 + ", width=" + width + ", height=" + height + ", size="
                + size + ", format=" + format + ", saveTime=" + saveTime + ", fullUrl=" + fullUrl + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any TemplateResource through its getters. Primitive fields use ==, md5
        // is compared null-safely, and format and fullUrl use equals because the constructor
        // forbids null for both.
        if (o instanceof TemplateResource) {
            TemplateResource that = (TemplateResource) o;
            return id == that.getId()
                    && (md5 == null ? that.getLabel() == null : md5.equals(that.getLabel()))
                    && width == that.getWidth()
                    && height == that.getHeight()
                    && size == that.getFileSize()
                    && format.equals(that.getFormat())
                    && saveTime == that.getSaveTime()
                    && fullUrl.equals(that.getFullUrl());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 1000003;
        // A long is folded to an int by XORing its high and low 32 bits, the same way
        // Long.hashCode does. For example, id 0x100000002 becomes 1 ^ 0x100000002 = 0x100000003,
        // and the int cast keeps 3.
        hash ^= (int) ((id >>> 32) ^ id);
        hash *= 1000003;
        hash ^= md5 == null ? 0 : md5.hashCode();
        hash *= 1000003;
        hash ^= width;
        hash *= 1000003;
        hash ^= height;
        hash *= 1000003;
        hash ^= (int) ((size >>> 32) ^ size);
        hash *= 1000003;
        hash ^= format.hashCode();
        hash *= 1000003;
        hash ^= (int) ((saveTime >>> 32) ^ saveTime);
        hash *= 1000003;
        hash ^= fullUrl.hashCode();
        return hash;
    }

}
