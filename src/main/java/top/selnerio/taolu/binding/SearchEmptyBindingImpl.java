/*
 * Concrete binding for item_search_empty that holds the four mapped views and binds no data. There
 * are no variables and no observed fields, and executeBindings only clears the single full-refresh
 * bit that invalidateAll sets. hasPendingBindings therefore reports true from construction until
 * the first executeBindings pass.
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

public class SearchEmptyBindingImpl extends SearchEmptyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Slot 0 is the tagged root; slots 1 to 3 are the views found by these ids.
    viewsWithIds.put(R.id.icon, 1);
    viewsWithIds.put(R.id.txt, 2);
    viewsWithIds.put(R.id.title_hot_words, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = -1;

  public SearchEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private SearchEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // textView receives slot 2 (txt) and titleView receives slot 3 (title_hot_words).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // mapBindings found the root by its tag; the tag is cleared once the reference is stored.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
      // No variable is declared, yet every id, known or not, is reported as set.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no field change can ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flag is consumed; with no bound values, there is nothing else to apply.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
