/*
 * Holds typed references to the six views of the fragment_bgi layout, which are two lists, an
 * image, a progress bar and two text views, and offers static factories to get a binding for that
 * layout. Each factory either inflates R.layout.fragment_bgi through DataBindingUtil or attaches
 * to a view already inflated from it, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The casts assume the returned binding is of this type for
 * that layout id. The view fields are final and are set once in the constructor, so they cannot be
 * swapped later.
 */
package top.selnerio.taolu.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

public abstract class FragmentBgiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Hands the component, root and local field count to ViewDataBinding unchanged, then stores each
   * view argument in its matching public field.
   */
  protected FragmentBgiBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView imageView, TextView titleView, ProgressBar progressBar,
      RecyclerView listView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.listView = listView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static FragmentBgiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload and the next one share one inflate and
    // cast.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBgiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout parameters, as with LayoutInflater.
    return (FragmentBgiBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_bgi, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBgiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBgiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return (FragmentBgiBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_bgi, null, false, bindingComponent);
  }

  public static FragmentBgiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBgiBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the static ViewDataBinding.bind to reuse an existing view inflated from fragment_bgi
    // instead of inflating a new one.
    return (FragmentBgiBinding)bind(bindingComponent, view, R.layout.fragment_bgi);
  }
}
