/*
 * Abstract binding for the item_search_history_title layout. It exposes one view found by id
 * (textView) and one bindable SearchHistoryTitleItem model. A subclass supplies setModel and the
 * mapped views, and getModel returns the stored model or null. Where not given, the inflate
 * overloads fill in the default DataBindingComponent and a null, unattached parent; bind wraps a
 * view already inflated from this layout.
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

import top.selnerio.taolu.model.search.SearchHistoryTitleItem;

public abstract class SearchHistoryTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  // variables
  @Bindable
  protected SearchHistoryTitleItem model;

  /**
   * textView is the view the subclass finds by id, and it is stored here without any data bound to
   * it.
   */
  protected SearchHistoryTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView textView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }
  /**
   * The shown implementation stores the item in model and requests a rebind; the stored value is
   * what getModel returns.
   */
  public abstract void setModel(@Nullable SearchHistoryTitleItem model);

  @Nullable
  public SearchHistoryTitleItem getModel() {
    return model;
  }
  @NonNull
  public static SearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchHistoryTitleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, top.selnerio.taolu.R.layout.item_search_history_title, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchHistoryTitleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, top.selnerio.taolu.R.layout.item_search_history_title, null, false, bindingComponent);
  }
  public static SearchHistoryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static SearchHistoryTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast only succeeds for a view inflated from item_search_history_title.
    return (SearchHistoryTitleBinding)bind(bindingComponent, view, top.selnerio.taolu.R.layout.item_search_history_title);
  }
}
