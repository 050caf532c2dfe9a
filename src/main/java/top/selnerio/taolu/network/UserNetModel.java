/*
 * Immutable user model that implements UserNetModel2. It holds an id, a required name and avatar,
 * and optional profile text, counters, original avatar, relation, gender and new-fans count. The
 * constructor rejects a null name or avatar, and that guarantee lets equals and hashCode use those
 * two fields without null checks while they guard every other reference field. Getters expose the
 * fields under the JSON keys set by @SerializedName, and a few getters read fields whose names
 * differ from their own.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class UserNetModel extends UserNetModel2 {

    /**
     * Parameter names do not all match the fields: likedCount is stored in likeCount,
     * favoriteCount in followsCount, and desc is what getWhatsup returns.
     */
    UserNetModel(long id, String name, String avatar, @Nullable String desc,
                 @Nullable Integer likedCount, @Nullable Integer favoriteCount,
                 @Nullable Integer fansCount, @Nullable String avatarOrigin, @Nullable Integer relation,
                 @Nullable Integer gender, @Nullable Integer newFansCount) {
        this.id = id;
        // Throws NullPointerException before any later field is assigned, so callers must pass a
        // non-null name and avatar; every other object argument may be null.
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

    /**
     * Returns followsCount, which holds the favoriteCount constructor argument and is keyed
     * favorite_count in JSON.
     */
    @Override
    @SerializedName("favorite_count")
    @Nullable
    public Integer getFavoriteCount() {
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
        return "UserNetModel{" +
                "id=" + id +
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
        // Any UserNetModel2 equals this one when all eleven values returned by its getters match.
        if (o instanceof UserNetModel2) {
            UserNetModel2 that = (UserNetModel2) o;
            // The primitive id is compared with ==. name and avatar call equals directly because
            // the constructor made them non-null, and every other field treats two nulls as equal.
            return (this.id == that.getId())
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
        // Folds the 64-bit id into an int by XORing its high and low halves, the same way
        // Long.hashCode does. For example, id 5 gives 5, while id 4294967297 (high half 1, low
        // half 1) gives 0.
        h$ ^= (int) ((this.id >>> 32) ^ this.id);
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= this.avatar.hashCode();
        h$ *= 1000003;
        // Each nullable field mixes in 0 when it is null, which keeps hashCode consistent with
        // equals treating two nulls as equal.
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
        h$ ^= (newFansCount == null) ? 0 : this.newFansCount.hashCode();
        return h$;
    }
}
