/*
 * Declares the data-binding contract for the item_classify layout. It holds the label TextView and
 * a bindable ClassifyItemViewModel item, and offers static factories. Each inflate overload either
 * supplies DataBindingUtil's default component to a sibling overload or calls
 * DataBindingUtil.inflate with R.layout.item_classify. The bind overloads wrap a view that has
 * already been inflated. setItem is abstract, so a concrete subclass must store the item and
 * schedule the view refresh; getItem only returns the stored field.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;
import top.selnerio.taolu.network.classify.ClassifyItemViewModel;

public abstract class ItemClassifyBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's bound view array; callers may write to the
   * TextView directly.
   */
  @androidx.annotation.NonNull
  public final TextView label;

  /**
   * Marked bindable so a change to it can be announced through the binding's property-change
   * callbacks.
   */
  @androidx.databinding.Bindable
  protected ClassifyItemViewModel item;

  protected ItemClassifyBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * Abstract so the concrete class can record the change and request a rebind; assigning the field
   * alone does not touch the views.
   */
  public abstract void setItem(@androidx.annotation.Nullable ClassifyItemViewModel item);

  @androidx.annotation.Nullable
  public ClassifyItemViewModel getItem() {
    return item;
  }

  @androidx.annotation.NonNull
  public static ItemClassifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemClassifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.<ItemClassifyBinding>inflate(inflater, R.layout.item_classify, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ItemClassifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemClassifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the new root gets no layout params from a
    // parent.
    return androidx.databinding.DataBindingUtil.<ItemClassifyBinding>inflate(inflater, R.layout.item_classify, null, false, bindingComponent);
  }

  public static ItemClassifyBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemClassifyBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // The view must come from the item_classify layout, since the result is cast to this type.
    return (ItemClassifyBinding)bind(bindingComponent, view, R.layout.item_classify);
  }
}
