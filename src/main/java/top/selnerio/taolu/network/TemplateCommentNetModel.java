/*
 * Holds one immutable comment record behind the TemplateNetModel getters. The comment text is
 * returned as the title, the emotion resource as the cover, the sub-comment count as the comment
 * number and the optional nested item list as the tags. equals compares against any
 * TemplateNetModel through those getters. hashCode mixes the same nine fields in the same order,
 * so the two stay consistent.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class TemplateCommentNetModel extends TemplateNetModel {

    /**
     * Arguments are stored in declaration order. A null user, text or emotion throws
     * NullPointerException naming that argument, so no instance is ever built with one of them
     * missing.
     */
    TemplateCommentNetModel (long id, UserNetModel2 user, String text, TemplateResource emotion,
                             long time, int likeCount, int subCommentCount,
                             boolean liked, @Nullable List<TemplateItem> comments) {
        this.id = id;
        if (user == null) {
            throw new NullPointerException("Null user");
        }
        this.user = user;
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        if (emotion == null) {
            throw new NullPointerException("Null emotion");
        }
        this.emotion = emotion;
        this.time = time;
        this.likeCount = likeCount;
        this.subCommentCount = subCommentCount;
        this.liked = liked;
        this.comments = comments;
    }

    private final long id;
    private final UserNetModel2 user;
    private final String text;
    private final TemplateResource emotion;
    private final long time;
    private final int likeCount;
    private final int subCommentCount;
    private final boolean liked;
    /**
     * This is the only reference field that may be null, which is why equals and hashCode handle
     * it separately from the others.
     */
    private final List<TemplateItem> comments;

    @Override
    public long getId () {
        return id;
    }

    @Override
    public UserNetModel2 getUser () {
        return user;
    }

    @Override
    public String getTitle () {
        return text;
    }

    @Override
    public TemplateResource getCover () {
        return emotion;
    }

    @Override
    public long getCreateTime () {
        return time;
    }

    /**
     * Carries the JSON name like_times and returns the stored likeCount.
     */
    @SerializedName("like_times")
    @Override
    public int getLikeTimes () {
        return likeCount;
    }

    /**
     * Carries the JSON name comment_number and returns the count of sub-comments, not the size of
     * the comments list.
     */
    @SerializedName("comment_number")
    @Override
    public int getCommentNumber () {
        return subCommentCount;
    }

    @Override
    public boolean isLiked() {
        return liked;
    }

    @Nullable
    @Override
    public List<TemplateItem> getTags () {
        return comments;
    }

    @Override
    public String toString () {
        // The output uses the internal field names rather than the getter names, e.g. text and
        // emotion instead of title and cover.
        return "TemplateCommentNetModel{" +
                "id=" + id +
                ", user=" + user +
                ", text=" + text +
                ", emotion=" + emotion +
                ", time=" + time +
                ", likeCount=" + likeCount +
                ", subCommentCount=" + subCommentCount +
                ", liked=" + liked +
                ", comments=" + comments +
                "}";
    }

    @Override
    public boolean equals (Object o) {
        if (o == this) {
            return true;
        }
        // Any TemplateNetModel can match, not only this class, because each field is compared
        // against the other object's getter.
        if (o instanceof TemplateNetModel) {
            TemplateNetModel that = (TemplateNetModel) o;
            // Only comments is compared null-safely; user, text and emotion are known non-null
            // from the constructor.
            return (this.id == that.getId())
                    && (this.user.equals(that.getUser()))
                    && (this.text.equals(that.getTitle()))
                    && (this.emotion.equals(that.getCover()))
                    && (this.time == that.getCreateTime())
                    && (this.likeCount == that.getLikeTimes())
                    && (this.subCommentCount == that.getCommentNumber())
                    && (this.liked == that.isLiked())
                    && ((this.comments == null) ? (that.getTags() == null) : this.comments.equals(that.getTags()));
        }
        return false;
    }

    @Override
    public int hashCode () {
        // For each field, in the same order as equals, the running value is multiplied by 1000003
        // and then XORed with the field's hash. Longs fold their high and low 32 bits, so an id of
        // 5 gives 0 ^ 5 = 5. liked contributes 1231 for true and 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= emotion.hashCode();
        h *= 1000003;
        h ^= (int) ((time >>> 32) ^ time);
        h *= 1000003;
        h ^= likeCount;
        h *= 1000003;
        h ^= subCommentCount;
        h *= 1000003;
        h ^= liked ? 1231 : 1237;
        h *= 1000003;
        // A null comments list contributes 0, matching the null-only-equals-null rule in equals.
        h ^= (comments == null) ? 0 : comments.hashCode();
        return h;
    }
}
