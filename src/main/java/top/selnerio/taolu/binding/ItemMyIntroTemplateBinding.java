/*
 * Base type for the my-intro-template list item layout. It holds the avatar view and the bound
 * MyIntroTemplateItemViewModel. Its static inflate and bind methods create, or attach to an
 * existing view, a binding for layout item_template_my_intro_template. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default component, and setProfile is left to the
 * subclass.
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
import top.selnerio.taolu.ui.profile.MyIntroTemplateItemViewModel;

public abstract class ItemMyIntroTemplateBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * Written by the subclass's setProfile; getProfile returns it as stored.
   */
  @Bindable
  protected MyIntroTemplateItemViewModel mProfile;

  protected ItemMyIntroTemplateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setProfile(@Nullable MyIntroTemplateItemViewModel profile);

  @Nullable
  public MyIntroTemplateItemViewModel getProfile() {
    return mProfile;
  }

  @NonNull
  public static ItemMyIntroTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyIntroTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the binding registered for this layout being a subclass of this type.
    return (ItemMyIntroTemplateBinding) DataBindingUtil.inflate(inflater, R.layout.item_template_my_intro_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyIntroTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyIntroTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root view itself.
    return (ItemMyIntroTemplateBinding) DataBindingUtil.inflate(inflater, R.layout.item_template_my_intro_template, null, false, component);
  }

  public static ItemMyIntroTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyIntroTemplateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from this layout, creating it if needed; the
    // view must come from item_template_my_intro_template.
    return (ItemMyIntroTemplateBinding)bind(component, view, R.layout.item_template_my_intro_template);
  }
}
