/*
 * Immutable implementation of UserInfoResponse that carries a response status (success flag, error
 * message, last id) and the same user fields as UserNetModel in one flat object. The constructor
 * stores all fourteen values and throws if name or avatar is null. The getters return those
 * values, and several of them are tagged with JSON keys. equals and hashCode visit the status
 * values first and then the user values, in one shared order, so equal objects hash alike.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class UserResponse extends UserInfoResponse {

    /**
     * Of the status values only rt is required, and of the user values only id (a primitive), name
     * and avatar are required. likedCount is stored in likeCount and favoriteCount in
     * followsCount.
     */
    UserResponse(boolean rt, @Nullable String message, @Nullable Long lastId, long id, String name,
                 String avatar, @Nullable String desc, @Nullable Integer likedCount,
                 @Nullable Integer favoriteCount, @Nullable Integer fansCount, @Nullable String avatarOrigin,
                 @Nullable Integer relation, @Nullable Integer gender, @Nullable Integer newFansCount) {
        this.rt = rt;
        this.message = message;
        this.lastId = lastId;
        this.id = id;
        // These checks run after the status values and id are assigned but before any later field,
        // and a throw means no object is returned. They are what allow equals and hashCode to
        // dereference name and avatar without guards.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (avatar == null) {
            throw new NullPointerException("Null avatar");
        }
        this.avatar = avatar;
        this.desc = desc;
        this.likeCount = likedCount;
        this.followsCount = favoriteCount;
        this.fansCount = fansCount;
        this.avatarOrigin = avatarOrigin;
        this.relation = relation;
        this.gender = gender;
        this.newFansCount = newFansCount;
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
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    /**
     * Reads the desc field, whose JSON key is whatsup.
     */
    @Override
    @SerializedName("whatsup")
    @Nullable
    public String getWhatsup() {
        return desc;
    }

    @Override
    @SerializedName("liked_count")
    @Nullable
    public Integer getLikedCount() {
        return likeCount;
    }

    @Override
    @SerializedName("favorite_count")
    @Nullable
    public Integer getFavoriteCount() {
        // Returns followsCount, filled from the favoriteCount constructor argument.
        return followsCount;
    }

    @Override
    @SerializedName("fans_count")
    @Nullable
    public Integer getFansCount() {
        return fansCount;
    }

    @Override
    @SerializedName("avatar_origin")
    @Nullable
    public String getAvatarOrigin() {
        return avatarOrigin;
    }

    @Override
    @Nullable
    public Integer getRelation() {
        return relation;
    }

    @Override
    @Nullable
    public Integer getGender() {
        return gender;
    }

    @Override
    @SerializedName("new_fans_count")
    @Nullable
    public Integer getNewFansCount() {
        return newFansCount;
    }

    private final boolean rt;

    private final String message;

    private final Long lastId;

    private final long id;

    private final String name;

    private final String avatar;

    private final String desc;

    private final Integer likeCount;

    private final Integer followsCount;

    private final Integer fansCount;

    private final String avatarOrigin;

    private final Integer relation;

    private final Integer gender;

    private final Integer newFansCount;

    @Override
    public String toString() {
        return "UserResponse{" +
                "rt=" + rt +
                ", message=" + message +
                ", lastId=" + lastId +
                ", id=" + id +
                ", name=" + name +
                ", avatar=" + avatar +
                ", desc=" + desc +
                ", likeCount=" + likeCount +
                ", followsCount=" + followsCount +
                ", fansCount=" + fansCount +
                ", avatarOrigin=" + avatarOrigin +
                ", relation=" + relation +
                ", gender=" + gender +
                ", newFansCount=" + newFansCount +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any UserInfoResponse. Both the status part and the user part must match for a
        // true result, and && stops at the first mismatch.
        if (o instanceof UserInfoResponse) {
            UserInfoResponse that = (UserInfoResponse) o;
            // A null message equals only a null getErrorMessage(); the same rule holds for lastId
            // and for each optional user field.
            return (this.rt == that.isSuccess())
                    && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                    && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                    && (this.id == that.getId())
                    && (this.name.equals(that.getName()))
                    && (this.avatar.equals(that.getAvatar()))
                    && ((this.desc == null) ? (that.getWhatsup() == null) : this.desc.equals(that.getWhatsup()))
                    && ((this.likeCount == null) ? (that.getLikedCount() == null) : this.likeCount.equals(that.getLikedCount()))
                    && ((this.followsCount == null) ? (that.getFavoriteCount() == null) : this.followsCount.equals(that.getFavoriteCount()))
                    && ((this.fansCount == null) ? (that.getFansCount() == null) : this.fansCount.equals(that.getFansCount()))
                    && ((this.avatarOrigin == null) ? (that.getAvatarOrigin() == null) : this.avatarOrigin.equals(that.getAvatarOrigin()))
                    && ((this.relation == null) ? (that.getRelation() == null) : this.relation.equals(that.getRelation()))
                    && ((this.gender == null) ? (that.getGender() == null) : this.gender.equals(that.getGender()))
                    && ((this.newFansCount == null) ? (that.getNewFansCount() == null) : this.newFansCount.equals(that.getNewFansCount()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Starts the same way UploadResponse and UserListResponse do: with rt true, 1 * 1000003 ^
        // 1231 leaves h$ at 1001100 after this line.
        h$ ^= this.rt ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : this.message.hashCode();
        h$ *= 1000003;
        h$ ^= (lastId == null) ? 0 : this.lastId.hashCode();
        h$ *= 1000003;
        // Folds the long id into 32 bits by XORing its two halves, so id 7 mixes in 7 and id
        // 4294967297 mixes in 0.
        h$ ^= (int) ((this.id >>> 32) ^ this.id);
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= this.avatar.hashCode();
        h$ *= 1000003;
        h$ ^= (desc == null) ? 0 : this.desc.hashCode();
        h$ *= 1000003;
        h$ ^= (likeCount == null) ? 0 : this.likeCount.hashCode();
        h$ *= 1000003;
        h$ ^= (followsCount == null) ? 0 : this.followsCount.hashCode();
        h$ *= 1000003;
        h$ ^= (fansCount == null) ? 0 : this.fansCount.hashCode();
        h$ *= 1000003;
        h$ ^= (avatarOrigin == null) ? 0 : this.avatarOrigin.hashCode();
        h$ *= 1000003;
        h$ ^= (relation == null) ? 0 : this.relation.hashCode();
        h$ *= 1000003;
        h$ ^= (gender == null) ? 0 : this.gender.hashCode();
        h$ *= 1000003;
        // This is the last of fourteen multiply-and-XOR steps. All the arithmetic is int and wraps
        // on overflow, so the result may be negative.
        h$ ^= (newFansCount == null) ? 0 : this.newFansCount.hashCode();
        return h$;
    }
}
