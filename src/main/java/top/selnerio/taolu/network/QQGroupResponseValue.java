/*
 * Immutable value holder behind GroupInfo. Besides the shared status flag, error message and
 * paging id, it carries two optional group strings, exposed as getOfficialGroup and
 * getRedBagGroup. The constructor checks nothing, so every reference field may be null, and
 * equals, hashCode and toString each handle null explicitly.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * json response for QQ groups.
 */
abstract class QQGroupResponseValue extends GroupInfo {
    private final boolean rt;
    private final String message;
    private final Long lastId;
    private final String officialGroup;
    private final String moneyPackageGroup;

    /**
     * Unlike the list responses, no argument is required. A failed response with only rt and
     * message set builds without error.
     */
    QQGroupResponseValue(
            boolean rt,
            @Nullable String message,
            @Nullable Long lastId,
            @androidx.annotation.Nullable String officialGroup,
            @androidx.annotation.Nullable String moneyPackageGroup) {
        this.rt = rt;
        this.message = message;
        this.lastId = lastId;
        this.officialGroup = officialGroup;
        this.moneyPackageGroup = moneyPackageGroup;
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

    @SerializedName("official_group")
    @androidx.annotation.Nullable
    @Override
    public String getOfficialGroup() {
        return officialGroup;
    }

    /**
     * The field named moneyPackageGroup is exposed as getRedBagGroup and annotated with the JSON
     * key red_bag_group. toString still prints it under the name moneyPackageGroup.
     */
    @SerializedName("red_bag_group")
    @androidx.annotation.Nullable
    @Override
    public String getRedBagGroup() {
        return moneyPackageGroup;
    }

    @Override
    public String toString() {
        return "QQGroupResponse{"
                + "rt=" + rt + ", "
                + "message=" + message + ", "
                + "lastId=" + lastId + ", "
                + "officialGroup=" + officialGroup + ", "
                + "moneyPackageGroup=" + moneyPackageGroup
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any GroupInfo. All four reference fields go through the same null-safe pattern:
        // they are equal when both are null or when equals holds.
        if (o instanceof GroupInfo) {
            GroupInfo that = (GroupInfo) o;
            return (this.rt == that.isSuccess())
                    && ((this.message == null) ? (that.getErrorMessage() == null) : this.message.equals(that.getErrorMessage()))
                    && ((this.lastId == null) ? (that.getLastId() == null) : this.lastId.equals(that.getLastId()))
                    && ((this.officialGroup == null) ? (that.getOfficialGroup() == null) : this.officialGroup.equals(that.getOfficialGroup()))
                    && ((this.moneyPackageGroup == null) ? (that.getRedBagGroup() == null) : this.moneyPackageGroup.equals(that.getRedBagGroup()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds five fields in order with the 1000003 multiply-then-XOR step, and each null string
        // adds 0. Because order matters, swapping the two group values generally changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.rt ? 1231 : 1237;
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (lastId == null) ? 0 : this.lastId.hashCode();
        h *= 1000003;
        h ^= (officialGroup == null) ? 0 : this.officialGroup.hashCode();
        h *= 1000003;
        h ^= (moneyPackageGroup == null) ? 0 : this.moneyPackageGroup.hashCode();
        return h;
    }
}
