/*
 * Holds one decoded page of comment messages: a success flag, an optional error text, an optional
 * last id and a required list of comments. The constructor turns away a null list, so getComments
 * never returns null, while getErrorMessage and getLastId may. equals and hashCode are built from
 * these four values, and equals accepts any CommentMessageResponse2 through its getters, so
 * another implementation holding the same values compares equal.
 */
package top.selnerio.taolu.network.message;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 评论信息列表
 */
abstract class CommentMessageResponse extends CommentMessageResponse2 {
    private final boolean success;
    private final String errorMessage;
    private final Long lastId;
    private final List<CommentMessage> comments;

    CommentMessageResponse(boolean success, @Nullable String errorMessage, @Nullable Long lastId,
            List<CommentMessage> comments) {
        this.success = success;
        this.errorMessage = errorMessage;
        this.lastId = lastId;
        // Only the list is checked, so a page with no comments needs an empty list, not null. The
        // exception text says messages because the list arrives under the JSON key messages.
        if (comments == null) {
            throw new NullPointerException("Null messages");
        }
        this.comments = comments;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    @SerializedName("last_id")
    @Nullable
    public Long getLastId() {
        return lastId;
    }

    @Override
    public List<CommentMessage> getComments() {
        return comments;
    }

    @Override
    public String toString() {
        // The labels follow the JSON keys, so "rt" here is the success flag.
        return "CommentMessageResponse{rt=" + success + ", message=" + errorMessage + ", lastId=" + lastId
                + ", messages=" + comments + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CommentMessageResponse2) {
            CommentMessageResponse2 that = (CommentMessageResponse2) o;
            // The two nullable fields are compared null-safe. The list uses List.equals, so
            // element order and each CommentMessage's own equals both count.
            return success == that.isSuccess()
                    && (errorMessage == null ? that.getErrorMessage() == null
                            : errorMessage.equals(that.getErrorMessage()))
                    && (lastId == null ? that.getLastId() == null : lastId.equals(that.getLastId()))
                    && comments.equals(that.getComments());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in turn by multiplying the running value by 1000003 and XOR-ing in
        // the field's hash, so reordering the steps changes the result. 1231 and 1237 are the
        // values Boolean.hashCode gives for true and false, and a null field contributes 0.
        int hash = 1;
        hash *= 1000003;
        hash ^= success ? 1231 : 1237;
        hash *= 1000003;
        hash ^= errorMessage == null ? 0 : errorMessage.hashCode();
        hash *= 1000003;
        hash ^= lastId == null ? 0 : lastId.hashCode();
        hash *= 1000003;
        hash ^= comments.hashCode();
        return hash;
    }
}
