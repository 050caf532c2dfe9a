/*
 * Immutable value holder behind TemplateListResponse2. It holds the shared rt, message and lastId
 * plus a required list of TemplateItem comments, returned by getItems. equals, hashCode and
 * toString cover all four, and the list is compared with List.equals, so two responses match only
 * when their items are equal in the same order.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class SubCommentResponseValue extends TemplateListResponse2 {
    private final boolean rt;
    private final String message;
    private final Long lastId;
    private final List<TemplateItem> comments;

    SubCommentResponseValue(
            boolean rt,
            @Nullable String message,
            @Nullable Long lastId,
            List<TemplateItem> comments) {
        this.rt = rt;
        this.message = message;
        this.lastId = lastId;
        // A null comments list throws here. An empty list is accepted and stored as is.
        if (comments == null) {
            throw new NullPointerException("Null comments");
        }
        this.comments = comments;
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
    public List<TemplateItem> getItems() {
        return comments;
    }

    @Override
    public String toString() {
        return "SubCommentResponse{"
                + "rt=" + rt + ", "
                + "message=" + message + ", "
                + "lastId=" + lastId + ", "
                + "comments=" + comments
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any TemplateListResponse2 through its getters. message and lastId count as equal
        // when both are null.
        if (o instanceof TemplateListResponse2) {
            TemplateListResponse2 that = (TemplateListResponse2) o;
            return (this.rt == that.isSuccess())
                    && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                    && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                    && (this.comments.equals(that.getItems()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 1000003 multiply-then-XOR fold. The list contributes List.hashCode, which
        // depends on element order.
        int h = 1;
        h *= 1000003;
        h ^= this.rt ? 1231 : 1237;
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (lastId == null) ? 0 : this.lastId.hashCode();
        h *= 1000003;
        h ^= this.comments.hashCode();
        return h;
    }

}
