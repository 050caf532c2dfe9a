/*
 * Base binding for the fragment_system_message layout. It exposes the icon, message list, refresh
 * layout and empty-state text as final fields that a subclass's constructor fills. Every inflate
 * overload ends in DataBindingUtil.inflate with that layout, using the default binding component
 * when none is given, and casts the result to this type. bind does the same for a view that is
 * already inflated.
 */
package top.selnerio.taolu.binding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

public abstract class SystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * _localFieldCount is passed up unchanged; it tells the base class how many observable fields
   * the subclass registers.
   */
  protected SystemMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RecyclerView messageList, SwipeRefreshLayout refreshLayout,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (SystemMessageBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_system_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the root comes back detached, and the caller must add
    // getRoot() to a container itself.
    return (SystemMessageBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_system_message, null, false, bindingComponent);
  }

  public static SystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SystemMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Calls the inherited static bind with this layout id and casts the result to
    // SystemMessageBinding.
    return (SystemMessageBinding)bind(bindingComponent, view, R.layout.fragment_system_message);
  }
}
