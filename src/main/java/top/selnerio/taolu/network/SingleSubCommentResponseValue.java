/*
 * Immutable value holder behind ItemWrapper. It pairs the shared rt, message and lastId with a
 * single required TemplateItem, stored as answer and returned by getItem. equals and hashCode
 * compare and fold all four values, delegating to the item's own equals and hashCode for the
 * nested object.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class SingleSubCommentResponseValue extends ItemWrapper {
    private final boolean rt;
    private final String message;
    private final Long lastId;
    private final TemplateItem answer;

    SingleSubCommentResponseValue(
            boolean rt,
            @Nullable String message,
            @Nullable Long lastId,
            TemplateItem answer) {
        this.rt = rt;
        this.message = message;
        this.lastId = lastId;
        // The item is mandatory: a missing one throws a NullPointerException here rather than
        // producing a holder whose getItem returns null.
        if (answer == null) {
            throw new NullPointerException("Null answer");
        }
        this.answer = answer;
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
    public TemplateItem getItem() {
        return answer;
    }

    @Override
    public String toString() {
        return "SingleSubCommentResponse{"
                + "rt=" + rt + ", "
                + "message=" + message + ", "
                + "lastId=" + lastId + ", "
                + "answer=" + answer
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ItemWrapper matches when the flags, the null-safe message and lastId, and the items
        // all compare equal. The item comparison relies on TemplateItem's equals.
        if (o instanceof ItemWrapper) {
            ItemWrapper that = (ItemWrapper) o;
            return (this.rt == that.isSuccess())
                    && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                    && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                    && (this.answer.equals(that.getItem()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Applies the multiply-by-1000003-then-XOR fold over the four fields. The item adds its
        // own hashCode, so two equal items yield the same hash here.
        int h = 1;
        h *= 1000003;
        h ^= this.rt ? 1231 : 1237;
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (lastId == null) ? 0 : this.lastId.hashCode();
        h *= 1000003;
        h ^= this.answer.hashCode();
        return h;
    }

}
