/*
 * Binds a SearchHistoryItem to a row whose root starts a search and whose icon deletes the entry.
 * setModel stores the item and sets bit 0x1, and invalidateAll sets 0x2. When either bit is set,
 * executeBindings consumes both, reads the history text and points two reusable click listeners at
 * the item. Nothing inside the item is observed, so the row refreshes only when a model is set
 * again or all bindings are invalidated.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.model.search.SearchHistoryItem;

public class SearchHistoryBindingImpl extends SearchHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // No view is found by id; all three slots (root, text, icon) come from view tags.
    viewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final android.widget.TextView textView;

  @NonNull
  private final android.widget.ImageView iconView;

  // listeners
  private SearchHistoryBindingImpl.SearchHistoryClickListener searchClickListener;
  /**
   * Both listeners are created on the first bind with a non-null model, then reused and re-pointed
   * at each new item.
   */
  private SearchHistoryBindingImpl.SearchHistoryRemoveListener removeClickListener;

  // dirty flag
  private long mDirtyFlags = -1;

  public SearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private SearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, because setModel registers nothing for change callbacks.
    super(bindingComponent, root, 0
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView = (android.widget.TextView) bindings[1];
    this.textView.setTag(null);
    this.iconView = (android.widget.ImageView) bindings[2];
    this.iconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11: id of the bound item variable
    if (11 == variableId) {
      setModel((SearchHistoryItem) variable);
    }
    else {
      // Any other variable id leaves the model untouched and is reported as false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SearchHistoryItem model) {
    this.model = model;
    synchronized(this) {
      // Bit 0x1 (model) together with the 0x2 full-refresh bit makes up the 0x3 mask that
      // executeBindings checks.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered fields, there are no callbacks to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelHistory = null;
    top.selnerio.taolu.binding.SearchHistoryBindingImpl.SearchHistoryClickListener modelAndroidModelSearchSearchHistoryItemOnSearchClickTop0 = null;
    top.selnerio.taolu.binding.SearchHistoryBindingImpl.SearchHistoryRemoveListener modelAndroidModelSearchSearchHistoryItemOnDeleteClickTop0 = null;
    top.selnerio.taolu.model.search.SearchHistoryItem model = this.model;

    // Either bit triggers the same full read: flags 0x2 from invalidateAll and 0x1 from setModel
    // both pass the 0x3 test.
    if ((dirtyFlags & 0x3L) != 0) {



            // A null model leaves the text and both listeners null, so the writes below clear the
            // text and detach both click handlers.
            if (model != null) {
              // read model.history
              modelHistory = model.getHistory();

              if (searchClickListener == null) {
                searchClickListener = new top.selnerio.taolu.binding.SearchHistoryBindingImpl.SearchHistoryClickListener();
              }
              // For a non-null item, setModel returns the listener itself, so the value assigned
              // here is the shared instance.
              modelAndroidModelSearchSearchHistoryItemOnSearchClickTop0 = searchClickListener.setModel(model);
              // read model::onSearchClick


              if (removeClickListener == null) {
                removeClickListener = new top.selnerio.taolu.binding.SearchHistoryBindingImpl.SearchHistoryRemoveListener();
              }
              modelAndroidModelSearchSearchHistoryItemOnDeleteClickTop0 = removeClickListener.setModel(model);
              // read model::onDeleteClick
            }
    }
    // batch finished

    if ((dirtyFlags & 0x3L) != 0) {

      this.rootLayout.setOnClickListener(modelAndroidModelSearchSearchHistoryItemOnSearchClickTop0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelHistory);
      // The delete action sits on the icon, separate from the search action on the root.
      this.iconView.setOnClickListener(modelAndroidModelSearchSearchHistoryItemOnDeleteClickTop0);
    }
  }
  /**
   * Routes root clicks to onSearchClick of the last bound item; it is attached only when that item
   * was non-null.
   */
  public static class SearchHistoryClickListener implements android.view.View.OnClickListener{
    private SearchHistoryItem value;
    public SearchHistoryClickListener setModel(SearchHistoryItem value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onSearchClick(arg0); 
    }
  }
  /**
   * Routes icon clicks to onDeleteClick of the last bound item, under the same non-null rule.
   */
  public static class SearchHistoryRemoveListener implements android.view.View.OnClickListener{
    private SearchHistoryItem value;
    public SearchHistoryRemoveListener setModel(SearchHistoryItem value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onDeleteClick(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
