/*
 * Declares the binding for the item_empty_product layout, which exposes no views as fields and
 * carries one bindable variable named item of type EmptyProductViewModel. All factories route to
 * DataBindingUtil with R.layout.item_empty_product, either inflating a new tree or wrapping an
 * existing view. Shorter overloads add the default component before delegating. After obtaining a
 * binding, callers set the model through the abstract setItem.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.profile.EmptyProductViewModel;

public abstract class ItemEmptyProductBinding extends ViewDataBinding {
  /**
   * Holds the model last given to setItem; getItem returns it, null until set.
   */
  @Bindable
  protected EmptyProductViewModel item;

  /**
   * Takes no view arguments because the layout's bound views stay private to the subclass.
   */
  protected ItemEmptyProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides whether to observe the model; the only requirement here is that the views
   * refresh from it.
   */
  public abstract void setItem(@Nullable EmptyProductViewModel item);

  @Nullable
  public EmptyProductViewModel getItem() {
    return item;
  }

  @NonNull
  public static ItemEmptyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates item_empty_product, optionally attaching to root. The cast assumes DataBindingUtil
    // returns this type for that layout.
    return (ItemEmptyProductBinding)DataBindingUtil.inflate(inflater, R.layout.item_empty_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEmptyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent for layout parameters.
    return (ItemEmptyProductBinding)DataBindingUtil.inflate(inflater, R.layout.item_empty_product, null, false, bindingComponent);
  }

  public static ItemEmptyProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmptyProductBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses a view already inflated from item_empty_product rather than inflating a new one.
    return (ItemEmptyProductBinding)bind(bindingComponent, view, R.layout.item_empty_product);
  }
}
