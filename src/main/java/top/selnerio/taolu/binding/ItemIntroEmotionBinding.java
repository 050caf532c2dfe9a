/*
 * Declares the binding for the item_intro_emotion layout, which exposes no views as fields and
 * holds one bindable IntroEmotionItem named item. The static factories inflate
 * R.layout.item_intro_emotion or wrap an existing view through DataBindingUtil. Overloads without
 * a component pass the default one. Once a binding exists, callers set the item through the
 * abstract setItem.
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

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.IntroEmotionItem;

public abstract class ItemIntroEmotionBinding extends ViewDataBinding {
  /**
   * Last item given to setItem; getItem returns it and it is null until the first call.
   */
  @Bindable
  protected IntroEmotionItem item;

  /**
   * No view arguments, because the layout's single bound image stays private to the subclass.
   */
  protected ItemIntroEmotionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the item and refresh the image from it; null clears it.
   */
  public abstract void setItem(@Nullable IntroEmotionItem item);

  @Nullable
  public IntroEmotionItem getItem() {
    return item;
  }

  @NonNull
  public static ItemIntroEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntroEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates item_intro_emotion, optionally into root; the cast assumes DataBindingUtil returns
    // this type.
    return (ItemIntroEmotionBinding)DataBindingUtil.inflate(inflater, R.layout.item_intro_emotion, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemIntroEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntroEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and leaves attaching to the caller.
    return (ItemIntroEmotionBinding)DataBindingUtil.inflate(inflater, R.layout.item_intro_emotion, null, false, bindingComponent);
  }

  public static ItemIntroEmotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIntroEmotionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses a view already inflated from item_intro_emotion rather than inflating again.
    return (ItemIntroEmotionBinding)bind(bindingComponent, view, R.layout.item_intro_emotion);
  }
}
