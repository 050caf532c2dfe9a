/*
 * Stores the success flag, optional message, optional last_id and optional classification list
 * behind ClassifyResponse's getters, and gives them value semantics. The constructor checks
 * nothing, so every reference field may be null. equals accepts any ClassifyResponse and compares
 * each field null-safely through the getters. hashCode mixes the same four fields in the same
 * order.
 */
package top.selnerio.taolu.network.classify;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 接口返回的分类数据类的模板类，详见{@link ClassifyResponse}
 */
abstract class ClassifyResponseBase extends ClassifyResponse {

    /**
     * There are no null checks, so a reply without classifications keeps null and callers of
     * getClassifications must handle that.
     */
    ClassifyResponseBase (boolean success, @Nullable String message, @Nullable Long lastId,
                          @Nullable List<ClassifyNetModel> classifications) {
        this.success = success;
        this.message = message;
        this.lastId = lastId;
        this.classifications = classifications;
    }

    private final boolean success;
    private final String message;
    private final Long lastId;
    private final List<ClassifyNetModel> classifications;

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

    @Nullable
    @Override
    public List<ClassifyNetModel> getClassifications () {
        return classifications;
    }

    @Override
    public String toString () {
        return "ClassifyResponse{" +
                "rt=" + success +
                ", message=" + message +
                ", lastId=" + lastId +
                ", classifications=" + classifications +
                "}";
    }

    @Override
    public boolean equals (Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ClassifyResponse) {
            ClassifyResponse that = (ClassifyResponse) o;
            // Each reference is compared null-safely: null matches only null. Two responses with
            // null lastId and otherwise equal fields are therefore equal.
            return (this.success == that.isSuccess())
                    && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                    && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                    && ((this.classifications == null) ? (that.getClassifications() == null) : this.classifications.equals(that.getClassifications()));
        }
        return false;
    }

    @Override
    public int hashCode () {
        // Each field is multiplied in by 1000003 and XORed. success contributes 1231 for true or
        // 1237 for false, and a null message, lastId or list contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= success ? 1231 : 1237;
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (lastId == null) ? 0 : lastId.hashCode();
        h *= 1000003;
        h ^= (classifications != null) ? classifications.hashCode() : 0;
        return h;
    }
}
