/*
 * Declares the data-binding contract for the item_comment_message layout. It exposes avatar and
 * image SimpleDraweeViews, nickname and content TextViews, and a bindable CommentItem message.
 * setMessage is abstract, leaving storage and view refresh to a subclass, while getMessage only
 * returns the field. Each inflate overload either passes DataBindingUtil's default component on or
 * calls DataBindingUtil.inflate with R.layout.item_comment_message, and bind wraps a view that is
 * already inflated.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.message.CommentItem;

public abstract class ItemCommentMessageBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final SimpleDraweeView avatar;

  @androidx.annotation.NonNull
  public final SimpleDraweeView image;

  @androidx.annotation.NonNull
  public final TextView nickname;

  @androidx.annotation.NonNull
  public final TextView content;

  /**
   * Marked bindable so replacing the message can be reported to property-change callbacks on the
   * binding.
   */
  @androidx.databinding.Bindable
  protected CommentItem message;

  /**
   * The views come already cast by the subclass; their parameter order must match the order in
   * which the subclass passes its bound slots.
   */
  protected ItemCommentMessageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatar, SimpleDraweeView image, TextView nickname,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.image = image;
    this.nickname = nickname;
    this.content = content;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind; the field alone does
   * not update the views.
   */
  public abstract void setMessage(@androidx.annotation.Nullable CommentItem message);

  @androidx.annotation.Nullable
  public CommentItem getMessage() {
    return message;
  }

  @androidx.annotation.NonNull
  public static ItemCommentMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemCommentMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true, the new root is added to the given parent at once.
    return androidx.databinding.DataBindingUtil.<ItemCommentMessageBinding>inflate(inflater, R.layout.item_comment_message, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ItemCommentMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemCommentMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return androidx.databinding.DataBindingUtil.<ItemCommentMessageBinding>inflate(inflater, R.layout.item_comment_message, null, false, bindingComponent);
  }

  public static ItemCommentMessageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommentMessageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // The view must come from item_comment_message for the cast to this type to hold.
    return (ItemCommentMessageBinding)bind(bindingComponent, view, R.layout.item_comment_message);
  }
}
