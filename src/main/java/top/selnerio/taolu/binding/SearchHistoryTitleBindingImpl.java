/*
 * Binds a SearchHistoryTitleItem to a header row so that clicking the title view calls the item's
 * onClearClick. setModel stores the item and sets 0x1, and invalidateAll sets 0x2. executeBindings
 * consumes both to attach or detach one reusable click listener. The item's own properties are not
 * observed, and textView receives no data.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.search.SearchHistoryTitleItem;

public class SearchHistoryTitleBindingImpl extends SearchHistoryTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Slot 2 is the view found by this id, which goes to the base class as textView; slots 0 and 1
    // are the tagged root and title view.
    viewsWithIds.put(R.id.title_hot_words, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final android.widget.TextView titleView;

  // listeners
  private SearchHistoryTitleBindingImpl.SearchHistoryTitleClickListener clickListener;

  // dirty flag
  private long mDirtyFlags = -1;

  public SearchHistoryTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: the root, the tagged title view and the view mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private SearchHistoryTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    , (android.widget.TextView) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit, and with 0x1 it makes up the 0x3 mask that executeBindings
      // tests.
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
      setModel((SearchHistoryTitleItem) variable);
    }
    else {
      // Unknown ids return false without touching the model.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SearchHistoryTitleItem model) {
    this.model = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 11 is the same id setVariable accepts, so observers of this binding see the
    // model change.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is registered, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    top.selnerio.taolu.binding.SearchHistoryTitleBindingImpl.SearchHistoryTitleClickListener modelAndroidModelSearchSearchHistoryTitleItemOnClearClickTop0 = null;
    top.selnerio.taolu.model.search.SearchHistoryTitleItem model = this.model;

    if ((dirtyFlags & 0x3L) != 0) {



            // For a null model the listener stays null, and the title view loses its click handler
            // in the write below.
            if (model != null) {

              if (clickListener == null) {
                clickListener = new top.selnerio.taolu.binding.SearchHistoryTitleBindingImpl.SearchHistoryTitleClickListener();
              }
              // The cached listener is re-pointed at the current item instead of a new one being
              // made on each rebind.
              modelAndroidModelSearchSearchHistoryTitleItemOnClearClickTop0 = clickListener.setModel(model);
              // read model::onClearClick
            }
    }
    // batch finished

    if ((dirtyFlags & 0x3L) != 0) {

      // Only the title view gets a handler; the root and textView are left untouched on every
      // pass.
      this.titleView.setOnClickListener(modelAndroidModelSearchSearchHistoryTitleItemOnClearClickTop0);
    }
  }
  /**
   * Calls onClearClick of the stored item; it is attached only when that item is non-null.
   */
  public static class SearchHistoryTitleClickListener implements android.view.View.OnClickListener{
    private SearchHistoryTitleItem value;
    public SearchHistoryTitleClickListener setModel(SearchHistoryTitleItem value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClearClick(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
