/*
 * Gives a typed handle on the item_intro_image layout. The static inflate and bind methods create
 * or attach an instance through DataBindingUtil. The concrete subclass then stores an
 * IntroImageItem in data and pushes it to the views. Callers get an instance from one of these
 * methods and then call setData. getData returns the item last stored, or null before any setData.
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

import top.selnerio.taolu.model.template.IntroImageItem;

/**
 * The class is abstract so that DataBindingUtil can return the concrete subclass it picks for the
 * layout, while callers only ever see this type.
 */
public abstract class ItemIntroImageBinding extends ViewDataBinding {

  protected ItemIntroImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable IntroImageItem data);

  @Nullable
  public IntroImageItem getData() {
    return data;
  }

  @Bindable
  protected IntroImageItem data;

  @NonNull
  public static ItemIntroImageBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library-wide default component, which stays null unless one was set elsewhere.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntroImageBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return androidx.databinding.DataBindingUtil.<ItemIntroImageBinding>inflate(inflater, top.selnerio.taolu.R.layout.item_intro_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntroImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntroImageBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the root view comes back detached and without parent
    // layout parameters.
    return androidx.databinding.DataBindingUtil.<ItemIntroImageBinding>inflate(inflater, top.selnerio.taolu.R.layout.item_intro_image, null, false, component);
  }

  public static ItemIntroImageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemIntroImageBinding bind(@NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent component) {
    // The view is expected to be the root of an item_intro_image layout, since the result is cast
    // to this type.
    return (ItemIntroImageBinding)bind(component, view, top.selnerio.taolu.R.layout.item_intro_image);
  }
}
