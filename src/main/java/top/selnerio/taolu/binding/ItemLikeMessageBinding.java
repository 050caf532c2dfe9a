/*
 * Gives a typed handle on the item_like_message layout. It exposes five views as public final
 * fields and keeps a LikeMessageItem in data. A subclass constructor supplies the root and the
 * five views, and that subclass implements setData. The static inflate and bind methods obtain
 * instances through DataBindingUtil. getData returns the stored item, or null before setData.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.model.message.LikeMessageItem;

/**
 * Abstract: setData has no body here, so the concrete subclass returned by DataBindingUtil must
 * supply it.
 */
public abstract class ItemLikeMessageBinding extends ViewDataBinding {
  /**
   * All five view fields are assigned once in the constructor and marked non-null, so callers can
   * read them directly without any lookup.
   */
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final SimpleDraweeView thumbnail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * The constructor order of avatar, thumbnail, icon, primaryText and secondaryText must match the
   * subclass call, because views of the same type could otherwise be swapped without a compile
   * error.
   */
  protected ItemLikeMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, SimpleDraweeView thumbnail, ImageView icon, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.thumbnail = thumbnail;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setData(@Nullable LikeMessageItem data);

  @Nullable
  public LikeMessageItem getData() {
    return data;
  }

  @Bindable
  protected LikeMessageItem data;

  @NonNull
  public static ItemLikeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLikeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent component) {
    // When attachToRoot is true the view is added to root. Otherwise root only contributes layout
    // parameters.
    return androidx.databinding.DataBindingUtil.<ItemLikeMessageBinding>inflate(inflater, top.selnerio.taolu.R.layout.item_like_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLikeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the root view is returned on its own.
    return androidx.databinding.DataBindingUtil.<ItemLikeMessageBinding>inflate(inflater, top.selnerio.taolu.R.layout.item_like_message, null, false, component);
  }

  public static ItemLikeMessageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemLikeMessageBinding bind(@NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent component) {
    // view is expected to be the root of an item_like_message layout, since the result is cast to
    // this type.
    return (ItemLikeMessageBinding)bind(component, view, top.selnerio.taolu.R.layout.item_like_message);
  }
}
