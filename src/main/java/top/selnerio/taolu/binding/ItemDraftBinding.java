/*
 * Declares the binding for the item_draft layout, which exposes a cover image, an avatar image and
 * a title view, plus one bindable DraftItem variable named item. Callers obtain an instance
 * through the inflate or bind factories, which all route to DataBindingUtil with
 * R.layout.item_draft, and then call setItem to fill the views. Only the subclass decides how item
 * reaches the views, because setItem is abstract here. The three-argument and one-argument inflate
 * overloads add the default binding component before delegating.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.studio.DraftItem;

public abstract class ItemDraftBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the item last passed to setItem; getItem returns it, and it stays null until the first
   * call.
   */
  @Bindable
  protected DraftItem item;

  /**
   * The view arguments come from the subclass, which picks them out of the mapped bindings array.
   */
  protected ItemDraftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView coverImage, SimpleDraweeView avatarImage, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.titleView = titleView;
  }

  /**
   * Implementations must store the item and schedule a rebind. Passing null is allowed and clears
   * what the views show.
   */
  public abstract void setItem(@Nullable DraftItem item);

  @Nullable
  public DraftItem getItem() {
    return item;
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates item_draft, optionally into root. The cast relies on DataBindingUtil returning this
    // binding type for that layout id.
    return (ItemDraftBinding)DataBindingUtil.inflate(inflater, R.layout.item_draft, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so layout parameters are left for whoever adds the root view
    // later.
    return (ItemDraftBinding)DataBindingUtil.inflate(inflater, R.layout.item_draft, null, false, bindingComponent);
  }

  public static ItemDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDraftBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated item_draft view in a binding instead of inflating a new one.
    return (ItemDraftBinding)bind(bindingComponent, view, R.layout.item_draft);
  }
}
