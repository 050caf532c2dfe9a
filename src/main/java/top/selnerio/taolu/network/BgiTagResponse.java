/*
 * Immutable response holding a success flag, an optional error message, an optional last_id paging
 * cursor and a required list of MusicBgItem entries. It implements the TemplateList getters from
 * these fields, and its equals and hashCode use the same four values.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import java.util.List;
import com.google.gson.annotations.SerializedName;

abstract class BgiTagResponse extends TemplateList {
    /**
     * Success flag returned by isSuccess; it is the only field that is not an object, so it can
     * never be null.
     */
    private final boolean rt;
    private final String message;
    private final Long lastId;
    private final List<MusicBgItem> tags;

    BgiTagResponse(boolean rt, @Nullable String message, @Nullable Long lastId, List<MusicBgItem> tags) {
        this.rt = rt;
        this.message = message;
        this.lastId = lastId;
        // Only the list is required, so getItems, equals and hashCode can use tags without a null
        // check; message and lastId may stay null.
        if (tags == null) {
            throw new NullPointerException("Null tags");
        }
        this.tags = tags;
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

    @Override
    @SerializedName("last_id")
    @Nullable
    public Long getLastId() {
        return lastId;
    }

    @Override
    public List<MusicBgItem> getItems() {
        return tags;
    }

    @Override
    public String toString() {
        return "BgiTagResponse{rt=" + rt + ", message=" + message + ", lastId=" + lastId + ", tags=" + tags + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any TemplateList, not just this class, and reads the other side through its
        // getters. A null message or lastId equals only a null on the other side.
        if (o instanceof TemplateList) {
            TemplateList that = (TemplateList) o;
            return rt == that.isSuccess()
                    && (message == null ? that.getErrorMessage() == null : message.equals(that.getErrorMessage()))
                    && (lastId == null ? that.getLastId() == null : lastId.equals(that.getLastId()))
                    && tags.equals(that.getItems());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seed 1, then for each field in equals order multiply by 1000003 and XOR in that field's
        // hash. A boolean contributes 1231 or 1237 and a null contributes 0.
        int hash = 1;
        hash *= 1000003;
        hash ^= rt ? 1231 : 1237;
        hash *= 1000003;
        hash ^= message == null ? 0 : message.hashCode();
        hash *= 1000003;
        hash ^= lastId == null ? 0 : lastId.hashCode();
        hash *= 1000003;
        hash ^= tags.hashCode();
        return hash;
    }

}
