/*
 * Declares the binding for the item_hot_search_tags layout, which exposes a FlowLayout for tags
 * and a title view, plus a bindable HotSearchTagsItem named item. Callers inflate or bind through
 * the static factories, all of which go to DataBindingUtil with R.layout.item_hot_search_tags, and
 * then pass the data with setItem. Overloads that take no component fill in the default one before
 * delegating. The two view fields are final and are assigned once by the constructor.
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

import org.apmem.tools.layouts.FlowLayout;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.search.HotSearchTagsItem;

public abstract class ItemHotSearchTagsBinding extends ViewDataBinding {
  /**
   * Holds the tag chips; the subclass fills it from the item's tag list and click listener.
   */
  @NonNull
  public final FlowLayout tagsLayout;

  /**
   * Exposed for callers to set directly, since the subclass binds no value into it.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Stores the last item given to setItem; it stays null until the first call.
   */
  @Bindable
  protected HotSearchTagsItem item;

  /**
   * The view arguments are taken from the subclass's mapped bindings array and stored as given.
   */
  protected ItemHotSearchTagsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FlowLayout tagsLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagsLayout = tagsLayout;
    this.titleView = titleView;
  }

  /**
   * Implementations must record the item and schedule a rebind; null is accepted and clears the
   * tags.
   */
  public abstract void setItem(@Nullable HotSearchTagsItem item);

  @Nullable
  public HotSearchTagsItem getItem() {
    return item;
  }

  @NonNull
  public static ItemHotSearchTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotSearchTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the layout, optionally attaching it to root; the cast relies on the layout-to-type
    // mapping.
    return (ItemHotSearchTagsBinding)DataBindingUtil.inflate(inflater, R.layout.item_hot_search_tags, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHotSearchTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotSearchTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, so the caller must attach getRoot() itself.
    return (ItemHotSearchTagsBinding)DataBindingUtil.inflate(inflater, R.layout.item_hot_search_tags, null, false, bindingComponent);
  }

  public static ItemHotSearchTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotSearchTagsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated item_hot_search_tags view instead of creating a new one.
    return (ItemHotSearchTagsBinding)bind(bindingComponent, view, R.layout.item_hot_search_tags);
  }
}
