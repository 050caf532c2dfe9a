/*
 * AutoValue SSO sign-in result with user id, token, avatar, mobile, nickname and a new-user flag.
 * The flag and nickname are read from the JSON names new_user and nick_name, and no property is
 * marked nullable.
 */
package top.selnerio.taolu.network;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import top.selnerio.youpeng_base.network.PageResponse;

@AutoValue
public abstract class UserInfo2 implements PageResponse {

    public static TypeAdapter<UserInfo2> typeAdapter(Gson gson) {
        return new UserAccountResult.UserAccountAdapter(gson);
    }

    @SerializedName("new_user")
    public abstract boolean isNewUser();

    public abstract String getAvatar();

    public abstract long getUserId();

    public abstract String getMobile();

    @SerializedName("nick_name")
    public abstract String getNickName();

    public abstract String getToken();
}
