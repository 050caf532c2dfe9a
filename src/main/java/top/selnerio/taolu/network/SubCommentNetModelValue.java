/*
 * Immutable value holder behind TemplateItem for one comment: an id, the author user, the text, a
 * time, a like count and a boolean flag. The constructor requires user and text. The getters
 * expose the fields under the parent's names, with text as getContent, time as getCreateTime,
 * likeCount as getLikeTimes and liked as isVisible. equals and hashCode use all six.
 */
package top.selnerio.taolu.network;

import com.google.gson.annotations.SerializedName;

/**
 * Comment model.
 */
abstract class SubCommentNetModelValue extends TemplateItem {
    private final long id;
    private final UserNetModel2 user;
    private final String text;
    private final long time;
    private final int likeCount;
    private final boolean liked;

    SubCommentNetModelValue(
            long id,
            UserNetModel2 user,
            String text,
            long time,
            int likeCount,
            boolean liked) {
        this.id = id;
        // user is checked before text. The primitives need no check, so a zero or negative time or
        // count is stored as given.
        if (user == null) {
            throw new NullPointerException("Null user");
        }
        this.user = user;
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        this.time = time;
        this.likeCount = likeCount;
        this.liked = liked;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public UserNetModel2 getUser() {
        return user;
    }

    @Override
    public String getContent() {
        return text;
    }

    @Override
    public long getCreateTime() {
        return time;
    }

    /**
     * Annotated with the JSON key like_times.
     */
    @SerializedName("like_times")
    @Override
    public int getLikeTimes() {
        return likeCount;
    }

    /**
     * Returns the liked field, and equals compares it against the other object's isVisible.
     */
    @Override
    public boolean isVisible() {
        return liked;
    }

    @Override
    public String toString() {
        return "SubCommentNetModel{"
                + "id=" + id + ", "
                + "user=" + user + ", "
                + "text=" + text + ", "
                + "time=" + time + ", "
                + "likeCount=" + likeCount + ", "
                + "liked=" + liked
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TemplateItem qualifies. Since user and text are never null, plain equals calls are
        // enough for them, and the primitives are compared with ==.
        if (o instanceof TemplateItem) {
            TemplateItem that = (TemplateItem) o;
            return (this.id == that.getId())
                    && (this.user.equals(that.getUser()))
                    && (this.text.equals(that.getContent()))
                    && (this.time == that.getCreateTime())
                    && (this.likeCount == that.getLikeTimes())
                    && (this.liked == that.isVisible());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        h ^= this.user.hashCode();
        h *= 1000003;
        h ^= this.text.hashCode();
        h *= 1000003;
        // time is folded to 32 bits the same way as id: time 1000 gives 0 ^ 1000 = 1000, while
        // values above 2^32 mix their upper half into the lower. likeCount is an int and is XOR-ed
        // in directly.
        h ^= (int) ((this.time >>> 32) ^ this.time);
        h *= 1000003;
        h ^= this.likeCount;
        h *= 1000003;
        h ^= this.liked ? 1231 : 1237;
        return h;
    }

}
