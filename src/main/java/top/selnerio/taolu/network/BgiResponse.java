/*
 * Immutable response holding a success flag, an optional error message, an optional last id and a
 * required list of background image items, all exposed through the BackgroundImageList getters.
 * Equality and hashing use the same four values.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class BgiResponse extends BackgroundImageList {
    private final boolean success;
    private final String message;
    private final Long lastId;
    private final List<BackgroundImageItem> bgis;

    /**
     * message and lastId may be null, but a null bgis throws NullPointerException before any use,
     * so getItems, equals and hashCode call methods on it without checking.
     */
    BgiResponse(boolean success, @Nullable String message, @Nullable Long
            lastId, List<BackgroundImageItem> bgis) {
        this.success = success;
        this.message = message;
        this.lastId = lastId;
        if (bgis == null) {
            throw new NullPointerException("Null bgis");
        }
        this.bgis = bgis;
    }

    @Override
    public boolean isSuccess() {
        return success;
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

    @Override
    public List<BackgroundImageItem> getItems() {
        return bgis;
    }

    @Override
    public String toString() {
        // The success flag is printed under the label rt, and the list uses its own toString.
        return "BgiResponse{" +
                "rt=" + success +
                ", message=" + message +
                ", lastId=" + lastId +
                ", bgis=" + bgis +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's getters rather than its fields, so any
        // BackgroundImageList with the same four values is equal; a null message or lastId matches
        // only null.
        if (o instanceof BackgroundImageList) {
            BackgroundImageList that = (BackgroundImageList) o;
            return (this.success == that.isSuccess())
                    && (message == null ? that.getErrorMessage() == null : message.equals(that.getErrorMessage()))
                    && (lastId == null ? that.getLastId() == null : lastId.equals(that.getLastId()))
                    && (bgis.equals(that.getItems()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the values in the order equals checks them, multiplying by 1000003 before each
        // XOR; success adds 1231 for true or 1237 for false, and a null message or lastId adds 0.
        int h = 1;
        h *= 1000003;
        h ^= success ? 1231 : 1237;
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (lastId != null) ? lastId.hashCode() : 0;
        h *= 1000003;
        h ^= bgis.hashCode();
        return h;
    }
}
