/*
 * Holds an immutable response with a success flag, an optional message, an optional "last_id" and
 * one optional TemplateItemNetModel, all stored without checks by the constructor. equals,
 * hashCode and toString use the same four values. equals reads the other object through
 * TemplateItemResponse getters, so any implementation with matching values is equal.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class AutoValue_TemplateResponse extends TemplateItemResponse {

    private final boolean success;
    private final String message;
    private final Long lastId;
    private final TemplateItemNetModel template;

    AutoValue_TemplateResponse(
            boolean success,
            @Nullable String message,
            @Nullable Long lastId,
            @Nullable TemplateItemNetModel template) {
        this.success = success;
        this.message = message;
        this.lastId = lastId;
        this.template = template;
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
    public TemplateItemNetModel getTemplate() {
        return template;
    }

    @Override
    public String toString() {
        // success prints under the label "rt=" rather than its field name.
        return "TemplateResponse{"
                + "rt=" + success + ", "
                + "message=" + message + ", "
                + "lastId=" + lastId + ", "
                + "template=" + template
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A null template matches only a null getTemplate result; otherwise the stored template's
        // own equals decides.
        if (o instanceof TemplateItemResponse) {
            TemplateItemResponse that = (TemplateItemResponse) o;
            return (this.success == that.isSuccess())
                 && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                 && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                 && ((this.template == null) ? (that.getTemplate() == null) : this.template.equals(that.getTemplate()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in its hash, with nulls
        // adding 0. A true success XORs 1231 and a false one XORs 1237.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.success ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : this.message.hashCode();
        h$ *= 1000003;
        h$ ^= (lastId == null) ? 0 : this.lastId.hashCode();
        h$ *= 1000003;
        h$ ^= (template == null) ? 0 : this.template.hashCode();
        return h$;
    }

}
