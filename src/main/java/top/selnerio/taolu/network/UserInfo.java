/*
 * Read-only contract for a user's profile values. id, name and avatar carry no Nullable mark,
 * while the other getters are Nullable, so their boxed Integer counts must be null-checked before
 * unboxing.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * 此类用于记录某个完整用户的基本信息。
 */
public interface UserInfo {

    long getId();

    String getName();

    String getAvatar();

    @SerializedName("whatsup")
    @Nullable
    String getWhatsup();

    @SerializedName("liked_count")
    @Nullable
    Integer getLikedCount();

    @SerializedName("favorite_count")
    @Nullable
    Integer getFavoriteCount();

    @SerializedName("fans_count")
    @Nullable
    Integer getFansCount();

    @SerializedName("avatar_origin")
    @Nullable
    String getAvatarOrigin();

    @Nullable
    Integer getRelation();

    @Nullable
    Integer getGender();

    @SerializedName("new_fans_count")
    @Nullable
    Integer getNewFansCount();
}
