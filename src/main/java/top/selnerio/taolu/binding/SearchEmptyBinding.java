/*
 * Declares the view fields and factory methods for the item_search_empty layout; a concrete
 * subclass fills the fields from the inflated view tree. The inflate overloads without a
 * DataBindingComponent pass the default component. Those without a parent inflate with a null root
 * and attachToRoot false, so the caller has to add the result to a parent. bind wraps a view that
 * was already inflated from this layout.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * localFieldCount is the number of observable fields the subclass tracks; the three views are
   * stored as they are given.
   */
  protected SearchEmptyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.ImageView icon
      , android.widget.TextView textView
      , android.widget.TextView titleView
      ) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.textView = textView;
    this.titleView = titleView;
  }
  @NonNull
  public static SearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (SearchEmptyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, top.selnerio.taolu.R.layout.item_search_empty, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchEmptyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, top.selnerio.taolu.R.layout.item_search_empty, null, false, bindingComponent);
  }
  public static SearchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static SearchEmptyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast needs the view to come from item_search_empty, whose binding must be a
    // SearchEmptyBinding.
    return (SearchEmptyBinding)bind(bindingComponent, view, top.selnerio.taolu.R.layout.item_search_empty);
  }
}
