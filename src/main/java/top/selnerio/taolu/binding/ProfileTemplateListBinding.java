/*
 * Holds typed references to the views of the fragment_profile_template_list layout so callers can
 * reach them without findViewById. A subclass fills the public final fields once, through the
 * protected constructor, from the view tree that DataBindingUtil produces. The static inflate
 * overloads build a fresh tree, and the bind overloads attach to a tree that already exists. Each
 * overload that takes no DataBindingComponent forwards the default component to its fuller
 * sibling. This layout declares no bindable variable, so the class is a pure view holder.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.VerticalFragmentViewPager;

public abstract class ProfileTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView commentButton;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final ImageView listButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final View listBg;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final VerticalFragmentViewPager verticalViewPager;

  /**
   * localFieldCount tells the base class how many observable slots to reserve for change
   * listeners; ProfileTemplateListBindingImpl passes 0 because nothing here is observed. Arguments
   * are matched by position, so swapping two ImageView arguments still compiles but points a field
   * at the wrong button.
   */
  protected ProfileTemplateListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView cancelButton, ImageView commentButton, ImageView likeButton,
      ImageView listButton, ImageView shareButton, View listBg, RecyclerView listRecyclerView,
      View topBg, TextView listTitle, VerticalFragmentViewPager verticalViewPager) {
    super(bindingComponent, root, localFieldCount);
    this.cancelButton = cancelButton;
    this.commentButton = commentButton;
    this.likeButton = likeButton;
    this.listButton = listButton;
    this.shareButton = shareButton;
    this.listBg = listBg;
    this.listRecyclerView = listRecyclerView;
    this.topBg = topBg;
    this.listTitle = listTitle;
    this.verticalViewPager = verticalViewPager;
  }

  @NonNull
  public static ProfileTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the process-wide default component first, then delegates, so both inflate paths end
    // in the same DataBindingUtil call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root whose layout params come from
    // no parent; use the ViewGroup overload when the parent's params matter.
    return DataBindingUtil.<ProfileTemplateListBinding>inflate(inflater, R.layout.fragment_profile_template_list, null, false, bindingComponent);
  }

  @NonNull
  public static ProfileTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root, and the returned binding still
    // refers to the inflated layout root rather than to root itself.
    return DataBindingUtil.<ProfileTemplateListBinding>inflate(inflater, R.layout.fragment_profile_template_list, root, attachToRoot, bindingComponent);
  }

  public static ProfileTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileTemplateListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind returns ViewDataBinding, so the cast narrows it; the layout id tells the
    // lookup which concrete binding to create for this view.
    return (ProfileTemplateListBinding)bind(bindingComponent, view, R.layout.fragment_profile_template_list);
  }
}
