/*
 * Network model for one comment-like entry with its author, text, cover resource, tags, timestamps
 * and like state. toTemplateModel maps it into a TemplateComment: the author is converted through
 * UserNetModel2, the cover through TemplateResource, and each tag through TemplateItem. Only the
 * tag list may be null; every other accessor is non-null.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import top.selnerio.taolu.model.template.SubComment;
import top.selnerio.taolu.model.template.TemplateComment;
import top.selnerio.taolu.model.user.UserEntity;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * 网络访问的模板列表中模板项
 */
@AutoValue
public abstract class TemplateNetModel {

    public static TypeAdapter<TemplateNetModel> typeAdapter(Gson gson) {
        return new PostImpl.PostTypeAdapter(gson);
    }

    public abstract long getId();

    public abstract UserNetModel2 getUser();

    public abstract String getTitle();

    public abstract TemplateResource getCover();

    @Nullable
    public abstract List<TemplateItem> getTags();

    public abstract long getCreateTime();

    /**
     * JSON key like_times; it becomes the like count of the converted comment.
     */
    @SerializedName("like_times")
    public abstract int getLikeTimes();

    @SerializedName("comment_number")
    public abstract int getCommentNumber();

    public abstract boolean isLiked();

    /**
     * The title becomes the comment content, the cover becomes the emotion, and the tags become
     * sub-comments. The author is converted once and used both as the owner and as the source of
     * the user id.
     */
    public TemplateComment toTemplateModel() {
        TemplateComment comment = new TemplateComment();
        comment.setId(getId());
        // getUser is not nullable, so the user id is read straight from the converted entity
        // without a check.
        UserEntity user = getUser().toUserInfo();
        comment.setOwner(user);
        comment.setUserId(user.id);
        comment.setContent(getTitle());
        comment.setEmotion(getCover().toTemplate());
        // The template id is taken from the cover resource's id, not from this entry's own id,
        // which is set as the comment id above.
        comment.setTemplateId(getCover().getId());
        comment.setCreateTime(getCreateTime());
        comment.setLikeCount(getLikeTimes());
        comment.setSubCommentCount(getCommentNumber());
        comment.setLiked(isLiked());
        // A null tag list yields an empty sub-comment list, so the converted comment never holds a
        // null list. Tag order is kept.
        List<SubComment> subComments = new ArrayList<>();
        if (getTags() != null) {
            for (TemplateItem templateItem : getTags()) {
                subComments.add(templateItem.toTemplate());
            }
        }
        comment.setSubComments(subComments);
        return comment;
    }
}
