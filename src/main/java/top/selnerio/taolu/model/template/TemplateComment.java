/*
 * Room entity for a comment on a template. It stores the template and user ids, content, time,
 * like state and a sub-comment count as columns. The owner, emotion and sub-comment list are kept
 * only in memory. With no table name given, the table takes the class name, which
 * TemplateCommentDao queries directly.
 */
package top.selnerio.taolu.model.template;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.Nullable;

import java.util.List;

import top.selnerio.taolu.model.user.UserEntity;

@Entity
public class TemplateComment {

  @PrimaryKey
  private long id;

  private long templateId;

  private long userId;

  private String content;

  private long createTime;

  private int likeCount;

  private boolean liked;

  /**
   * Stored separately from subComments, so it can differ from the list size. Nothing here keeps
   * the two in step.
   */
  private int subCommentCount;

  /**
   * Left out of the table, so a comment loaded through the DAO has these three fields null until
   * set elsewhere.
   */
  @Ignore
  private UserEntity owner;

  @Ignore
  private EmotionEntity emotion;

  @Ignore
  private List<SubComment> subComments;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getTemplateId() {
    return templateId;
  }

  public void setTemplateId(long templateId) {
    this.templateId = templateId;
  }

  public long getUserId() {
    return userId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public long getCreateTime() {
    return createTime;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public int getLikeCount() {
    return likeCount;
  }

  public void setLikeCount(int likeCount) {
    this.likeCount = likeCount;
  }

  public boolean isLiked() {
    return liked;
  }

  public void setLiked(boolean liked) {
    this.liked = liked;
  }

  public int getSubCommentCount() {
    return subCommentCount;
  }

  public void setSubCommentCount(int subCommentCount) {
    this.subCommentCount = subCommentCount;
  }

  public UserEntity getOwner() {
    return owner;
  }

  public void setOwner(UserEntity owner) {
    this.owner = owner;
  }

  public EmotionEntity getEmotion() {
    return emotion;
  }

  public void setEmotion(EmotionEntity emotion) {
    this.emotion = emotion;
  }

  /**
   * 子评论可能为null。
   */
  @Nullable
  public List<SubComment> getSubComments() {
    return subComments;
  }

  public void setSubComments(List<SubComment> subComments) {
    this.subComments = subComments;
  }
}
