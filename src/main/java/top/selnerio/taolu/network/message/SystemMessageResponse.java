/*
 * Holds one decoded page of system messages: a success flag, an optional error text, an optional
 * last id and a required list of SystemMessage entries. The constructor turns away a null list, so
 * getMessages never returns null. equals accepts any SystemMessageResponse2 and compares all four
 * values through its getters, and hashCode is built from the same values in the same order.
 */
package top.selnerio.taolu.network.message;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 系统消息列表
 */
abstract class SystemMessageResponse extends SystemMessageResponse2 {
    private final boolean success;
    private final String errorMessage;
    private final Long lastId;
    private final List<SystemMessage> messages;

    SystemMessageResponse(boolean success, @Nullable String errorMessage, @Nullable Long lastId,
            List<SystemMessage> messages) {
        this.success = success;
        this.errorMessage = errorMessage;
        this.lastId = lastId;
        // Only the list is checked; pass an empty list when there are no system messages.
        // errorMessage and lastId may be null.
        if (messages == null) {
            throw new NullPointerException("Null messages");
        }
        this.messages = messages;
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
    public List<SystemMessage> getMessages() {
        return messages;
    }

    @Override
    public String toString() {
        // The labels follow the JSON keys, so "rt" here is the success flag.
        return "SystemMessageResponse{rt=" + success + ", message=" + errorMessage + ", lastId=" + lastId
                + ", messages=" + messages + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SystemMessageResponse2) {
            SystemMessageResponse2 that = (SystemMessageResponse2) o;
            // The nullable fields are compared null-safe. The list is compared with List.equals,
            // so it matches only when it holds equal elements in the same order.
            return success == that.isSuccess()
                    && (errorMessage == null ? that.getErrorMessage() == null
                            : errorMessage.equals(that.getErrorMessage()))
                    && (lastId == null ? that.getLastId() == null : lastId.equals(that.getLastId()))
                    && messages.equals(that.getMessages());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and then XORs in one field's hash, so
        // the field order matters. true and false contribute 1231 and 1237 as in Boolean.hashCode,
        // and a null field contributes 0.
        int hash = 1;
        hash *= 1000003;
        hash ^= success ? 1231 : 1237;
        hash *= 1000003;
        hash ^= errorMessage == null ? 0 : errorMessage.hashCode();
        hash *= 1000003;
        hash ^= lastId == null ? 0 : lastId.hashCode();
        hash *= 1000003;
        hash ^= messages.hashCode();
        return hash;
    }
}
