/*
 * Carries two int navigation arguments, commentId and excludeId, between a Bundle and a typed
 * object. fromBundle reads them and toBundle writes them back under the same keys. Builder makes
 * new or changed copies, and both values default to 0.
 */
package top.selnerio.taolu.ui.index;

import android.os.Bundle;

public class CommentArgs {
  private int commentId;

  private int excludeId;

  private CommentArgs() {
    this.commentId = 0;
    this.excludeId = 0;
  }

  public static CommentArgs fromBundle(Bundle bundle) {
    CommentArgs __result = new CommentArgs();
    // Each key is read only if it is present, so a missing key keeps the constructor's 0. A null
    // bundle throws NullPointerException at this first containsKey.
    if (bundle.containsKey("commentId")) {
      __result.commentId = bundle.getInt("commentId");
    }
    if (bundle.containsKey("excludeId")) {
      __result.excludeId = bundle.getInt("excludeId");
    }
    return __result;
  }

  public int getCommentId() {
    return commentId;
  }

  public int getExcludeId() {
    return excludeId;
  }

  public Bundle toBundle() {
    // Both values are always written, so passing the result to fromBundle gives back the same
    // pair.
    Bundle __outBundle = new Bundle();
    __outBundle.putInt("commentId", this.commentId);
    __outBundle.putInt("excludeId", this.excludeId);
    return __outBundle;
  }

  public static class Builder {
    private int commentId;

    private int excludeId;

    public Builder() {
      this.commentId = 0;
      this.excludeId = 0;
    }

    public Builder(CommentArgs original) {
      // The builder copies the original's fields, so its setters change the builder and never the
      // original instance.
      this.commentId = original.commentId;
      this.excludeId = original.excludeId;
    }

    public CommentArgs build() {
      CommentArgs __outArguments = new CommentArgs();
      __outArguments.commentId = this.commentId;
      __outArguments.excludeId = this.excludeId;
      return __outArguments;
    }

    public Builder setCommentId(int commentId) {
      this.commentId = commentId;
      return this;
    }

    public Builder setExcludeId(int excludeId) {
      this.excludeId = excludeId;
      return this;
    }

    public int getCommentId() {
      return commentId;
    }

    public int getExcludeId() {
      return excludeId;
    }
  }
}
