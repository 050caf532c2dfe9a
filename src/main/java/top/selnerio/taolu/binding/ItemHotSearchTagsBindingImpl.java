/*
 * Fills a FlowLayout with the tags of a HotSearchTagsItem and gives each the item's click
 * listener. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits under the lock and passes the tag list and listener together to
 * BindingAdapters.setFlowTags. The item is not observed, so changes to its tags show only after
 * setItem is called again. The title view is found by its id and is never written here.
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

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding2.BindingAdapters;
import top.selnerio.taolu.model.search.HotSearchTagsItem;

public class ItemHotSearchTagsBindingImpl extends ItemHotSearchTagsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.title_hot_words, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemHotSearchTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root layout, 1 is the tag layout and 2 is the title view found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHotSearchTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FlowLayout) bindings[1]
        , (TextView) bindings[2]
        );
    // Only views that carried a binding tag have it cleared; the id-mapped title view is left
    // alone.
    this.tagsLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the initial bind so the tags appear without waiting for setItem.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the rebind-everything bit and replaces any pending bits.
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
        // 11 is the id setItem also notifies with; anything else returns false.
        if (11 == variableId) {
            setItem((HotSearchTagsItem) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable HotSearchTagsItem Item) {
    // Stores the item without observing it, so only calls like this one trigger a refresh.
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
    // Reading and zeroing the flags together lets changes made during the bind schedule a new
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // field item
    HotSearchTagsItem item = this.item;
    // values for item
    List<String> itemTags = null;
    // listener variables
    android.view.View.OnClickListener itemClickListener = null;

    // Either the item bit or the rebind-everything bit triggers the same refresh.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item both the tags and the listener stay null when handed to the adapter.
        if (item != null) {
            // read values for item
            itemClickListener = item.getClickListener();
            itemTags = item.getTags();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The tags and the listener are passed in one call, so the adapter sees both values from
        // the same item.
        BindingAdapters.setFlowTags(this.tagsLayout, itemTags, itemClickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so field changes never request a rebind.
    return false;
  }

  // dirty flag: 0x1 item changed, 0x2 rebind everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
