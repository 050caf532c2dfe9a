/*
 * Abstract binding for the item_search_history layout that carries one bindable SearchHistoryItem
 * model. Subclasses implement setModel to store the item and schedule a rebind, while getModel
 * returns the last stored value, which may be null. The static inflate and bind overloads look up
 * the binding for item_search_history and cast it to this type. They use the default
 * DataBindingComponent when none is given.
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

import top.selnerio.taolu.model.search.SearchHistoryItem;

public abstract class SearchHistoryBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected SearchHistoryItem model;

  /**
   * No views of this layout are referenced by id, so the constructor takes only the root and the
   * field count.
   */
  protected SearchHistoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setModel(@Nullable SearchHistoryItem model);

  @Nullable
  public SearchHistoryItem getModel() {
    return model;
  }
  @NonNull
  public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (SearchHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, top.selnerio.taolu.R.layout.item_search_history, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent and with attachToRoot false, the returned root is detached, and the caller
    // must attach it.
    return (SearchHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, top.selnerio.taolu.R.layout.item_search_history, null, false, bindingComponent);
  }
  public static SearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static SearchHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchHistoryBinding)bind(bindingComponent, view, top.selnerio.taolu.R.layout.item_search_history);
  }
}
