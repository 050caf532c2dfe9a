/*
 * Exposes the twenty-four views of the fragment_submit layout, plus a bindable studioModel of type
 * PublishShareViewModel. A subclass passes every view reference to the protected constructor and
 * implements setStudioModel, and getStudioModel returns the stored model, which is null until one
 * is set. The inflate overloads create the tree, detached or under a parent, and the bind
 * overloads wrap an existing tree. Each form without a DataBindingComponent forwards the default
 * one to its fuller overload.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.studio.PublishShareViewModel;

public abstract class SubmitBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View uploadButton;

  @NonNull
  public final View clearButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText descInput;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final ImageView cropButton;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final ImageView stickerButton;

  @NonNull
  public final ImageView textButton;

  @NonNull
  public final ImageView musicButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @Bindable
  protected PublishShareViewModel studioModel;

  /**
   * Twenty-four view arguments are matched purely by position, and many share a type, such as
   * eleven ImageViews and six TextViews. Swapping two of the same type compiles but binds the
   * wrong view to a field.
   */
  protected SubmitBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView titleText, View titleBg, TextView subtitleText, LinearLayout tagsLayout,
      SimpleDraweeView coverImage, View dividerView, View uploadButton, View clearButton,
      EditText nameInput, EditText descInput, ImageView cameraButton, ImageView galleryButton,
      ImageView cropButton, ImageView filterButton, ImageView stickerButton, ImageView textButton,
      ImageView musicButton, ImageView deleteButton, ImageView addButton, View bottomDivider,
      TextView priceText, TextView countText, TextView statusText, TextView hintText) {
    // localFieldCount reserves the observable slots that the subclass uses when registering
    // studioModel.
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.titleBg = titleBg;
    this.subtitleText = subtitleText;
    this.tagsLayout = tagsLayout;
    this.coverImage = coverImage;
    this.dividerView = dividerView;
    this.uploadButton = uploadButton;
    this.clearButton = clearButton;
    this.nameInput = nameInput;
    this.descInput = descInput;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.cropButton = cropButton;
    this.filterButton = filterButton;
    this.stickerButton = stickerButton;
    this.textButton = textButton;
    this.musicButton = musicButton;
    this.deleteButton = deleteButton;
    this.addButton = addButton;
    this.bottomDivider = bottomDivider;
    this.priceText = priceText;
    this.countText = countText;
    this.statusText = statusText;
    this.hintText = hintText;
  }

  /**
   * Assign through this method so the subclass can register for change notifications and schedule
   * a rebind.
   */
  public abstract void setStudioModel(@Nullable PublishShareViewModel studioModel);

  @Nullable
  public PublishShareViewModel getStudioModel() {
    // Returns null before setStudioModel has been called.
    return studioModel;
  }

  @NonNull
  public static SubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached result: the parent is null and attachToRoot is false.
    return DataBindingUtil.<SubmitBinding>inflate(inflater, R.layout.fragment_submit, null, false, bindingComponent);
  }

  @NonNull
  public static SubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, so this form and the full form inflate identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the tree joins root, but the binding still refers to the inflated
    // layout's own root.
    return DataBindingUtil.<SubmitBinding>inflate(inflater, R.layout.fragment_submit, root, attachToRoot, bindingComponent);
  }

  public static SubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SubmitBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Narrows the base ViewDataBinding result, with the layout id selecting the concrete binding.
    return (SubmitBinding)bind(bindingComponent, view, R.layout.fragment_submit);
  }
}
