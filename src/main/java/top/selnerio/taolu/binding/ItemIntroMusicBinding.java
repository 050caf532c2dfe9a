/*
 * Gives a typed handle on the item_intro_music layout. The static inflate and bind methods create
 * or attach an instance through DataBindingUtil, and the subclass pushes an IntroMusicItem stored
 * by setData into the layout. The stored item lives in the protected data field. getData returns
 * that field, or null until setData has run.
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

import top.selnerio.taolu.model.template.IntroMusicItem;

/**
 * Abstract, so DataBindingUtil can return the layout's concrete binding under this common type.
 */
public abstract class ItemIntroMusicBinding extends ViewDataBinding {

  protected ItemIntroMusicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable IntroMusicItem data);

  @Nullable
  public IntroMusicItem getData() {
    return data;
  }

  @Bindable
  protected IntroMusicItem data;

  @NonNull
  public static ItemIntroMusicBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntroMusicBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent component) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters, and
    // root may be null.
    return androidx.databinding.DataBindingUtil.<ItemIntroMusicBinding>inflate(inflater, top.selnerio.taolu.R.layout.item_intro_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntroMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntroMusicBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent component) {
    // Uses a null parent and false, giving a detached root view.
    return androidx.databinding.DataBindingUtil.<ItemIntroMusicBinding>inflate(inflater, top.selnerio.taolu.R.layout.item_intro_music, null, false, component);
  }

  public static ItemIntroMusicBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemIntroMusicBinding bind(@NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent component) {
    // view must be the root of an item_intro_music layout, since the result is cast to this type.
    return (ItemIntroMusicBinding)bind(component, view, top.selnerio.taolu.R.layout.item_intro_music);
  }
}
