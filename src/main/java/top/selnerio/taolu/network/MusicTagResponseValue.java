/*
 * Immutable value holder behind MusicTagListResponse. It holds a status flag, an optional error
 * message, an optional paging id and a required list of MusicBgItem tags, and the getters return
 * them unchanged. equals, hashCode and toString derive from the same four values, so instances
 * built from equal fields can stand in for each other as map keys.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * json response for music tags.
 */
abstract class MusicTagResponseValue extends MusicTagListResponse {
    private final boolean rt;
    private final String message;
    private final Long lastId;
    private final List<MusicBgItem> tags;

    MusicTagResponseValue(
            boolean rt,
            @Nullable String message,
            @Nullable Long lastId,
            List<MusicBgItem> tags) {
        this.rt = rt;
        this.message = message;
        this.lastId = lastId;
        // Only the tags list is mandatory. A null list throws a NullPointerException here, which
        // lets getTags, equals and hashCode use it without null checks.
        if (tags == null) {
            throw new NullPointerException("Null tags");
        }
        this.tags = tags;
    }

    @Override
    public boolean isSuccess() {
        return rt;
    }

    @Nullable
    @Override
    public String getErrorMessage() {
        return message;
    }

    /**
     * Annotated with the JSON key last_id. The value is null when no paging id was given.
     */
    @SerializedName("last_id")
    @Nullable
    @Override
    public Long getLastId() {
        return lastId;
    }

    @Override
    public List<MusicBgItem> getTags() {
        return tags;
    }

    @Override
    public String toString() {
        return "MusicTagResponse{"
                + "rt=" + rt + ", "
                + "message=" + message + ", "
                + "lastId=" + lastId + ", "
                + "tags=" + tags
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any MusicTagListResponse qualifies and is compared through its getters. The nullable
        // message and lastId match when both sides are null.
        if (o instanceof MusicTagListResponse) {
            MusicTagListResponse that = (MusicTagListResponse) o;
            return (this.rt == that.isSuccess())
                    && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                    && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                    && (this.tags.equals(that.getTags()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 1000003 multiply-then-XOR fold as the other response holders. rt adds 1231
        // or 1237, and a null message or lastId adds 0.
        int h = 1;
        h *= 1000003;
        h ^= this.rt ? 1231 : 1237;
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (lastId == null) ? 0 : this.lastId.hashCode();
        h *= 1000003;
        h ^= this.tags.hashCode();
        return h;
    }

}
