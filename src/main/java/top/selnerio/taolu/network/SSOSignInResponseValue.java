/*
 * Immutable value holder behind UserInfo2 for a sign-on result. Besides the shared rt, message and
 * lastId, it holds a new-user flag, avatar, numeric user id, mobile, name and ticket. The
 * constructor requires the four strings to be non-null while message and lastId stay optional, and
 * equals, hashCode and toString cover all nine values. Some getter names differ from the field
 * names: getUserId returns id, getNickName returns name and getToken returns ticket.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Response from sso server.
 */
abstract class SSOSignInResponseValue extends UserInfo2 {
    private final boolean rt;
    private final String message;
    private final Long lastId;
    private final boolean newUser;
    private final String avatar;
    private final long id;
    private final String mobile;
    private final String name;
    private final String ticket;

    SSOSignInResponseValue(
            boolean rt,
            @Nullable String message,
            @Nullable Long lastId,
            boolean newUser,
            String avatar,
            long id,
            String mobile,
            String name,
            String ticket) {
        this.rt = rt;
        this.message = message;
        this.lastId = lastId;
        this.newUser = newUser;
        // The required strings are checked in the order avatar, mobile, name, ticket, and the
        // first null throws a NullPointerException naming it. The primitives id and newUser need
        // no check.
        if (avatar == null) {
            throw new NullPointerException("Null avatar");
        }
        this.avatar = avatar;
        this.id = id;
        if (mobile == null) {
            throw new NullPointerException("Null mobile");
        }
        this.mobile = mobile;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (ticket == null) {
            throw new NullPointerException("Null ticket");
        }
        this.ticket = ticket;
    }

    @Override
    public boolean isSuccess() {
        return rt;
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

    /**
     * Annotated with the JSON key new_user, just as getNickName is annotated with nick_name.
     */
    @SerializedName("new_user")
    @Override
    public boolean isNewUser() {
        return newUser;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public long getUserId() {
        return id;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @SerializedName("nick_name")
    @Override
    public String getNickName() {
        return name;
    }

    @Override
    public String getToken() {
        return ticket;
    }

    /**
     * Prints every field, including the ticket, so the resulting string contains the same token
     * that getToken returns.
     */
    @Override
    public String toString() {
        return "SSOSignInResponse{"
                + "rt=" + rt + ", "
                + "message=" + message + ", "
                + "lastId=" + lastId + ", "
                + "isNewUser=" + newUser + ", "
                + "avatar=" + avatar + ", "
                + "id=" + id + ", "
                + "mobile=" + mobile + ", "
                + "name=" + name + ", "
                + "ticket=" + ticket
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any UserInfo2 qualifies. Only message and lastId get the null-safe comparison, since the
        // constructor guarantees the other references are non-null.
        if (o instanceof UserInfo2) {
            UserInfo2 that = (UserInfo2) o;
            return (this.rt == that.isSuccess())
                    && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                    && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                    && (this.newUser == that.isNewUser())
                    && (this.avatar.equals(that.getAvatar()))
                    && (this.id == that.getUserId())
                    && (this.mobile.equals(that.getMobile()))
                    && (this.name.equals(that.getNickName()))
                    && (this.ticket.equals(that.getToken()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the nine fields in declaration order, multiplying by 1000003 and XOR-ing in each
        // hash. The booleans add 1231 or 1237, and id is reduced to 32 bits as Long.hashCode does,
        // so id 7 contributes 7.
        int h = 1;
        h *= 1000003;
        h ^= this.rt ? 1231 : 1237;
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (lastId == null) ? 0 : this.lastId.hashCode();
        h *= 1000003;
        h ^= this.newUser ? 1231 : 1237;
        h *= 1000003;
        h ^= this.avatar.hashCode();
        h *= 1000003;
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        h ^= this.mobile.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.ticket.hashCode();
        return h;
    }
}
