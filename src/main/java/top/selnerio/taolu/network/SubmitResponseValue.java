/*
 * Immutable value holder behind IdResponse: the shared rt, message and lastId plus a primitive id
 * exposed by getId. Because id is a primitive, it needs no null check, and equals and hashCode
 * fold all four values.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class SubmitResponseValue extends IdResponse {
    private final boolean rt;
    private final String message;
    private final Long lastId;
    private final long id;

    SubmitResponseValue(
            boolean rt,
            @Nullable String message,
            @Nullable Long lastId,
            long id) {
        this.rt = rt;
        this.message = message;
        this.lastId = lastId;
        // id is stored exactly as given; zero and negative values are accepted.
        this.id = id;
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
    public long getId() {
        return id;
    }

    @Override
    public String toString() {
        return "SubmitResponse{"
                + "rt=" + rt + ", "
                + "message=" + message + ", "
                + "lastId=" + lastId + ", "
                + "id=" + id
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any IdResponse qualifies. id is compared with ==, and the nullable message and lastId
        // are compared null-safely.
        if (o instanceof IdResponse) {
            IdResponse that = (IdResponse) o;
            return (this.rt == that.isSuccess())
                    && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                    && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                    && (this.id == that.getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.rt ? 1231 : 1237;
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (lastId == null) ? 0 : this.lastId.hashCode();
        h *= 1000003;
        // id is reduced to 32 bits as Long.hashCode does before the XOR. For example, id 42
        // contributes 42, and id 2^32 + 3 contributes 1 ^ 3 = 2.
        h ^= (int) ((this.id >>> 32) ^ this.id);
        return h;
    }

}
