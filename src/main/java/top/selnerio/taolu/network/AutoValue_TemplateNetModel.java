/*
 * Holds one template record as immutable values: an id and a create time, a title and description,
 * three UserNetModel2 users, media strings, counters, a liked flag, optional extras and a list of
 * SimpleNetModel contents. The constructor rejects null for every non-nullable reference and
 * stores the rest as given, so each getter returns its field with no further checks. Several
 * getters return fields under different names, so equals pairs each field with the getter that
 * exposes it, and hashCode mixes the same fields. JSON key names such as "create_time",
 * "protagonist" and "contents" sit on the getters.
 */
package top.selnerio.taolu.network;

import java.util.List;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class AutoValue_TemplateNetModel extends TemplateItemNetModel {

    /**
     * getId returns this value, and hashCode folds it from 64 to 32 bits.
     */
    private final long templateId;
    private final String title;
    private final String description;
    private final UserNetModel2 user;
    private final long createTime;
    /**
     * self and others are returned by getProtagonist and getCostar, under the keys "protagonist"
     * and "costar".
     */
    private final UserNetModel2 self;
    private final UserNetModel2 others;
    /**
     * bgi backs getCoverUrl, bgm backs getSummary and cover backs getAvatar. Keep these pairs
     * straight when editing equals or hashCode.
     */
    private final String bgi;
    private final String bgm;
    private final String cover;
    private final String classify;
    /**
     * Nullable; getLevel returns it.
     */
    private final Integer status;
    private final int likeCount;
    private final int shareCount;
    private final int commentCount;
    private final int loadCount;
    private final boolean liked;
    /**
     * Nullable; getSort returns it.
     */
    private final Integer permission;
    /**
     * Nullable; getShowNickname returns it under the "show_nickname" key.
     */
    private final Boolean showUserName;
    private final List<SimpleNetModel> items;

    /**
     * Checks the arguments in parameter order and throws NullPointerException naming the first
     * null among title, description, user, self, others, bgi, bgm and items. cover, classify,
     * status, permission and showUserName may be null, and the primitive counts and times need no
     * check.
     */
    AutoValue_TemplateNetModel(
            long templateId,
            String title,
            String description,
            UserNetModel2 user,
            long createTime,
            UserNetModel2 self,
            UserNetModel2 others,
            String bgi,
            String bgm,
            @Nullable String cover,
            @Nullable String classify,
            @Nullable Integer status,
            int likeCount,
            int shareCount,
            int commentCount,
            int loadCount,
            boolean liked,
            @Nullable Integer permission,
            @Nullable Boolean showUserName,
            List<SimpleNetModel> items) {
        this.templateId = templateId;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        if (user == null) {
            throw new NullPointerException("Null user");
        }
        this.user = user;
        this.createTime = createTime;
        if (self == null) {
            throw new NullPointerException("Null self");
        }
        this.self = self;
        if (others == null) {
            throw new NullPointerException("Null others");
        }
        this.others = others;
        if (bgi == null) {
            throw new NullPointerException("Null bgi");
        }
        this.bgi = bgi;
        if (bgm == null) {
            throw new NullPointerException("Null bgm");
        }
        this.bgm = bgm;
        this.cover = cover;
        this.classify = classify;
        this.status = status;
        this.likeCount = likeCount;
        this.shareCount = shareCount;
        this.commentCount = commentCount;
        this.loadCount = loadCount;
        this.liked = liked;
        this.permission = permission;
        this.showUserName = showUserName;
        if (items == null) {
            throw new NullPointerException("Null items");
        }
        this.items = items;
    }

    @Override
    public long getId() {
        return templateId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public UserNetModel2 getAuthor() {
        return user;
    }

    @SerializedName("create_time")
    @Override
    public long getCreateTime() {
        return createTime;
    }

    @SerializedName("protagonist")
    @Override
    public UserNetModel2 getProtagonist() {
        return self;
    }

    @SerializedName("costar")
    @Override
    public UserNetModel2 getCostar() {
        return others;
    }

    @Override
    public String getCoverUrl() {
        return bgi;
    }

    @Override
    public String getSummary() {
        return bgm;
    }

    @Nullable
    @Override
    public String getAvatar() {
        return cover;
    }

    @SerializedName("class_name")
    @Nullable
    @Override
    public String getClassName() {
        return classify;
    }

    @Nullable
    @Override
    public Integer getLevel() {
        return status;
    }

    @SerializedName("like_count")
    @Override
    public int getLikeCount() {
        return likeCount;
    }

    @SerializedName("share_count")
    @Override
    public int getShareCount() {
        return shareCount;
    }

    @SerializedName("comment_count")
    @Override
    public int getCommentCount() {
        return commentCount;
    }

    @SerializedName("load_count")
    @Override
    public int getLoadCount() {
        return loadCount;
    }

    @Override
    public boolean isLiked() {
        return liked;
    }

    @Nullable
    @Override
    public Integer getSort() {
        return permission;
    }

    @SerializedName("show_nickname")
    @Nullable
    @Override
    public Boolean getShowNickname() {
        return showUserName;
    }

    @SerializedName("contents")
    @Override
    public List<SimpleNetModel> getContents() {
        return items;
    }

    @Override
    public String toString() {
        // Labels use field names, not getter names, so the output shows "self=", "bgi=" and
        // "liked=" where code calls getProtagonist, getCoverUrl and isLiked.
        return "TemplateNetModel{"
                + "id=" + templateId + ", "
                + "title=" + title + ", "
                + "description=" + description + ", "
                + "user=" + user + ", "
                + "createTime=" + createTime + ", "
                + "self=" + self + ", "
                + "others=" + others + ", "
                + "bgi=" + bgi + ", "
                + "bgm=" + bgm + ", "
                + "cover=" + cover + ", "
                + "classify=" + classify + ", "
                + "status=" + status + ", "
                + "likeCount=" + likeCount + ", "
                + "shareCount=" + shareCount + ", "
                + "commentCount=" + commentCount + ", "
                + "loadCount=" + loadCount + ", "
                + "liked=" + liked + ", "
                + "permission=" + permission + ", "
                + "showUserName=" + showUserName + ", "
                + "items=" + items
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any TemplateItemNetModel, so another implementation with the same getter values
        // is equal. Required fields use plain equals, which returns false if the other side's
        // getter yields null. Nullable fields treat two nulls as equal.
        if (o instanceof TemplateItemNetModel) {
            TemplateItemNetModel that = (TemplateItemNetModel) o;
            // Each field is compared with the getter that exposes it, such as bgi with getCoverUrl
            // and permission with getSort. Pairing a field with the wrong getter would make this
            // object disagree with the other object's equals.
            return (this.templateId == that.getId())
                 && (this.title.equals(that.getTitle()))
                 && (this.description.equals(that.getDescription()))
                 && (this.user.equals(that.getAuthor()))
                 && (this.createTime == that.getCreateTime())
                 && (this.self.equals(that.getProtagonist()))
                 && (this.others.equals(that.getCostar()))
                 && (this.bgi.equals(that.getCoverUrl()))
                 && (this.bgm.equals(that.getSummary()))
                 && ((this.cover == null) ? (that.getAvatar() == null) : this.cover.equals(that.getAvatar()))
                 && ((this.classify == null) ? (that.getClassName() == null) : this.classify.equals(that.getClassName()))
                 && ((this.status == null) ? (that.getLevel() == null) : this.status.equals(that.getLevel()))
                 && (this.likeCount == that.getLikeCount())
                 && (this.shareCount == that.getShareCount())
                 && (this.commentCount == that.getCommentCount())
                 && (this.loadCount == that.getLoadCount())
                 && (this.liked == that.isLiked())
                 && ((this.permission == null) ? (that.getSort() == null) : this.permission.equals(that.getSort()))
                 && ((this.showUserName == null) ? (that.getShowNickname() == null) : this.showUserName.equals(that.getShowNickname()))
                 && (this.items.equals(that.getContents()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each of the twenty fields multiplies the running value by 1000003, wrapping on int
        // overflow, then XORs in that field's hash. Null nullable references add 0, so objects
        // that are equal under equals also hash alike.
        int h$ = 1;
        h$ *= 1000003;
        // Folds the long by XORing its high 32 bits into the low ones before the cast. For
        // templateId 4294967296 (1L << 32) the folded value is 2^32 + 1, which casts to 1, whereas
        // a plain cast would give 0.
        h$ ^= (int) (templateId >>> 32 ^ templateId);
        h$ *= 1000003;
        h$ ^= title.hashCode();
        h$ *= 1000003;
        h$ ^= description.hashCode();
        h$ *= 1000003;
        h$ ^= user.hashCode();
        h$ *= 1000003;
        // Applies the same fold to createTime, so times that differ only in their high 32 bits
        // still change the hash.
        h$ ^= (int) (createTime >>> 32 ^ createTime);
        h$ *= 1000003;
        h$ ^= self.hashCode();
        h$ *= 1000003;
        h$ ^= others.hashCode();
        h$ *= 1000003;
        h$ ^= bgi.hashCode();
        h$ *= 1000003;
        h$ ^= bgm.hashCode();
        h$ *= 1000003;
        h$ ^= (cover == null) ? 0 : cover.hashCode();
        h$ *= 1000003;
        h$ ^= (classify == null) ? 0 : classify.hashCode();
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : status.hashCode();
        h$ *= 1000003;
        // The int counts enter unchanged and have no null case.
        h$ ^= likeCount;
        h$ *= 1000003;
        h$ ^= shareCount;
        h$ *= 1000003;
        h$ ^= commentCount;
        h$ *= 1000003;
        h$ ^= loadCount;
        h$ *= 1000003;
        // true and false become 1231 and 1237, the same values Boolean.hashCode uses.
        h$ ^= liked ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (permission == null) ? 0 : permission.hashCode();
        h$ *= 1000003;
        h$ ^= (showUserName == null) ? 0 : showUserName.hashCode();
        h$ *= 1000003;
        // The List hashCode depends on element order and on each SimpleNetModel's hash.
        h$ ^= items.hashCode();
        return h$;
    }

}
