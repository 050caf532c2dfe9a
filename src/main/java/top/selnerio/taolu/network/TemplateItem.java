/*
 * AutoValue record for one item with its author, text, time, like count and visibility. Gson reads
 * it through typeAdapter's adapter, and toTemplate converts it to a SubComment.
 */
package top.selnerio.taolu.network;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import top.selnerio.taolu.model.template.SubComment;
import top.selnerio.taolu.model.user.UserEntity;

@AutoValue
public abstract class TemplateItem {
    public static TypeAdapter<TemplateItem> typeAdapter(Gson gson) {
        return new CommentData.CommentDataAdapter(gson);
    }

    /**
     * The user is converted first because its id also becomes the source id. The like count comes
     * from like_times and the liked flag from isVisible, and getUser must be non-null because
     * toUserInfo is called on it.
     */
    public SubComment toTemplate() {
        SubComment template = new SubComment();
        template.setId(getId());
        UserEntity user = getUser().toUserInfo();
        template.setOwner(user);
        template.setSourceId(user.id);
        template.setContent(getContent());
        template.setCreateTime(getCreateTime());
        template.setLikeCount(getLikeTimes());
        template.setLiked(isVisible());
        return template;
    }
    public abstract long getId();
    public abstract UserNetModel2 getUser();
    public abstract String getContent();
    public abstract long getCreateTime();

    @SerializedName("like_times")
    public abstract int getLikeTimes();
    public abstract boolean isVisible();
}
