/*
 * Immutable response that implements the IntroduceInfo getters. It holds a success flag, an
 * optional message, an optional last_id and three required lists of ImageUrl named stickers,
 * musics and bgis. Each list is exposed under a different getter name: stickers through getImages,
 * musics through getGalleries and bgis through getBanners. Equality and hashing cover all six
 * values, with the lists compared in that order.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import java.util.List;
import com.google.gson.annotations.SerializedName;

abstract class IntroInfoResponse extends IntroduceInfo {
    private final boolean rt;
    private final String message;
    private final Long lastId;
    private final List<ImageUrl> stickers;
    private final List<ImageUrl> musics;
    private final List<ImageUrl> bgis;

    /**
     * The three lists are checked in order stickers, musics, bgis, and the first null one raises
     * NullPointerException with its name.
     */
    IntroInfoResponse(boolean rt, @Nullable String message, @Nullable Long lastId, List<ImageUrl> stickers,
            List<ImageUrl> musics, List<ImageUrl> bgis) {
        this.rt = rt;
        this.message = message;
        this.lastId = lastId;
        if (stickers == null) {
            throw new NullPointerException("Null stickers");
        }
        this.stickers = stickers;
        if (musics == null) {
            throw new NullPointerException("Null musics");
        }
        this.musics = musics;
        if (bgis == null) {
            throw new NullPointerException("Null bgis");
        }
        this.bgis = bgis;
    }

    @Override
    public boolean isSuccess() {
        return rt;
    }

    @Override
    @Nullable
    public String getErrorMessage() {
        return message;
    }

    @Override
    @SerializedName("last_id")
    @Nullable
    public Long getLastId() {
        return lastId;
    }

    /**
     * getImages returns the stickers list, getGalleries returns musics and getBanners returns
     * bgis. Anyone renaming fields must keep this mapping, because equals compares through these
     * getters.
     */
    @Override
    public List<ImageUrl> getImages() {
        return stickers;
    }

    @Override
    public List<ImageUrl> getGalleries() {
        return musics;
    }

    @Override
    public List<ImageUrl> getBanners() {
        return bgis;
    }

    @Override
    public String toString() {
        return "IntroInfoResponse{rt=" + rt + ", message=" + message + ", lastId=" + lastId + ", stickers=" + stickers
                + ", musics=" + musics + ", bgis=" + bgis + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any IntroduceInfo, comparing stickers with getImages, musics with getGalleries
        // and bgis with getBanners. The lists are never null here, so only message and lastId need
        // the null-aware check.
        if (o instanceof IntroduceInfo) {
            IntroduceInfo that = (IntroduceInfo) o;
            return rt == that.isSuccess()
                    && (message == null ? that.getErrorMessage() == null : message.equals(that.getErrorMessage()))
                    && (lastId == null ? that.getLastId() == null : lastId.equals(that.getLastId()))
                    && stickers.equals(that.getImages())
                    && musics.equals(that.getGalleries())
                    && bgis.equals(that.getBanners());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seed 1, then six rounds of multiply by 1000003 and XOR in the field's hash, in equals
        // order. The flag gives 1231 or 1237 and a null message or lastId gives 0.
        int hash = 1;
        hash *= 1000003;
        hash ^= rt ? 1231 : 1237;
        hash *= 1000003;
        hash ^= message == null ? 0 : message.hashCode();
        hash *= 1000003;
        hash ^= lastId == null ? 0 : lastId.hashCode();
        hash *= 1000003;
        hash ^= stickers.hashCode();
        hash *= 1000003;
        hash ^= musics.hashCode();
        hash *= 1000003;
        hash ^= bgis.hashCode();
        return hash;
    }
}
