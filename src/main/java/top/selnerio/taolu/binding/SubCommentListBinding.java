/*
 * Holds the views of the fragment_sub_comment_list layout together with the bindable
 * templateModel, a SubCommentSender. A subclass fills the seven view fields through the
 * constructor and implements setTemplateModel, and getTemplateModel returns the last stored value,
 * which is null before the first set. The inflate overloads build a new tree, either detached or
 * under a parent, and the bind overloads wrap a tree that already exists. Each overload without a
 * component forwards DataBindingUtil's default one.
 */
package top.selnerio.taolu.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.SubCommentSender;

public abstract class SubCommentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final View commentBg;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final SimpleDraweeView detailImage;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected SubCommentSender templateModel;

  /**
   * The View, EditText and RecyclerView arguments are matched by position to fields of the same
   * type, so the order must agree with the subclass's call.
   */
  protected SubCommentListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView cancelButton, TextView sendButton, View commentBg,
      EditText commentInput, SimpleDraweeView detailImage, RecyclerView commentList,
      TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.cancelButton = cancelButton;
    this.sendButton = sendButton;
    this.commentBg = commentBg;
    this.commentInput = commentInput;
    this.detailImage = detailImage;
    this.commentList = commentList;
    this.titleText = titleText;
  }

  /**
   * The implementation registers for change notifications on the model and requests a rebind, so
   * callers should set the model through this method.
   */
  public abstract void setTemplateModel(@Nullable SubCommentSender templateModel);

  @Nullable
  public SubCommentSender getTemplateModel() {
    return templateModel;
  }

  @NonNull
  public static SubCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false gives a detached root.
    return DataBindingUtil.<SubCommentListBinding>inflate(inflater, R.layout.fragment_sub_comment_list, null, false, bindingComponent);
  }

  @NonNull
  public static SubCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Same as above, but root supplies layout params and optionally becomes the parent.
    return DataBindingUtil.<SubCommentListBinding>inflate(inflater, R.layout.fragment_sub_comment_list, root, attachToRoot, bindingComponent);
  }

  public static SubCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SubCommentListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Narrows the base result, with the layout id selecting which binding class to create.
    return (SubCommentListBinding)bind(bindingComponent, view, R.layout.fragment_sub_comment_list);
  }
}
