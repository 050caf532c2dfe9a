/*
 * Holds three int arguments, templateId, commentCount and excludeId, and converts them to and from
 * a Bundle under those same key names. fromBundle starts from the defaults 0, -1 and 0 and
 * overwrites only keys the bundle contains, while toBundle always writes all three. Instances have
 * no setters; Builder copies or sets the same fields and build returns a new instance.
 */
package top.selnerio.taolu.ui.index;

import android.os.Bundle;

public class IndexFragmentArgs {
  private int templateId=0;
  private int commentCount=-1;
  private int excludeId=0;
  private IndexFragmentArgs() {
  }
  /**
   * The bundle must not be null, as containsKey is called on it directly. Example: a bundle
   * holding only templateId 7 yields templateId 7, commentCount -1, excludeId 0.
   */
  public static IndexFragmentArgs fromBundle(Bundle bundle) {
    IndexFragmentArgs __result = new IndexFragmentArgs();
    if (bundle.containsKey("templateId")) {
      int templateId;
      templateId = bundle.getInt("templateId");
      __result.templateId = templateId;
    }
    if (bundle.containsKey("commentCount")) {
      int commentCount;
      commentCount = bundle.getInt("commentCount");
      __result.commentCount = commentCount;
    }
    if (bundle.containsKey("excludeId")) {
      int excludeId;
      excludeId = bundle.getInt("excludeId");
      __result.excludeId = excludeId;
    }
    return __result;
  }
  public int getTemplateId() {
    return this.templateId;
  }
  public int getCommentCount() {
    return this.commentCount;
  }
  public int getExcludeId() {
    return this.excludeId;
  }
  /**
   * Writes every field, so a round trip through fromBundle reproduces the same values even when
   * some were defaults.
   */
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    __outBundle.putInt("templateId", this.templateId);
    __outBundle.putInt("commentCount", this.commentCount);
    __outBundle.putInt("excludeId", this.excludeId);
    return __outBundle;
  }
  public static class Builder {
    private int templateId=0;
    private int commentCount=-1;
    private int excludeId=0;
    public Builder() {
    }
    /**
     * Starts from an existing instance so callers can change one field and build a modified copy.
     */
    public Builder(IndexFragmentArgs original) {
      this.templateId = original.templateId;
      this.commentCount = original.commentCount;
      this.excludeId = original.excludeId;
    }
    public IndexFragmentArgs build() {
      IndexFragmentArgs result = new IndexFragmentArgs();
      result.templateId = this.templateId;
      result.commentCount = this.commentCount;
      result.excludeId = this.excludeId;
      return result;
    }
    public Builder setTemplateId(int templateId) {
      this.templateId = templateId;
      return this;
    }
    public Builder setCommentCount(int commentCount) {
      this.commentCount = commentCount;
      return this;
    }
    public Builder setExcludeId(int excludeId) {
      this.excludeId = excludeId;
      return this;
    }
    public int getTemplateId() {
      return this.templateId;
    }
    public int getCommentCount() {
      return this.commentCount;
    }
    public int getExcludeId() {
      return this.excludeId;
    }
  }
}
