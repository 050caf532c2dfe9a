/*
 * Binding contract for the profile detail layout. It holds final references to 24 views from that
 * layout and five bindable variables that a subclass reads when it rebinds. Callers obtain an
 * instance through the static inflate or bind factories, then set variables through the abstract
 * setters, which the subclass implements. Every factory resolves the layout
 * R.layout.fragment_profile_detail through DataBindingUtil, and the overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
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

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.login.LoginType;
import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.taolu.ui.profile.ProfileDetailFragment;
import top.selnerio.taolu.ui.profile.ProfileEditViewModel;

public abstract class FragmentProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView userIdText;
  @NonNull
  public final TextView nicknameText;
  @NonNull
  public final TextView signatureText;
  @NonNull
  public final TextView clearButton;
  @NonNull
  public final TextView emailRow;
  @NonNull
  public final TextView editingBoxShadow;
  @NonNull
  public final TextView genderRow;
  @NonNull
  public final TextView birthdayRow;
  @NonNull
  public final TextView mobileRow;
  @NonNull
  public final TextView addressRow;
  @NonNull
  public final TextView profileRow;
  @NonNull
  public final TextView hintId;
  @NonNull
  public final TextView qrCodeRow;
  @NonNull
  public final TextView shareRow;
  @NonNull
  public final TextView hintUserId;
  @NonNull
  public final ImageView iconAboutTo;
  @NonNull
  public final ImageView iconTo;
  @NonNull
  public final ImageView iconToClear;
  @NonNull
  public final ImageView iconToDraft;
  @NonNull
  public final TextView cacheSizeRow;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView txtCacheSize;
  @NonNull
  public final TextView txtDraftCount;
  @NonNull
  public final TextView logoutButton;
  /**
   * Bindable variables stay null until their setter runs. They are protected so that the subclass
   * setters can write them, and each getter returns whatever was last stored.
   */
  @Bindable
  protected LoginInfo detail;

  @Bindable
  protected ProfileEditViewModel viewModel;

  @Bindable
  protected ProfileDetailFragment fragment;

  @Bindable
  protected UserEntity user;

  @Bindable
  protected LoginType item;

  /**
   * The subclass resolves every view argument from the inflated layout. The third argument goes to
   * ViewDataBinding, which sizes its table of observed objects from it; the subclass passes 1 and
   * registers its single observed object in slot 0.
   */
  protected FragmentProfileDetailBinding(DataBindingComponent component, View view,
      int localFieldId, TextView userIdText, TextView nicknameText, TextView signatureText,
      TextView clearButton, TextView emailRow, TextView editingBoxShadow, TextView genderRow,
      TextView birthdayRow, TextView mobileRow, TextView addressRow, TextView profileRow,
      TextView hintId, TextView qrCodeRow, TextView shareRow, TextView hintUserId,
      ImageView iconAboutTo, ImageView iconTo, ImageView iconToClear, ImageView iconToDraft,
      TextView cacheSizeRow, TextView titleText, TextView txtCacheSize, TextView txtDraftCount,
      TextView logoutButton) {
    // The superclass must be initialised before the view fields are assigned, because it takes
    // ownership of the root view and the component.
    super(component, view, localFieldId);
    this.userIdText = userIdText;
    this.nicknameText = nicknameText;
    this.signatureText = signatureText;
    this.clearButton = clearButton;
    this.emailRow = emailRow;
    this.editingBoxShadow = editingBoxShadow;
    this.genderRow = genderRow;
    this.birthdayRow = birthdayRow;
    this.mobileRow = mobileRow;
    this.addressRow = addressRow;
    this.profileRow = profileRow;
    this.hintId = hintId;
    this.qrCodeRow = qrCodeRow;
    this.shareRow = shareRow;
    this.hintUserId = hintUserId;
    this.iconAboutTo = iconAboutTo;
    this.iconTo = iconTo;
    this.iconToClear = iconToClear;
    this.iconToDraft = iconToDraft;
    this.cacheSizeRow = cacheSizeRow;
    this.titleText = titleText;
    this.txtCacheSize = txtCacheSize;
    this.txtDraftCount = txtDraftCount;
    this.logoutButton = logoutButton;
  }

  /**
   * The subclass decides what setting this does to the views. In the subclass, this setter marks a
   * dirty bit and schedules a rebind.
   */
  public abstract void setDetail(@Nullable LoginInfo detail);

  @Nullable
  public LoginInfo getDetail() {
    return detail;
  }

  public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

  @Nullable
  public ProfileEditViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setFragment(@Nullable ProfileDetailFragment fragment);

  @Nullable
  public ProfileDetailFragment getFragment() {
    return fragment;
  }

  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return user;
  }

  /**
   * The subclass implementation only stores the value. It schedules no rebind.
   */
  public abstract void setItem(@Nullable LoginType item);

  @Nullable
  public LoginType getItem() {
    return item;
  }

  /**
   * The root and attachToRoot arguments have their LayoutInflater meaning. When root is given but
   * not attached, it still supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil returns the binding class that is registered for this layout id, typed as
    // the declared return type.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_detail, null, false, component);
  }

  /**
   * The view passed in must be the root of a view inflated from this same layout. The layout id
   * passed on lets ViewDataBinding pick the matching binding class.
   */
  public static FragmentProfileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProfileDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentProfileDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_profile_detail);
  }
}
