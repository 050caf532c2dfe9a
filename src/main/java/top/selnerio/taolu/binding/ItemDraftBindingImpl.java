/*
 * Binds one DraftItem into eight views of the item_draft row: the cover and avatar images, five
 * text fields, and a click handler on the root layout. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock, reads every getter of the item once, and pushes the values into the views. The item
 * is not observed, so changes made inside a DraftItem show only after setItem or invalidateAll is
 * called again. A single ItemClickListener is created lazily and reused, each rebind pointing it
 * at the current item.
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

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.binding2.BindingAdapters;
import top.selnerio.taolu.model.template.studio.DraftItem;

public class ItemDraftBindingImpl extends ItemDraftBinding {

  /**
   * With no included layouts and no id map, mapBindings finds every bound view by the binding tags
   * in the layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView titleView2;
  @NonNull
  private final TextView subtitleView;
  @NonNull
  private final TextView detailView;
  @NonNull
  private final TextView tagView;
  // variables
  private ItemClickListener clickListener;

  public ItemDraftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 8 sizes the array mapBindings fills: index 0 is the root layout, and 1 to 7 are
    // the cover, avatar, titleView2, subtitleView, titleView, detailView and tagView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Passes indices 1, 2 and 5 to the parent's public fields and keeps the rest private. Each
   * setTag(null) clears the tag used for mapping, so the tags stay free for other use once the
   * views are found.
   */
  private ItemDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SimpleDraweeView) bindings[1]
        , (SimpleDraweeView) bindings[2]
        , (TextView) bindings[5]
        );
    this.coverImage.setTag(null);
    this.avatarImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView2 = (TextView) bindings[3];
    this.titleView2.setTag(null);
    this.subtitleView = (TextView) bindings[4];
    this.subtitleView.setTag(null);
    this.detailView = (TextView) bindings[6];
    this.detailView.setTag(null);
    this.tagView = (TextView) bindings[7];
    this.tagView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Forces the first full bind; without it the views would show layout defaults until setItem is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, the rebind-everything flag, so the next pass
        // rewrites every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means a change has been recorded but not yet pushed to the views.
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
        // 11 is the same variable id that setItem reports through notifyPropertyChanged; any other
        // id returns false so the caller knows it was not handled.
        if (11 == variableId) {
            setItem((DraftItem) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable DraftItem Item) {
    // Assigns the item without registering for its changes, so only this call and invalidateAll
    // trigger a rebind.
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
    // Copying and zeroing the flags inside the lock means a setItem that arrives during the bind
    // sets fresh bits and gets its own pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // field item
    DraftItem item = this.item;
    // values for item
    String itemUserName = null;
    String itemCreateTime = null;
    String itemUserAvatar = null;
    String itemTitle = null;
    String itemCoverUrl = null;
    String itemMusicName = null;
    String itemPermission = null;
    // listener variables
    ItemClickListener itemOpenEditorAndViewClickListenerAndViewDraftName = null;

    // Mask 0x3 covers both the item-changed and rebind-everything bits, and either bit leads to
    // the same full refresh.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item every value stays null, so each view is set to null and the row is
        // cleared.
        if (item != null) {
            // read values for item
            itemUserName = item.getUserName();
            itemCreateTime = item.getCreateTime();
            itemUserAvatar = item.getUserAvatar();
            itemTitle = item.getTitle();
            itemCoverUrl = item.getCoverUrl();
            itemMusicName = item.getMusicName();
            itemPermission = item.getPermission();
        }

        if (item != null) {
            // read listeners for item
            if (this.clickListener == null) {
                this.clickListener = new ItemClickListener();
            }
            itemOpenEditorAndViewClickListenerAndViewDraftName = this.clickListener.setItem(item);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.setImageUriString(this.coverImage, itemCoverUrl);
        BindingAdapters.setImageUriString(this.avatarImage, itemUserAvatar);
        // When the item is null the listener variable is still null here, so the root's click
        // handler is removed.
        this.rootLayout.setOnClickListener(itemOpenEditorAndViewClickListenerAndViewDraftName);
        TextViewBindingAdapter.setText(this.titleView2, itemUserName);
        TextViewBindingAdapter.setText(this.subtitleView, itemMusicName);
        TextViewBindingAdapter.setText(this.detailView, itemPermission);
        TextViewBindingAdapter.setText(this.tagView, itemCreateTime);
        TextViewBindingAdapter.setText(this.titleView, itemTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  // Listener Stub Implementations
  public static class ItemClickListener implements View.OnClickListener{
        /**
         * Holds the item whose openEditor runs on click; it is replaced on each bind.
         */
        private DraftItem item;

        public ItemClickListener setItem(DraftItem value) {
            this.item = value;
            // Returns null for a null item so the result can go straight to setOnClickListener and
            // clear the handler.
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the item; the listener is only attached while its item
            // is non-null.
            this.item.openEditor(view);
        }
    }
  // dirty flag: 0x1 item changed, 0x2 rebind everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
