/*
 * Immutable response for a home template list that implements the ContentList getters. It holds a
 * success flag, an optional error message, an optional last_id cursor and a required list of
 * TemplateItemNetModel. The cursor is what callers pass back as the last_id query to fetch the
 * next page, and equality and hashing cover all four values.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * 获取首页模板
 */
abstract class IndexResponse extends ContentList {
    private final boolean rt;
    private final String message;
    private final Long lastId;
    private final List<TemplateItemNetModel> templates;

    IndexResponse(boolean rt, @Nullable String message, @Nullable Long lastId, List<TemplateItemNetModel> templates) {
        this.rt = rt;
        this.message = message;
        this.lastId = lastId;
        // The list is required, so equals, hashCode and getItems use it without a null check. A
        // response with no templates must carry an empty list rather than null.
        if (templates == null) {
            throw new NullPointerException("Null templates");
        }
        this.templates = templates;
    }

    @Override
    public boolean isSuccess() {
        return rt;
    }

    @Override
    @Nullable
    public String getErrorMessage() {
        return message;
    }

    /**
     * Mapped to the JSON key last_id; a null value leaves the paging cursor unset.
     */
    @Override
    @SerializedName("last_id")
    @Nullable
    public Long getLastId() {
        return lastId;
    }

    @Override
    public List<TemplateItemNetModel> getItems() {
        return templates;
    }

    @Override
    public String toString() {
        return "IndexResponse{rt=" + rt + ", message=" + message + ", lastId=" + lastId + ", templates=" + templates
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ContentList through its getters, so two implementations holding the
        // same values are equal.
        if (o instanceof ContentList) {
            ContentList that = (ContentList) o;
            return rt == that.isSuccess()
                    && (message == null ? that.getErrorMessage() == null : message.equals(that.getErrorMessage()))
                    && (lastId == null ? that.getLastId() == null : lastId.equals(that.getLastId()))
                    && templates.equals(that.getItems());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seed 1, then for each of the four fields in equals order multiply by 1000003 and XOR in
        // the field's hash. The success flag contributes 1231 or 1237 and a null contributes 0.
        int hash = 1;
        hash *= 1000003;
        hash ^= rt ? 1231 : 1237;
        hash *= 1000003;
        hash ^= message == null ? 0 : message.hashCode();
        hash *= 1000003;
        hash ^= lastId == null ? 0 : lastId.hashCode();
        hash *= 1000003;
        hash ^= templates.hashCode();
        return hash;
    }


}
