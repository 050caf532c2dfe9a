/*
 * Immutable value holder behind SignInResponse, plus a nested builder. The value keeps the shared
 * rt, message and lastId along with a required ticket and a boxed user id, and equals, hashCode
 * and toString use all five. The builder collects values through setters that return itself. build
 * then checks that rt, ticket and userId were supplied before passing everything to TicketReply's
 * constructor.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class SignInResponseValue extends SignInResponse {
    private final boolean rt;
    private final String message;
    private final Long lastId;
    private final String ticket;
    /**
     * The user id is a boxed Long, yet the constructor refuses null, so getUserId never returns
     * null on a built instance.
     */
    private final Long userId;

    SignInResponseValue(
            boolean rt,
            @Nullable String message,
            @Nullable Long lastId,
            String ticket,
            Long userId) {
        this.rt = rt;
        this.message = message;
        this.lastId = lastId;
        if (ticket == null) {
            throw new NullPointerException("Null ticket");
        }
        this.ticket = ticket;
        // ticket is checked before userId, so when both are null the exception names ticket.
        if (userId == null) {
            throw new NullPointerException("Null userId");
        }
        this.userId = userId;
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

    @Override
    public String getToken() {
        return ticket;
    }

    @SerializedName("user_id")
    @Override
    public Long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "SignInResponse{"
                + "rt=" + rt + ", "
                + "message=" + message + ", "
                + "lastId=" + lastId + ", "
                + "ticket=" + ticket + ", "
                + "userId=" + userId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SignInResponse) {
            SignInResponse that = (SignInResponse) o;
            return (this.rt == that.isSuccess())
                    && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                    && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                    && (this.ticket.equals(that.getToken()))
                    && (this.userId.equals(that.getUserId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.rt ? 1231 : 1237;
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (lastId == null) ? 0 : this.lastId.hashCode();
        h *= 1000003;
        h ^= this.ticket.hashCode();
        h *= 1000003;
        h ^= this.userId.hashCode();
        return h;
    }

    /**
     * The fields are boxed so that null means "not set yet". build relies on this to tell unset
     * required values from set ones.
     */
    static final class SignInResponseValueBuilder extends SignInResponse.Builder {
        private Boolean rt;
        private String message;
        private Long lastId;
        private String ticket;
        private Long userId;

        /**
         * Stores its argument in rt, the success flag that build requires. This is the only setter
         * that fills rt, so build fails unless it has been called.
         */
        @Override
        public Builder setNewUser(boolean newUser) {
            this.rt = newUser;
            return this;
        }

        @Override
        public Builder setNickName(@Nullable String string) {
            this.message = string;
            return this;
        }

        @Override
        public Builder setLastId(@Nullable Long string) {
            this.lastId = string;
            return this;
        }

        @Override
        public Builder setToken(String string) {
            // Rejects null immediately, so an unset ticket can only come from never calling this
            // setter, and build then reports it.
            if (string == null) {
                throw new NullPointerException("Null ticket");
            }
            this.ticket = string;
            return this;
        }

        @Override
        public Builder setUserId(Long string) {
            if (string == null) {
                throw new NullPointerException("Null userId");
            }
            this.userId = string;
            return this;
        }

        @Override
        public SignInResponse build() {
            // Appends the name of each unset required property to missing. For example, with rt
            // and userId unset it becomes " rt userId" and the exception reads "Missing required
            // properties: rt userId".
            String missing = "";
            if (this.rt == null) {
                missing += " rt";
            }
            if (this.ticket == null) {
                missing += " ticket";
            }
            if (this.userId == null) {
                missing += " userId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // message and lastId pass through even if null. rt is unboxed here, which is only safe
            // because the check above ensures it is set.
            return new TicketReply(
                    this.rt,
                    this.message,
                    this.lastId,
                    this.ticket,
                    this.userId);
        }
    }
}
