/*
 * Typed access to the fragment_profile layout. It keeps final references to twelve of the layout's
 * views and two bindable variables: viewModel for the tab row and presenter for the header. Every
 * static inflate and bind method passes R.layout.fragment_profile to DataBindingUtil or
 * ViewDataBinding.bind, which hands back the concrete binding. Callers then supply the two
 * variables through the abstract setters, whose implementation observes them and schedules
 * rebinds.
 */
package top.selnerio.taolu.binding;

import android.support.v7.widget.RecyclerView;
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

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.ui.profile.ProfileHeaderViewModel;
import top.selnerio.taolu.ui.profile.ProfileTabViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Assigned by setViewModel in FragmentProfileBindingImpl; getViewModel returns it, and it is
   * null until a viewModel has been set.
   */
  @Bindable
  protected ProfileTabViewModel viewModel;

  @Bindable
  protected ProfileHeaderViewModel presenter;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLikedCount;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvWorks;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvTitle;

  /**
   * localFieldCount is how many observed variables the base class keeps registration slots for;
   * the subclass passes 2, one for viewModel and one for presenter. The view arguments arrive
   * already looked up from the inflated layout and are annotated non-null.
   */
  protected FragmentProfileBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      SimpleDraweeView avatar, TextView tvFans, TextView btnEdit, ImageView ivBadge,
      TextView tvNickname, TextView tvBio, RecyclerView recyclerView, TextView tvLikedCount,
      TextView tvProductCount, TextView tvWorks, TextView tvFavorites, TextView tvTitle) {
    super(bindingComponent, root_, localFieldCount);
    this.avatar = avatar;
    this.tvFans = tvFans;
    this.btnEdit = btnEdit;
    this.ivBadge = ivBadge;
    this.tvNickname = tvNickname;
    this.tvBio = tvBio;
    this.recyclerView = recyclerView;
    this.tvLikedCount = tvLikedCount;
    this.tvProductCount = tvProductCount;
    this.tvWorks = tvWorks;
    this.tvFavorites = tvFavorites;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can re-register its change observer and mark a dirty bit before
   * requesting a rebind. Writing the viewModel field directly would skip both steps, and the views
   * would not update.
   */
  public abstract void setViewModel(@Nullable ProfileTabViewModel viewModel);

  @Nullable
  public ProfileTabViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setPresenter(@Nullable ProfileHeaderViewModel presenter);

  @Nullable
  public ProfileHeaderViewModel getPresenter() {
    return presenter;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this form and the four-argument form
    // inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent and attachToRoot is false, so the root view comes back detached and the
    // caller must add it to a container itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_profile, null, false, bindingComponent);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated. The cast assumes the binding made for
    // fragment_profile, so view should be that layout's root.
    return (FragmentProfileBinding)bind(bindingComponent, view, R.layout.fragment_profile);
  }
}
