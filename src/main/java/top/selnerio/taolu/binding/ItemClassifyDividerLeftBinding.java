/*
 * Declares the data-binding contract for the item_classify_divider_left layout, exposing its text
 * TextView and static inflate and bind factories. No bindable variable is declared, so callers set
 * the text directly through the field. Each inflate overload either passes DataBindingUtil's
 * default component to a sibling or calls DataBindingUtil.inflate with this layout. bind casts the
 * binding found for an existing view.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

public abstract class ItemClassifyDividerLeftBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; this is the only view the contract exposes.
   */
  @androidx.annotation.NonNull
  public final TextView text;

  /**
   * The local field count comes from the subclass, and no observable state is declared here.
   */
  protected ItemClassifyDividerLeftBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @androidx.annotation.NonNull
  public static ItemClassifyDividerLeftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemClassifyDividerLeftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.<ItemClassifyDividerLeftBinding>inflate(inflater, R.layout.item_classify_divider_left, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ItemClassifyDividerLeftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemClassifyDividerLeftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, so the new root carries no parent layout params.
    return androidx.databinding.DataBindingUtil.<ItemClassifyDividerLeftBinding>inflate(inflater, R.layout.item_classify_divider_left, null, false, bindingComponent);
  }

  public static ItemClassifyDividerLeftBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemClassifyDividerLeftBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // The view must have been inflated from item_classify_divider_left, or the cast does not
    // match.
    return (ItemClassifyDividerLeftBinding)bind(bindingComponent, view, R.layout.item_classify_divider_left);
  }
}
