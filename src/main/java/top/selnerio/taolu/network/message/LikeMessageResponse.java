/*
 * Holds one decoded page of like notifications: a success flag, an optional error text, an
 * optional last id and a required list of CommentMessage entries exposed through getLikes. A null
 * list is turned away in the constructor, so getLikes never returns null. equals accepts any
 * LikeMessageResponse2 and compares the four values through its getters, and hashCode combines the
 * same four values.
 */
package top.selnerio.taolu.network.message;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 点赞的消息列表
 */
abstract class LikeMessageResponse extends LikeMessageResponse2 {
    private final boolean success;
    private final String errorMessage;
    private final Long lastId;
    private final List<CommentMessage> likes;

    LikeMessageResponse(boolean success, @Nullable String errorMessage, @Nullable Long lastId,
            List<CommentMessage> likes) {
        this.success = success;
        this.errorMessage = errorMessage;
        this.lastId = lastId;
        // Only the likes list is checked; use an empty list when there are no likes. The exception
        // says messages because the list arrives under that JSON key.
        if (likes == null) {
            throw new NullPointerException("Null messages");
        }
        this.likes = likes;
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
    public List<CommentMessage> getLikes() {
        return likes;
    }

    @Override
    public String toString() {
        // The labels follow the JSON keys, so "rt" here is the success flag.
        return "LikeMessageResponse{rt=" + success + ", message=" + errorMessage + ", lastId=" + lastId
                + ", messages=" + likes + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LikeMessageResponse2) {
            LikeMessageResponse2 that = (LikeMessageResponse2) o;
            // errorMessage and lastId are compared null-safe. The likes list is compared with
            // List.equals, so order and element equality both matter.
            return success == that.isSuccess()
                    && (errorMessage == null ? that.getErrorMessage() == null
                            : errorMessage.equals(that.getErrorMessage()))
                    && (lastId == null ? that.getLastId() == null : lastId.equals(that.getLastId()))
                    && likes.equals(that.getLikes());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The running value is multiplied by 1000003 before each field's hash is XOR-ed in, so the
        // order of fields affects the result. The boolean contributes 1231 or 1237, as
        // Boolean.hashCode does, and null fields contribute 0.
        int hash = 1;
        hash *= 1000003;
        hash ^= success ? 1231 : 1237;
        hash *= 1000003;
        hash ^= errorMessage == null ? 0 : errorMessage.hashCode();
        hash *= 1000003;
        hash ^= lastId == null ? 0 : lastId.hashCode();
        hash *= 1000003;
        hash ^= likes.hashCode();
        return hash;
    }
}
