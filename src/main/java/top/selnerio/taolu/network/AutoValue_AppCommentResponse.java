/*
 * Holds an immutable response with a success flag and four optional values: a message, a
 * "last_id", a "switch" flag and a "cache_time". The constructor stores every argument without
 * checks, and each TypeAdaptedSettings getter returns its stored value. equals, hashCode and
 * toString use the same five values, and equals reads the other object through the parent's
 * getters, so any TypeAdaptedSettings with matching values counts as equal.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class AutoValue_AppCommentResponse extends TypeAdaptedSettings {

    private final boolean success;
    private final String message;
    private final Long lastId;
    /**
     * getSwitch returns this value under the JSON key "switch", while toString labels it needShow.
     */
    private final Boolean needShow;
    private final Long cacheTime;

    AutoValue_AppCommentResponse(
            boolean success,
            @Nullable String message,
            @Nullable Long lastId,
            @androidx.annotation.Nullable Boolean needShow,
            @androidx.annotation.Nullable Long cacheTime) {
        this.success = success;
        this.message = message;
        this.lastId = lastId;
        this.needShow = needShow;
        this.cacheTime = cacheTime;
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

    @SerializedName("switch")
    @androidx.annotation.Nullable
    @Override
    public Boolean getSwitch() {
        return needShow;
    }

    @SerializedName("cache_time")
    @androidx.annotation.Nullable
    @Override
    public Long getCacheTime() {
        return cacheTime;
    }

    @Override
    public String toString() {
        // Labels follow the field names, except that success prints as "rt=" and cacheTime prints
        // as "time=".
        return "AppCommentResponse{"
                + "rt=" + success + ", "
                + "message=" + message + ", "
                + "lastId=" + lastId + ", "
                + "needShow=" + needShow + ", "
                + "time=" + cacheTime
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any TypeAdaptedSettings, not only this class. Each nullable field equals only a
        // null getter result or an equal value.
        if (o instanceof TypeAdaptedSettings) {
            TypeAdaptedSettings that = (TypeAdaptedSettings) o;
            return (this.success == that.isSuccess())
                 && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                 && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                 && ((this.needShow == null) ? (that.getSwitch() == null) : this.needShow.equals(that.getSwitch()))
                 && ((this.cacheTime == null) ? (that.getCacheTime() == null) : this.cacheTime.equals(that.getCacheTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash,
        // with null adding 0. With success true, the first step gives 1000003 ^ 1231 = 1001100.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.success ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : this.message.hashCode();
        h$ *= 1000003;
        h$ ^= (lastId == null) ? 0 : this.lastId.hashCode();
        h$ *= 1000003;
        h$ ^= (needShow == null) ? 0 : this.needShow.hashCode();
        h$ *= 1000003;
        h$ ^= (cacheTime == null) ? 0 : this.cacheTime.hashCode();
        return h$;
    }

}
