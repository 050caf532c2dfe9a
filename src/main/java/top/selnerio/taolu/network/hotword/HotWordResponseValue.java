/*
 * Immutable value holding the four response fields behind the HotWordResponse accessors, with
 * equals, hashCode and toString over all four. message and lastId may be null; hotWords is
 * required, which lets equals and hashCode use it without null checks.
 */
package top.selnerio.taolu.network.hotword;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class HotWordResponseValue extends HotWordResponse {

    HotWordResponseValue(boolean rt, @Nullable String message, @Nullable Long lastId,  List<String> hotWords) {
        this.rt = rt;
        this.message = message;
        this.lastId = lastId;
        // Checked after the other fields are assigned; a null list aborts construction with
        // NullPointerException.
        if (hotWords == null) {
            throw new NullPointerException("Null hotWords");
        }
        this.hotWords = hotWords;
    }

    private final boolean rt;
    private final String message;
    private final Long lastId;
    private final List<String> hotWords;

    @Override
    public boolean isSuccess() {
        return rt;
    }

    @Override
    @Nullable
    public String getErrorMessage() {
        return message;
    }

    @Nullable
    @SerializedName("last_id")
    @Override
    public Long getLastId() {
        return lastId;
    }

    @SerializedName("hot_words")
    @Override
    public List<String> getHotWords() {
        return hotWords;
    }

    @Override
    public String toString() {
        return "HotWordResponse{" +
                "rt=" + rt +
                ", message=" + message +
                ", lastId=" + lastId +
                ", hotWords=" + hotWords +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through accessors, so any HotWordResponse with equal field values matches, not
        // only instances of this class.
        if (o instanceof HotWordResponse) {
            HotWordResponse that = (HotWordResponse) o;
            return (this.rt == that.isSuccess())
                    && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                    && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                    && (this.hotWords.equals(that.getHotWords()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field's hash; 1231 and 1237 are
        // Boolean's hash codes for true and false, so rt=true gives 1000003 ^ 1231 = 1001100 after
        // the first field.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= rt ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : message.hashCode();
        h$ *= 1000003;
        h$ ^= (lastId == null) ? 0 : lastId.hashCode();
        h$ *= 1000003;
        h$ ^= hotWords.hashCode();
        return h$;
    }

}
