/*
 * Base type for the item_unsupport layout. It exposes no views and holds the bound
 * UnsupportedItemViewModel as mTemplate. Its static inflate and bind methods create, or attach to
 * an existing view, a binding for that layout, using DataBindingUtil's default component when none
 * is given. setTemplate is left to subclasses.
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
import top.selnerio.taolu.model.template.UnsupportedItemViewModel;

public abstract class ItemUnsupportBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setTemplate; getTemplate returns it as stored.
   */
  @Bindable
  protected UnsupportedItemViewModel mTemplate;

  /**
   * Only passes the local field count through, because this layout exposes no view fields.
   */
  protected ItemUnsupportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTemplate(@Nullable UnsupportedItemViewModel template);

  @Nullable
  public UnsupportedItemViewModel getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static ItemUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on this layout's registered binding being a subclass of this type.
    return (ItemUnsupportBinding) DataBindingUtil.inflate(inflater, R.layout.item_unsupport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnsupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root view.
    return (ItemUnsupportBinding) DataBindingUtil.inflate(inflater, R.layout.item_unsupport, null, false, component);
  }

  public static ItemUnsupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUnsupportBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from item_unsupport, creating it if needed.
    return (ItemUnsupportBinding)bind(component, view, R.layout.item_unsupport);
  }
}
