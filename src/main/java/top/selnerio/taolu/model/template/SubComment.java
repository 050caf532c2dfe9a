/*
 * Plain data holder for a sub-comment. It holds an id, a source id, text content, a creation time,
 * a like count, whether it is liked and the owning user. It has no Room annotations and does no
 * work beyond getters and setters. Instances are filled and read by outside code, and
 * TemplateComment holds them in its own list.
 */
package top.selnerio.taolu.model.template;

import top.selnerio.taolu.model.user.UserEntity;

public class SubComment {

  private long id;

  private long sourceId;

  private String content;

  private long createTime;

  private int likeCount;

  private boolean liked;

  /**
   * Holds a full user object rather than a user id.
   */
  private UserEntity owner;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getSourceId() {
    return sourceId;
  }

  public void setSourceId(long sourceId) {
    this.sourceId = sourceId;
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

  public UserEntity getOwner() {
    return owner;
  }

  public void setOwner(UserEntity owner) {
    this.owner = owner;
  }


}
