/*
 * Holds an immutable response for a user's own template list: a success flag plus an optional
 * message, "last_id", list of TemplateItemNetModel and count. Every reference field is nullable
 * and stored without checks. equals compares against any UserTemplatesResponse through its
 * getters, and hashCode mixes the same five values in the same order, so equal objects get equal
 * hashes.
 */
package top.selnerio.taolu.network;

import java.util.List;
import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class AutoValue_TemplatesUserProductResponse extends UserTemplatesResponse {

    private final boolean success;
    private final String message;
    private final Long lastId;
    private final List<TemplateItemNetModel> templates;
    /**
     * Nullable and independent of templates; no check ties it to the list size.
     */
    private final Integer count;

    AutoValue_TemplatesUserProductResponse(
            boolean success,
            @Nullable String message,
            @Nullable Long lastId,
            @Nullable List<TemplateItemNetModel> templates,
            @Nullable Integer count) {
        this.success = success;
        this.message = message;
        this.lastId = lastId;
        // A null list stays null, and a non-null list may be empty.
        this.templates = templates;
        this.count = count;
    }

    @Override
    public boolean isSuccess() {
        return success;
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

    @Nullable
    @Override
    public List<TemplateItemNetModel> getTemplates() {
        return templates;
    }

    @Nullable
    @Override
    public Integer getCount() {
        return count;
    }

    @Override
    public String toString() {
        // success prints as "rt=", as in the other responses in this package.
        return "TemplatesUserProductResponse{"
                + "rt=" + success + ", "
                + "message=" + message + ", "
                + "lastId=" + lastId + ", "
                + "templates=" + templates + ", "
                + "count=" + count
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A nullable field equals only a null getter result or an equal value, so a null count
        // differs from a count of 0.
        if (o instanceof UserTemplatesResponse) {
            UserTemplatesResponse that = (UserTemplatesResponse) o;
            return (this.success == that.isSuccess())
                 && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                 && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                 && ((this.templates == null) ? (that.getTemplates() == null) : this.templates.equals(that.getTemplates()))
                 && ((this.count == null) ? (that.getCount() == null) : this.count.equals(that.getCount()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003, wrapping on overflow, and XORs in one field's hash,
        // with null fields adding 0. For success true, the first step yields 1000003 ^ 1231 =
        // 1001100.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.success ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : this.message.hashCode();
        h$ *= 1000003;
        h$ ^= (lastId == null) ? 0 : this.lastId.hashCode();
        h$ *= 1000003;
        h$ ^= (templates == null) ? 0 : this.templates.hashCode();
        h$ *= 1000003;
        h$ ^= (count == null) ? 0 : this.count.hashCode();
        return h$;
    }

}
