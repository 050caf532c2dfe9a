/*
 * Wraps a single comment as a TemplateDetailResponse, carrying it alongside the success flag, an
 * optional error message and an optional last_id. The comment is exposed through getTemplate.
 * equals accepts any TemplateDetailResponse whose getters match, and hashCode combines the same
 * four fields.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable response that carries a single comment. toString labels the success flag "rt".
 */
abstract class TemplateCommentResponse extends TemplateDetailResponse {
    /**
     * message and lastId may be null.
     */
    TemplateCommentResponse (boolean success, @Nullable String message, @Nullable Long lastId,
                             TemplateNetModel comment) {
        this.success = success;
        this.message = message;
        this.lastId = lastId;
        // The comment is required, so equals and hashCode can call it without a null check.
        if (comment == null) {
            throw new NullPointerException("Null comment");
        }
        this.comment = comment;
    }

    private final boolean success;
    private final String message;
    private final Long lastId;
    private final TemplateNetModel comment;

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Nullable
    @Override
    public String getErrorMessage () {
        return message;
    }

    /**
     * Carries the JSON name last_id. The value may be null when no id was supplied.
     */
    @SerializedName("last_id")
    @Override
    @Nullable
    public Long getLastId () {
        return lastId;
    }

    @Override
    public TemplateNetModel getTemplate () {
        return comment;
    }

    @Override
    public String toString () {
        return "TemplateCommentResponse{" +
                "rt=" + success +
                ", message=" + message +
                ", lastId=" + lastId +
                ", comment=" + comment +
                "}";
    }

    @Override
    public boolean equals (Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TemplateDetailResponse) {
            TemplateDetailResponse that = (TemplateDetailResponse) o;
            // message and lastId are compared null-safely: two nulls match, but null against a
            // value does not.
            return (this.success == that.isSuccess())
                    && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                    && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                    && (this.comment.equals(that.getTemplate()));
        }
        return false;
    }

    @Override
    public int hashCode () {
        // Each field is multiplied in by 1000003 and XORed, in equals' order. success contributes
        // 1231 or 1237, and a null message or lastId contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= success ? 1231 : 1237;
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (lastId == null) ? 0 : lastId.hashCode();
        h *= 1000003;
        h ^= comment.hashCode();
        return h;
    }
}
