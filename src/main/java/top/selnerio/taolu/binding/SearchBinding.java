/*
 * Holds the views of the fragment_search layout plus the bindable searchModel that the layout
 * reads. A subclass supplies the view references through the constructor and implements
 * setSearchModel, and getSearchModel returns whatever was last stored, which is null until a model
 * is set. The inflate and bind overloads match those of the other bindings, with the no-component
 * forms forwarding the default DataBindingComponent.
 */
package top.selnerio.taolu.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.search.SearchNavigationViewModel;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final View searchBg;

  @Bindable
  protected SearchNavigationViewModel searchModel;

  protected SearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView searchButton, EditText searchInput, RecyclerView resultList,
      RecyclerView historyList, View searchBg) {
    super(bindingComponent, root, localFieldCount);
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.historyList = historyList;
    this.searchBg = searchBg;
  }

  /**
   * The implementation also subscribes to the model's changes and schedules a rebind, so assign
   * through this method rather than the field.
   */
  public abstract void setSearchModel(@Nullable SearchNavigationViewModel searchModel);

  @Nullable
  public SearchNavigationViewModel getSearchModel() {
    return searchModel;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached tree, because the parent is null and attachToRoot is false.
    return DataBindingUtil.<SearchBinding>inflate(inflater, R.layout.fragment_search, null, false, bindingComponent);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passing a parent lets the root take that parent's layout params even when attachToRoot is
    // false.
    return DataBindingUtil.<SearchBinding>inflate(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
  }

  public static SearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Narrows the base ViewDataBinding result to this type, using the layout id to choose the
    // binding class.
    return (SearchBinding)bind(bindingComponent, view, R.layout.fragment_search);
  }
}
