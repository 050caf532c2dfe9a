/*
 * Room entity for a template row, with extra in-memory data that Room does not store: author and
 * participant users, its items, a status and a permission. Preview text and a cover link are
 * derived from the item list. Preview text takes the first text items and falls back to the
 * description. The cover link takes the first image item's extra, then falls back to user avatars.
 */
package top.selnerio.taolu.model.template;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.text.TextUtils;

import java.util.List;

import top.selnerio.taolu.model.user.UserEntity;

/**
 * 投稿，包含投稿内部的元素。
 */

@Entity(tableName = "template")
public class Template {

  @PrimaryKey
  private long id;

  private String title;

  private String desc;

  private long authorId;

  private long createTime;

  private long selfId;

  private long othersId;

  private String background;

  private String music;

  private int likeCount;

  private int shareCount;

  private int commentCount;

  private int loadCount;

  private boolean liked;

  private String cover;

  private String classify;

  private boolean showUserName;

  @Ignore
  private int status;

  @Ignore
  private UserEntity author;

  @Ignore
  private UserEntity self;

  @Ignore
  private UserEntity others;

  @Ignore
  private List<TemplateItem> items;

  @Ignore
  private int permission;

  /**
   * Replaces the first item with a matching id in place, keeping its position. If items is null or
   * no id matches, nothing changes, and a new item is never appended.
   */
  public void updateItem(TemplateItem newItem) {
    if (items == null) {
      return;
    }
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).getId() == newItem.getId()) {
        items.set(i, newItem);
        return;
      }
    }
  }

  public int getPermission() {
    return permission;
  }

  public void setPermission(int permission) {
    this.permission = permission;
  }

  /**
   * 获取投稿的预览文字。
   */
  public String getPreviewText() {
    return getPreviewText(2);
  }

  /**
   * Uses the current items and the desc field as the fallback text.
   */
  public String getPreviewText(int linesOfText) {
    return buildPreviewText(linesOfText, getItems(), getDesc());
  }

  /**
   * 根据元素列表排列出预览文字
   * @param linesOfText 预览文字行数
   * @param items 元素列表。只有文字元素会被预览。
   * @param defaultText 空文字行时显示的文字
   */
  public static String buildPreviewText(int linesOfText, List<TemplateItem> items, String defaultText) {
    // Only TEXT items count. Each name is wrapped in double quotes, and a newline goes before each
    // one after the first. The loop stops once linesOfText names are added. For example, with 2
    // lines and items TEXT a, IMAGE, TEXT b, TEXT c, the result is "a" and "b" on two lines, and c
    // is never reached.
    StringBuilder sb = new StringBuilder();
    int processed = 0;
    if (items != null) {
      for (TemplateItem item : items) {
        if (item.getType() == TemplateItem.ItemType.TEXT) {
          if (processed < linesOfText && processed != 0) {
            sb.append("\n");
          }
          sb.append("\"");
          sb.append(item.getName());
          sb.append("\"");
          processed++;
        }
        // This check runs after every item, including non-text ones, so iteration ends as soon as
        // the limit is met.
        if (processed == linesOfText) {
          break;
        }
      }
    }

    // Null items or no text items return defaultText unchanged, which may itself be null.
    if (processed == 0) {
      return defaultText;
    } else {
      return sb.toString();
    }
  }

  /**
   * 获取投稿的封面图片的链接
   */
  public String getCoverUrl() {
    // Lookup order is the first IMAGE item's extra, then the self avatar if non-empty, then the
    // others avatar if non-empty, then the author avatar. The stored cover field is not read here.
    List<TemplateItem> items = getItems();
    for (TemplateItem item : items) {
      if (item.getType() == TemplateItem.ItemType.IMAGE) {
        return item.getExtra();
      }
    }
    if (getSelf() != null && !TextUtils.isEmpty(getSelf().avatar)) {
      return getSelf().avatar;
    }
    if (getOthers() != null && !TextUtils.isEmpty(getOthers().avatar)) {
      return getOthers().avatar;
    }
    // The author avatar is returned whether or not it is empty.
    return getAuthor().avatar;
  }


  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public int getLoadCount(){return loadCount;}
  public void setLoadCount(int count) {this.loadCount = count;}

  public void setId(long id) {
    this.id = id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setAuthorId(long authorId) {
    this.authorId = authorId;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setSelfId(long selfId) {
    this.selfId = selfId;
  }

  public void setOthersId(long othersId) {
    this.othersId = othersId;
  }

  public void setBackground(String background) {
    this.background = background;
  }

  public void setMusic(String music) {
    this.music = music;
  }

  public void setLikeCount(int likeCount) {
    this.likeCount = likeCount;
  }

  public void setShareCount(int shareCount) {
    this.shareCount = shareCount;
  }

  public void setCommentCount(int commentCount) {
    this.commentCount = commentCount;
  }

  public void setLiked(boolean liked) {
    this.liked = liked;
  }

  public long getAuthorId() {
    return authorId;
  }

  public long getSelfId() {
    return selfId;
  }

  public long getOthersId() {
    return othersId;
  }

  public void setAuthor(UserEntity author) {
    this.author = author;
  }

  public void setSelf(UserEntity self) {
    this.self = self;
  }

  public void setOthers(UserEntity others) {
    this.others = others;
  }

  public void setItems(List<TemplateItem> items) {
    this.items = items;
  }

  public long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public UserEntity getAuthor() {
    return author;
  }

  public long getCreateTime() {
    return createTime;
  }

  public UserEntity getSelf() {
    return self;
  }

  public UserEntity getOthers() {
    return others;
  }

  public String getBackground() {
    return background;
  }

  public String getMusic() {
    return music;
  }

  public int getLikeCount() {
    return likeCount;
  }

  public int getShareCount() {
    return shareCount;
  }

  public int getCommentCount() {
    return commentCount;
  }

  public boolean isLiked() {
    return liked;
  }

  public List<TemplateItem> getItems() {
    return items;
  }

  public String getCover() {
    return cover;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  public String getClassify() {
    return classify;
  }

  public void setClassify(String classify) {
    this.classify = classify;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public boolean isShowUserName() {
    return showUserName;
  }

  public void setShowUserName(boolean showUserName) {
    this.showUserName = showUserName;
  }

  @Override
  public String toString() {
    // Includes the ignored in-memory fields and the full item list, not just the stored columns.
    return "Template{" +
        "id=" + id +
        ", title='" + title + '\'' +
        ", desc='" + desc + '\'' +
        ", authorId=" + authorId +
        ", createTime=" + createTime +
        ", selfId=" + selfId +
        ", othersId=" + othersId +
        ", background='" + background + '\'' +
        ", music='" + music + '\'' +
        ", likeCount=" + likeCount +
        ", shareCount=" + shareCount +
        ", commentCount=" + commentCount +
        ", loadCount=" + loadCount +
        ", liked=" + liked +
        ", cover='" + cover + '\'' +
        ", classify='" + classify + '\'' +
        ", showUserName=" + showUserName +
        ", status=" + status +
        ", author=" + author +
        ", self=" + self +
        ", others=" + others +
        ", items=" + items +
        ", permission=" + permission +
        '}';
  }
}
