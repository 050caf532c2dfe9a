/*
 * Shows the text of an EmptyProductViewModel in a single text view and keeps it current while the
 * model changes. setItem registers the model in local field slot 0, so property changes arrive
 * through onFieldChange and onChangeItem. Those methods set bits in mDirtyFlags, and the base
 * class then schedules executeBindings. executeBindings takes and clears the bits under the lock,
 * then rereads getText whenever any of the three bits is set. For example, when the model reports
 * property 25, onChangeItem sets 0x2 and returns true, the base class requests a rebind, and 0x2 &
 * 0x7 is nonzero, so nameView receives the new text.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import top.selnerio.taolu.model.profile.EmptyProductViewModel;

public class ItemEmptyProductBindingImpl extends ItemEmptyProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView nameView;

  public ItemEmptyProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: index 0 is the root layout and index 1 is nameView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemEmptyProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the one observable slot that setItem fills through
    // updateRegistration(0, …).
    super(bindingComponent, root, 1
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is this class's rebind-everything bit, because 0x1 and 0x2 are taken by the item and
        // its text.
        mDirtyFlags = 0x4L;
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
        // 11 matches the id setItem passes to notifyPropertyChanged; other ids are reported as
        // unhandled.
        if (11 == variableId) {
            setItem((EmptyProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable EmptyProductViewModel Item) {
    // Registers the new model before storing it, so slot 0 stops listening to the previous model
    // and listens to the new one; passing null simply clears the slot.
    updateRegistration(0, Item);
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field, so every other id returns false and causes no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeItem((EmptyProductViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(EmptyProductViewModel item, int fieldId) {
    // Field id 0 marks the whole model as changed and is mapped onto the item-changed bit.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    else if (fieldId == 25) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // field item
    EmptyProductViewModel item = this.item;
    // values for item
    String itemText = null;

    // Mask 0x7 joins the item, text and rebind-everything bits, so any of them rereads the text.
    if ((dirtyFlags & 0x7L) != 0) {

        // A null model leaves itemText null, and nameView is then set to null.
        if (item != null) {
            // read values for item
            itemText = item.getText();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.nameView, itemText);
    }
  }
  // dirty flag: 0x1 item changed, 0x2 item.text changed, 0x4 rebind everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
