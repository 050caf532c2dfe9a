/*
 * Immutable implementation of UserListResponse3 that pairs a response status (success flag, error
 * message, last id) with a list of UserNetModel2 users. The constructor stores the values and the
 * getters return them. equals and hashCode cover the same four values in the same order.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;
import java.util.List;
import com.google.gson.annotations.SerializedName;

abstract class UserListResponse extends UserListResponse3 {

    /**
     * No argument is checked, so message, lastId and users may all be null; the list reference is
     * stored exactly as passed in.
     */
    UserListResponse(boolean rt, @Nullable String message, @Nullable Long lastId, @Nullable List<UserNetModel2> users) {
        this.rt = rt;
        this.message = message;
        this.lastId = lastId;
        this.users = users;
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
    public List<UserNetModel2> getUsers() {
        return users;
    }

    private final boolean rt;

    private final String message;

    private final Long lastId;

    private final List<UserNetModel2> users;

    @Override
    public String toString() {
        return "UserListResponse{" +
                "rt=" + rt +
                ", message=" + message +
                ", lastId=" + lastId +
                ", users=" + users +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any UserListResponse3. Users are compared with List.equals, which needs the same
        // size and equal elements in the same order, so a reordered list makes the two unequal.
        if (o instanceof UserListResponse3) {
            UserListResponse3 that = (UserListResponse3) o;
            return (this.rt == that.isSuccess())
                    && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                    && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                    && ((this.users == null) ? (that.getUsers() == null) : this.users.equals(that.getUsers()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.rt ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : this.message.hashCode();
        h$ *= 1000003;
        h$ ^= (lastId == null) ? 0 : this.lastId.hashCode();
        h$ *= 1000003;
        // A null list mixes in 0, while an empty list mixes in its List.hashCode of 1; this
        // matches equals, which also tells null apart from empty.
        h$ ^= (users == null) ? 0 : this.users.hashCode();
        return h$;
    }
}
