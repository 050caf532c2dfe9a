/*
 * Carries a comment-list reply as a CommentListResponse: the success flag, an optional error
 * message, an optional last_id, an optional hot_comments list and a required comments list. Only
 * comments is checked in the constructor, so getComments never returns null while getHotComments
 * may. equals matches any CommentListResponse field by field through its getters. hashCode
 * combines the same five fields in the same order.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Immutable page of comments. toString labels the success flag "rt".
 */
abstract class TemplateCommentsResponse extends CommentListResponse {
    TemplateCommentsResponse (boolean success, @Nullable String message, @Nullable Long lastId,
                              @Nullable List<TemplateNetModel> hotComments,
                              List<TemplateNetModel> comments) {
        this.success = success;
        this.message = message;
        this.lastId = lastId;
        this.hotComments = hotComments;
        // Only null is rejected; an empty list is accepted.
        if (comments == null) {
            throw new NullPointerException("Null comments");
        }
        this.comments = comments;
    }

    private final boolean success;
    private final String message;
    private final Long lastId;
    private final List<TemplateNetModel> hotComments;
    private final List<TemplateNetModel> comments;

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Nullable
    @Override
    public String getErrorMessage () {
        return message;
    }

    @SerializedName("last_id")
    @Nullable
    @Override
    public Long getLastId () {
        return lastId;
    }

    /**
     * Carries the JSON name hot_comments. The value is null when none were supplied, so callers
     * must check before iterating.
     */
    @SerializedName("hot_comments")
    @Nullable
    @Override
    public List<TemplateNetModel> getHotComments () {
        return hotComments;
    }

    @Override
    public List<TemplateNetModel> getComments () {
        return comments;
    }

    @Override
    public String toString () {
        return "TemplateCommentsResponse{" +
                "rt=" + success +
                ", message=" + message +
                ", lastId=" + lastId +
                ", hotComments=" + hotComments +
                ", comments=" + comments +
                "}";
    }

    @Override
    public boolean equals (Object o) {
        if (o == this) {
            return true;
        }
        // The other object can be any CommentListResponse implementation, since it is read only
        // through getters.
        if (o instanceof CommentListResponse) {
            CommentListResponse that = (CommentListResponse) o;
            // Every field except comments is compared null-safely; comments was guaranteed
            // non-null by the constructor.
            return (this.success == that.isSuccess())
                    && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                    && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                    && ((this.hotComments == null) ? (that.getHotComments() == null) : this.hotComments.equals(that.getHotComments()))
                    && (this.comments.equals(that.getComments()));
        }
        return false;
    }

    @Override
    public int hashCode () {
        // The result starts at 1, and for each field the running value is multiplied by 1000003
        // and then XORed with the field's hash. success contributes 1231 for true and 1237 for
        // false, and a null message, lastId or hotComments contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= success ? 1231 : 1237;
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (lastId == null) ? 0 : lastId.hashCode();
        h *= 1000003;
        h ^= (hotComments != null) ? hotComments.hashCode() : 0;
        h *= 1000003;
        h ^= comments.hashCode();
        return h;
    }
}
