/*
 * Holds an immutable list response: a success flag, an optional message, an optional "last_id" and
 * a required list of TemplateItemNetModel. Only the list is checked, so a null list fails at
 * construction, while message and lastId may be null. equals compares through TemplateListNetModel
 * getters, so any implementation with matching values is equal, and hashCode mixes the same four
 * values.
 */
package top.selnerio.taolu.network;

import java.util.List;
import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class AutoValue_TemplatesResponse extends TemplateListNetModel {

    private final boolean success;
    private final String message;
    private final Long lastId;
    private final List<TemplateItemNetModel> templates;

    AutoValue_TemplatesResponse(
            boolean success,
            @Nullable String message,
            @Nullable Long lastId,
            List<TemplateItemNetModel> templates) {
        this.success = success;
        this.message = message;
        this.lastId = lastId;
        // Rejecting null here lets getTemplates, equals and hashCode use the list without null
        // checks. An empty list is accepted.
        if (templates == null) {
            throw new NullPointerException("Null templates");
        }
        this.templates = templates;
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

    @Override
    public List<TemplateItemNetModel> getTemplates() {
        return templates;
    }

    @Override
    public String toString() {
        return "TemplatesResponse{"
                + "rt=" + success + ", "
                + "message=" + message + ", "
                + "lastId=" + lastId + ", "
                + "templates=" + templates
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TemplateListNetModel) {
            TemplateListNetModel that = (TemplateListNetModel) o;
            // The list comparison depends on order: two lists holding the same templates in a
            // different order are not equal.
            return (this.success == that.isSuccess())
                 && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                 && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                 && (this.templates.equals(that.getTemplates()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003, wrapping on int overflow, and XORs in the next hash.
        // success true gives 1231 and false gives 1237, and a null message or lastId adds 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.success ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : this.message.hashCode();
        h$ *= 1000003;
        h$ ^= (lastId == null) ? 0 : this.lastId.hashCode();
        h$ *= 1000003;
        h$ ^= this.templates.hashCode();
        return h$;
    }

}
