/*
 * Immutable value holder behind MusicListResponse. The constructor stores the status flag, an
 * optional error message, an optional paging id and a required music list, and the getters return
 * them unchanged. equals, hashCode and toString are built from the same four values, so two
 * responses with equal fields compare equal and hash alike.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Json response for music.
 */
abstract class MusicListResponseValue extends MusicListResponse {
    private final boolean rt;
    private final String message;
    private final Long lastId;
    private final List<MusicItem2> bgms;

    MusicListResponseValue(
            boolean rt,
            @Nullable String message,
            @Nullable Long lastId,
            List<MusicItem2> bgms) {
        this.rt = rt;
        this.message = message;
        this.lastId = lastId;
        // The list is the only required argument. A null list throws a NullPointerException here,
        // so getMusicList, equals and hashCode can dereference it without checks.
        if (bgms == null) {
            throw new NullPointerException("Null bgms");
        }
        this.bgms = bgms;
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

    @SerializedName("last_id")
    @Nullable
    @Override
    public Long getLastId() {
        return lastId;
    }

    @Override
    public List<MusicItem2> getMusicList() {
        return bgms;
    }

    @Override
    public String toString() {
        return "MusicListResponse{"
                + "rt=" + rt + ", "
                + "message=" + message + ", "
                + "lastId=" + lastId + ", "
                + "bgms=" + bgms
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any MusicListResponse, not only this class, by comparing through the parent's
        // getters. message and lastId are compared null-safely because either may be null.
        if (o instanceof MusicListResponse) {
            MusicListResponse that = (MusicListResponse) o;
            return (this.rt == that.isSuccess())
                    && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                    && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                    && (this.bgms.equals(that.getMusicList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field into h by multiplying by 1000003 and then XOR-ing in the field's hash.
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and a null field
        // contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= this.rt ? 1231 : 1237;
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (lastId == null) ? 0 : this.lastId.hashCode();
        h *= 1000003;
        h ^= this.bgms.hashCode();
        return h;
    }
}
