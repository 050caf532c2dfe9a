/*
 * Base type for the my-product list item layout. It holds the avatar view and the bound
 * MyProductItemViewModel. Its static inflate and bind methods create, or attach to an existing
 * view, a binding for layout item_template_my_product. Overloads without a DataBindingComponent
 * use DataBindingUtil's default component, and setProfile is left to the subclass.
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

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.ui.profile.MyProductItemViewModel;

public abstract class ItemMyProductBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * Written by the subclass's setProfile; getProfile returns it as stored.
   */
  @Bindable
  protected MyProductItemViewModel mProfile;

  protected ItemMyProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setProfile(@Nullable MyProductItemViewModel profile);

  @Nullable
  public MyProductItemViewModel getProfile() {
    return mProfile;
  }

  @NonNull
  public static ItemMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on this layout's registered binding being a subclass of this type.
    return (ItemMyProductBinding) DataBindingUtil.inflate(inflater, R.layout.item_template_my_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root view.
    return (ItemMyProductBinding) DataBindingUtil.inflate(inflater, R.layout.item_template_my_product, null, false, component);
  }

  public static ItemMyProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyProductBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from item_template_my_product, creating it
    // if needed.
    return (ItemMyProductBinding)bind(component, view, R.layout.item_template_my_product);
  }
}
