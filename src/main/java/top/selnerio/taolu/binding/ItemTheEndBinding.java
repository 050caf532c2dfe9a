/*
 * Base type for the item_the_end layout. It exposes its text view and holds the bound
 * TemplateEndViewModel. Its static inflate and bind methods create, or attach to an existing view,
 * a binding for that layout, using DataBindingUtil's default component when none is given.
 * setTemplate is left to the subclass.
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

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.TemplateEndViewModel;

public abstract class ItemTheEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Set by the subclass's setTemplate; getTemplate returns it as stored.
   */
  @Bindable
  protected TemplateEndViewModel mTemplate;

  protected ItemTheEndBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setTemplate(@Nullable TemplateEndViewModel template);

  @Nullable
  public TemplateEndViewModel getTemplate() {
    return mTemplate;
  }

  @NonNull
  public static ItemTheEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on this layout's registered binding being a subclass of this type.
    return (ItemTheEndBinding) DataBindingUtil.inflate(inflater, R.layout.item_the_end, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, so the caller must add the returned root view itself.
    return (ItemTheEndBinding) DataBindingUtil.inflate(inflater, R.layout.item_the_end, null, false, component);
  }

  public static ItemTheEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheEndBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from item_the_end, creating it if needed.
    return (ItemTheEndBinding)bind(component, view, R.layout.item_the_end);
  }
}
