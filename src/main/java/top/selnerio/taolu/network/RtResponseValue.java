/*
 * Immutable value holder behind RecordTemplateResponse that carries only the three values every
 * response here shares: the success flag rt, an optional error message and an optional paging id.
 * The constructor accepts null for both optional values, and equals and hashCode compare and fold
 * exactly these three.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Basic response that's received from server.
 *
 * This is a basic class without inner object
 */
abstract class RtResponseValue extends RecordTemplateResponse {
    private final boolean rt;
    private final String message;
    private final Long lastId;

    /**
     * No checks are made: message and lastId may both be null, and equals and hashCode account for
     * that.
     */
    RtResponseValue(
            boolean rt,
            @Nullable String message,
            @Nullable Long lastId) {
        this.rt = rt;
        this.message = message;
        this.lastId = lastId;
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
    public String toString() {
        return "RtResponse{"
                + "rt=" + rt + ", "
                + "message=" + message + ", "
                + "lastId=" + lastId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any RecordTemplateResponse is compared through its getters, so another implementation
        // with the same three values is equal to this one.
        if (o instanceof RecordTemplateResponse) {
            RecordTemplateResponse that = (RecordTemplateResponse) o;
            return (this.rt == that.isSuccess())
                    && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                    && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each of the three fields multiplies by 1000003 and XORs in its
        // hash. rt adds 1231 or 1237, and a null field adds 0.
        int h = 1;
        h *= 1000003;
        h ^= this.rt ? 1231 : 1237;
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (lastId == null) ? 0 : this.lastId.hashCode();
        return h;
    }
}
