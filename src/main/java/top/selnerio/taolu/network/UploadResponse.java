/*
 * Immutable implementation of ImageInfoNetModel that holds an upload result: a success flag, an
 * error message, a last id, an id and a full URL. The constructor fixes the values, and the
 * overridden getters read them back; two of those getters carry the JSON keys last_id and
 * full_url. equals and hashCode walk the same five values in the same order, so equal instances
 * hash alike.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class UploadResponse extends ImageInfoNetModel {
    /**
     * Stores every reference argument as is, with no null checks, so any getter except isSuccess
     * may return null.
     */
    UploadResponse(boolean rt, @Nullable String message, @Nullable Long lastId, @Nullable Long id, @Nullable String fullUrl) {
        this.rt = rt;
        this.message = message;
        this.lastId = lastId;
        this.id = id;
        this.fullUrl = fullUrl;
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

    @Override
    @Nullable
    public Long getId() {
        return id;
    }

    @Override
    @SerializedName("full_url")
    @Nullable
    public String getFullUrl() {
        return fullUrl;
    }

    private final boolean rt;

    private final String message;

    private final Long lastId;

    private final Long id;

    private final String fullUrl;

    @Override
    public String toString() {
        return "UploadResponse{" +
                "rt=" + rt +
                ", message=" + message +
                ", lastId=" + lastId +
                ", id=" + id +
                ", fullUrl=" + fullUrl +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ImageInfoNetModel through its getters, not only against
        // UploadResponse; a null field matches only a null from the other side.
        if (o instanceof ImageInfoNetModel) {
            ImageInfoNetModel that = (ImageInfoNetModel) o;
            return (this.rt == that.isSuccess())
                    && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                    && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                    && ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
                    && ((this.fullUrl == null) ? (that.getFullUrl() == null) : this.fullUrl.equals(that.getFullUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Each step multiplies by 1000003 and then XORs in one field, with int overflow wrapping.
        // For rt, true mixes in 1231 and false mixes in 1237, so with rt true, h$ is 1000003 ^
        // 1231 = 1001100 after this line.
        h$ ^= this.rt ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : this.message.hashCode();
        h$ *= 1000003;
        h$ ^= (lastId == null) ? 0 : this.lastId.hashCode();
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : this.id.hashCode();
        h$ *= 1000003;
        h$ ^= (fullUrl == null) ? 0 : this.fullUrl.hashCode();
        return h$;
    }
}
