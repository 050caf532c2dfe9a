/*
 * Abstract binding for the item_search_result layout. It exposes a SimpleDraweeView image, a title
 * view and a subtitle view, plus one bindable SearchResultItem model held in mModel. A subclass
 * maps the views, passes them to the constructor and implements setModel; getModel returns the
 * stored item or null. The static inflate overloads fall back to DataBindingUtil's default
 * component, and the variants without a parent inflate detached. bind wraps a view of this layout
 * that is already inflated and casts the binding to this type.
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

import top.selnerio.taolu.model.search.SearchResultItem;

public abstract class SearchResultBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView imageView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView subtitleView;

  // variables
  @Bindable
  protected SearchResultItem mModel;

  /**
   * The three views are kept in public final fields, so callers can reach them directly after
   * inflation.
   */
  protected SearchResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , com.facebook.drawee.view.SimpleDraweeView imageView
      , android.widget.TextView titleView
      , android.widget.TextView subtitleView
      ) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
  /**
   * Left to the subclass, which decides how storing a new item refreshes the views.
   */
  public abstract void setModel(@Nullable SearchResultItem model);

  @Nullable
  public SearchResultItem getModel() {
    return mModel;
  }
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, top.selnerio.taolu.R.layout.item_search_result, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return (SearchResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, top.selnerio.taolu.R.layout.item_search_result, null, false, bindingComponent);
  }
  public static SearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static SearchResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchResultBinding)bind(bindingComponent, view, top.selnerio.taolu.R.layout.item_search_result);
  }
}
