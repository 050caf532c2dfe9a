/*
 * Binds an IntroLeftTextItem to the item_intro_left_text views. The constructor maps the root and
 * the text view and requests a full rebind. setData records a dirty bit and schedules a rebind.
 * executeBindings swaps the bits out under the lock and sets the item's text on the TextView. All
 * reads and writes of mDirtyFlags are synchronized on this, because it links setData to the later
 * rebind pass.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.model.template.IntroLeftTextItem;

public class ItemIntroLeftTextBindingImpl extends ItemIntroLeftTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ConstraintLayout root;
  @NonNull
  private final TextView text;
  /**
   * Bit 0x1 marks data changed and 0x2 marks everything. The initial -1 reports pending work until
   * invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;
  public ItemIntroLeftTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are mapped: index 0 is the root layout and index 1 is the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemIntroLeftTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are registered, so onFieldChange has nothing to react to and returns
    // false.
    super(bindingComponent, root, 0
    );
    this.root = (ConstraintLayout) bindings[0];
    // Removes the binding tag from the view now that mapBindings has found it.
    this.root.setTag(null);
    this.text = (TextView) bindings[1];
    this.text.setTag(null);
    setRootTag(root);
    // Guarantees one binding pass that writes the current text, or null if no data has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with the full-rebind bit.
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
    if (11 == variableId) {
        setData((IntroLeftTextItem) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setData(@Nullable IntroLeftTextItem Data) {
    this.data = Data;
    synchronized(this) {
        // Example: with flags at 0 after a pass, setData makes them 0x1, and hasPendingBindings
        // then returns true.
        mDirtyFlags |= 0x1L;
    }
    // Uses the same property id that setVariable routes to setData.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copying and clearing together means a setData made during the pass re-marks the flags
        // and triggers a fresh rebind.
        mDirtyFlags = 0;
    }
    java.lang.String dataText = null;
    IntroLeftTextItem data = this.data;

    // Either bit selects this branch, so a data change and a full rebind take the same path.
    if ((dirtyFlags & 0x3L) != 0) {
        // Null data leaves dataText null, and the TextView still receives that null below.
        if (data != null) {
          // read data.text
          dataText = data.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, dataText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
