/*
 * Shows the image named by an IntroEmotionItem's text in an image view, through
 * BindingAdapters.setAutoPlayImageUri. setItem and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings clears the bits under the lock and passes getText to the
 * adapter whenever either bit is set. The item is not observed, so a changed text shows only after
 * setItem is called again.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.binding2.BindingAdapters;
import top.selnerio.taolu.model.template.IntroEmotionItem;

public class ItemIntroEmotionBindingImpl extends ItemIntroEmotionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final SimpleDraweeView imageView;

  public ItemIntroEmotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views: index 0 is the root layout and index 1 is the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemIntroEmotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable slots, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (SimpleDraweeView) bindings[1];
    this.imageView.setTag(null);
    setRootTag(root);
    // Triggers the first bind so the image is set even before any setItem call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the rebind-everything bit and replaces whatever was pending.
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
        // 11 is the same id passed to notifyPropertyChanged in setItem; other ids are not handled.
        if (11 == variableId) {
            setItem((IntroEmotionItem) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable IntroEmotionItem Item) {
    // Stores the item without registering for its changes.
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset under one lock so bits set during the bind are kept for the
    // next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // field item
    IntroEmotionItem item = this.item;
    // values for item
    String itemText = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves itemText null, and that null is what the adapter receives.
        if (item != null) {
            // read values for item
            itemText = item.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The item's text string is the value given to the adapter as the image location.
        BindingAdapters.setAutoPlayImageUri(this.imageView, itemText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag: 0x1 item changed, 0x2 rebind everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
