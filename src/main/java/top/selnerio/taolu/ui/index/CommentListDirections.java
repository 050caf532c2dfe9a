/*
 * Describes the navigation action from the comment list to the sub-comment list. The setters fill
 * in commentId and excludeId, and the navigation library reads getActionId and getArguments to
 * carry out the move.
 */
package top.selnerio.taolu.ui.index;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import top.selnerio.taolu.R;

public class CommentListDirections {
  public static ActionToSubCommentList actionToSubCommentList() {
    return new ActionToSubCommentList();
  }

  public static class ActionToSubCommentList implements NavDirections {
    private int commentId = 0;

    private int excludeId = 0;

    public ActionToSubCommentList() {

    }

    public ActionToSubCommentList setCommentId(int commentId) {
      this.commentId = commentId;
      return this;
    }

    public ActionToSubCommentList setExcludeId(int excludeId) {
      this.excludeId = excludeId;
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // These keys match the ones CommentArgs.fromBundle reads, so values set here arrive there.
      // Any value left unset is sent as 0.
      __outArguments.putInt("commentId", this.commentId);
      __outArguments.putInt("excludeId", this.excludeId);
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_commentListFragment_to_subCommentListFragment;
    }
  }
}
