/*
 * Immutable response for a followed-users feed that implements the TemplateListResult getters. It
 * holds a success flag, a nullable message, a last_id cursor, a list of UserNetModel2 entries and
 * a count. Apart from the flag, every field may be null, and the constructor checks none of them.
 * Equality and hashing therefore treat each field null-safely and cover the total as well as the
 * items.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * 获取用户的关注动态
 */
abstract class FavoriteNewsResponse extends TemplateListResult {
    private final boolean rt;
    private final String message;
    private final Long lastId;
    private final List<UserNetModel2> users;
    private final Integer count;

    /**
     * Nothing is validated here, so callers of getItems or getTotal must handle a null result.
     */
    FavoriteNewsResponse(boolean rt, @Nullable String message, @Nullable Long lastId,
            @Nullable List<UserNetModel2> users, @Nullable Integer count) {
        this.rt = rt;
        this.message = message;
        this.lastId = lastId;
        this.users = users;
        this.count = count;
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
    @Nullable
    public List<UserNetModel2> getItems() {
        return users;
    }

    /**
     * Returns the count field and may be null, so callers unboxing it to an int must check for
     * null first.
     */
    @Override
    @Nullable
    public Integer getTotal() {
        return count;
    }

    @Override
    public String toString() {
        return "FavoriteNewsResponse{rt=" + rt + ", message=" + message + ", lastId=" + lastId + ", users=" + users
                + ", count=" + count + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any TemplateListResult. The check covers five values, including getTotal, and a
        // null field equals only a null on the other side.
        if (o instanceof TemplateListResult) {
            TemplateListResult that = (TemplateListResult) o;
            return rt == that.isSuccess()
                    && (message == null ? that.getErrorMessage() == null : message.equals(that.getErrorMessage()))
                    && (lastId == null ? that.getLastId() == null : lastId.equals(that.getLastId()))
                    && (users == null ? that.getItems() == null : users.equals(that.getItems()))
                    && (count == null ? that.getTotal() == null : count.equals(that.getTotal()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as the other models: multiply by 1000003, then XOR in each field's
        // hash, with 0 for any null field. Fields are folded in equals order, and success maps to
        // 1231 or 1237.
        int hash = 1;
        hash *= 1000003;
        hash ^= rt ? 1231 : 1237;
        hash *= 1000003;
        hash ^= message == null ? 0 : message.hashCode();
        hash *= 1000003;
        hash ^= lastId == null ? 0 : lastId.hashCode();
        hash *= 1000003;
        hash ^= users == null ? 0 : users.hashCode();
        hash *= 1000003;
        hash ^= count == null ? 0 : count.hashCode();
        return hash;
    }
}
