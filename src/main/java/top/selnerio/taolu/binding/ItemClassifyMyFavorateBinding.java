/*
 * Declares the data-binding contract for the item_classify_my_favorate layout. It exposes three
 * SimpleDraweeView images, a title TextView and an arrow ImageView, plus the bindable
 * ClassifyFavoriteItem classify. setClassify is abstract: the subclass stores the item, observes
 * it and refreshes the views, while getClassify only returns the field. The static inflate
 * overloads either supply DataBindingUtil's default component or call DataBindingUtil.inflate with
 * this layout, and bind wraps a view that is already inflated.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.classify.ClassifyFavoriteItem;

public abstract class ItemClassifyMyFavorateBinding extends ViewDataBinding {
  /**
   * The five view fields are set once by the constructor from the subclass's bound array and stay
   * fixed for the binding's life.
   */
  @androidx.annotation.NonNull
  public final SimpleDraweeView coverImage;

  @androidx.annotation.NonNull
  public final SimpleDraweeView thumbnail;

  @androidx.annotation.NonNull
  public final SimpleDraweeView badge;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final ImageView arrowIcon;

  /**
   * Marked bindable so replacing it can be announced to property-change callbacks on the binding.
   */
  @androidx.databinding.Bindable
  protected ClassifyFavoriteItem classify;

  /**
   * Views arrive already cast by the subclass; the order of these parameters must match the order
   * in which the subclass passes its array slots.
   */
  protected ItemClassifyMyFavorateBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView coverImage, SimpleDraweeView thumbnail,
      SimpleDraweeView badge, TextView titleText, ImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.thumbnail = thumbnail;
    this.badge = badge;
    this.titleText = titleText;
    this.arrowIcon = arrowIcon;
  }

  /**
   * Abstract so the subclass can register the item for change notification and request a rebind
   * alongside storing it.
   */
  public abstract void setClassify(@androidx.annotation.Nullable ClassifyFavoriteItem classify);

  @androidx.annotation.Nullable
  public ClassifyFavoriteItem getClassify() {
    return classify;
  }

  @androidx.annotation.NonNull
  public static ItemClassifyMyFavorateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemClassifyMyFavorateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Passing attachToRoot true adds the new root to the given parent immediately.
    return androidx.databinding.DataBindingUtil.<ItemClassifyMyFavorateBinding>inflate(inflater, R.layout.item_classify_my_favorate, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ItemClassifyMyFavorateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemClassifyMyFavorateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent or attachment, so no parent layout params are applied.
    return androidx.databinding.DataBindingUtil.<ItemClassifyMyFavorateBinding>inflate(inflater, R.layout.item_classify_my_favorate, null, false, bindingComponent);
  }

  public static ItemClassifyMyFavorateBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemClassifyMyFavorateBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from item_classify_my_favorate.
    return (ItemClassifyMyFavorateBinding)bind(bindingComponent, view, R.layout.item_classify_my_favorate);
  }
}
