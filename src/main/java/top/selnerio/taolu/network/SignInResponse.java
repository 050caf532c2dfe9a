/*
 * AutoValue sign-in response carrying a user token and a user id. Gson creates it through the
 * package-private typeAdapter, and code can build it through builder.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import top.selnerio.youpeng_base.network.PageResponse;

@AutoValue
public abstract class SignInResponse implements PageResponse {
    /**
     * Returns a new builder on each call. Besides user id and token, it accepts new-user, nickname
     * and last-id values, and setLastId is the only setter marked as accepting null.
     */
    public static Builder builder() {
        return new SignInResponseValue.SignInResponseValueBuilder();
    }

    static TypeAdapter<SignInResponse> typeAdapter(Gson gson) {
        return new TicketReply.TicketReplyAdapter(gson);
    }

    /**
     * 返回用户令牌
     */
    public abstract String getToken();

    /**
     * This returns a boxed Long, though the builder rejects null for it.
     */
    @SerializedName("user_id")
    public abstract Long getUserId();

    @AutoValue.Builder
    public static abstract class Builder {
        abstract public Builder setUserId(Long value);
        abstract public Builder setToken(String value);
        abstract public Builder setNewUser(boolean value);
        abstract public Builder setNickName(String value);
        abstract public Builder setLastId(@Nullable Long value);
        abstract public SignInResponse build();
    }
}
