/*
 * Binds one OthersImageItem to an avatar, a cover image, a title and five icons, and sends taps on
 * them back to the item. setItem, or any change reported by the observed item, sets bit 0x1 of
 * mDirtyFlags and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears
 * both bits under the instance lock, calls each getter once, and pushes the values to the views,
 * partly through the BindingAdapters helpers. Five click listeners are created on the first pass
 * with an item, kept in fields, and pointed at the current item on each later pass. Either dirty
 * bit triggers the full set of view writes.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.model.template.OthersImageItem;

/**
 * Binds an OthersImageItem: avatar, the image at its computed size, the detail switch that makes
 * the image grow during playback, and the editing icons shown once the item is bound.
 */
public class ItemOthersImageBindingImpl extends ItemOthersImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnUserTwoClickListenerImpl mItemOnUserTwoClickListenerImpl;
    /**
     * These cached listeners are created lazily in executeBindings and reused, so a new item
     * changes their target instead of allocating new objects.
     */
    private OnToggleClickListenerImpl mItemOnToggleClickListenerImpl;
    private OnDetailClick2ListenerImpl mItemOnDetailClick2ListenerImpl;
    private OnDismissClickListenerImpl mItemOnDismissClickListenerImpl;
    private OnClickListenerImpl mItemOnClickListenerImpl;

    public ItemOthersImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views carry bindings: the root at index 0, and the eight passed to the superclass
        // at indexes 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOthersImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass stores the eight named views as fields, so the tags below are cleared
        // through those fields. The 1 reserves observable slot 0 for the item.
        super(bindingComponent, root, 1
            , (SimpleDraweeView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (SimpleDraweeView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.shareIcon.setTag(null);
        this.likeIcon.setTag(null);
        this.commentIcon.setTag(null);
        this.tagIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Raises the pending bit so the first pass runs even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; either bit in 0x3 makes executeBindings rewrite every
                // view.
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
        // Only variable id 126 is handled. Any other id returns false and changes nothing.
        if (126 == variableId) {
            setItem((OthersImageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable OthersImageItem Item) {
        // Stops listening to the previous item and registers the new one in slot 0, so its later
        // change notifications arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot id is ignored.
                return onChangeItem((OthersImageItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(OthersImageItem Item, int fieldId) {
        // Every property of item is read by executeBindings, so any change rebinds them all.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a change made during the writes
            // below set new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        OthersImageItem item = mItem;
        java.lang.String itemAvatar = null;
        int itemBoundVisibility = 0;
        int itemToggledVisibility = 0;
        int itemSelectedVisibility2 = 0;
        int itemNormalVisibility = 0;
        int itemBackgroundRes = 0;
        int itemDeletableVisibility = 0;
        java.lang.String itemDescription = null;
        int itemPraiseCount = 0;
        int itemCommentCount = 0;
        java.lang.String itemUserTwoName = null;
        android.view.View.OnClickListener itemOnUserTwoClickListenerImpl = null;
        android.view.View.OnClickListener itemOnToggleClickListenerImpl = null;
        android.view.View.OnClickListener itemOnDetailClick2ListenerImpl = null;
        android.view.View.OnClickListener itemOnDismissClickListenerImpl = null;
        android.view.View.OnClickListener itemOnClickListenerImpl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every listener stays null, which clears taps on the avatar,
                // shareIcon, tagIcon, moreIcon and coverImage. Each int stays 0, which equals
                // View.VISIBLE, so every icon is shown, shareIcon ends up selected, and 0 goes to
                // setImageRes, setLayoutWidth and setLayoutHeight.
                if (item != null) {
                    // read item.getAvatar()
                    itemAvatar = item.getAvatar();
                    // read item.getBoundVisibility()
                    itemBoundVisibility = item.getBoundVisibility();
                    // read item.getToggledVisibility()
                    itemToggledVisibility = item.getToggledVisibility();
                    // read item.getSelectedVisibility2()
                    itemSelectedVisibility2 = item.getSelectedVisibility2();
                    // read item.getNormalVisibility()
                    itemNormalVisibility = item.getNormalVisibility();
                    // read item.getBackgroundRes()
                    itemBackgroundRes = item.getBackgroundRes();
                    // read item.getDeletableVisibility()
                    itemDeletableVisibility = item.getDeletableVisibility();
                    // read item.getDescription()
                    itemDescription = item.getDescription();
                    // read item.getPraiseCount()
                    itemPraiseCount = item.getPraiseCount();
                    // read item.getCommentCount()
                    itemCommentCount = item.getCommentCount();
                    // read item.getUserTwoName()
                    itemUserTwoName = item.getUserTwoName();
                    // read item::onUserTwoClick
                    itemOnUserTwoClickListenerImpl = (((mItemOnUserTwoClickListenerImpl == null) ? (mItemOnUserTwoClickListenerImpl = new OnUserTwoClickListenerImpl()) : mItemOnUserTwoClickListenerImpl).setValue(item));
                    // read item::onToggleClick
                    itemOnToggleClickListenerImpl = (((mItemOnToggleClickListenerImpl == null) ? (mItemOnToggleClickListenerImpl = new OnToggleClickListenerImpl()) : mItemOnToggleClickListenerImpl).setValue(item));
                    // read item::onDetailClick2
                    itemOnDetailClick2ListenerImpl = (((mItemOnDetailClick2ListenerImpl == null) ? (mItemOnDetailClick2ListenerImpl = new OnDetailClick2ListenerImpl()) : mItemOnDetailClick2ListenerImpl).setValue(item));
                    // read item::onDismissClick
                    itemOnDismissClickListenerImpl = (((mItemOnDismissClickListenerImpl == null) ? (mItemOnDismissClickListenerImpl = new OnDismissClickListenerImpl()) : mItemOnDismissClickListenerImpl).setValue(item));
                    // read item::onClick
                    itemOnClickListenerImpl = (((mItemOnClickListenerImpl == null) ? (mItemOnClickListenerImpl = new OnClickListenerImpl()) : mItemOnClickListenerImpl).setValue(item));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.avatarImage, itemAvatar);
            this.avatarImage.setOnClickListener(itemOnUserTwoClickListenerImpl);
            // shareIcon and tagIcon both take getBoundVisibility(), so they always show or hide
            // together.
            this.shareIcon.setVisibility(itemBoundVisibility);
            this.shareIcon.setOnClickListener(itemOnToggleClickListenerImpl);
            // Selection is derived from a visibility int. shareIcon is selected only when
            // getToggledVisibility() returns View.VISIBLE (0); INVISIBLE (4) or GONE (8) leave it
            // unselected.
            top.selnerio.taolu.binding2.BindingAdapters.setSelected(this.shareIcon, itemToggledVisibility == android.view.View.VISIBLE);
            this.likeIcon.setVisibility(itemSelectedVisibility2);
            this.commentIcon.setVisibility(itemNormalVisibility);
            // The tag icon's drawable comes from getBackgroundRes(), and it is passed to
            // setImageRes unchanged.
            top.selnerio.taolu.binding2.BindingAdapters.setImageRes(this.tagIcon, itemBackgroundRes);
            this.tagIcon.setVisibility(itemBoundVisibility);
            this.tagIcon.setOnClickListener(itemOnDetailClick2ListenerImpl);
            this.moreIcon.setVisibility(itemDeletableVisibility);
            this.moreIcon.setOnClickListener(itemOnDismissClickListenerImpl);
            // The cover image URI comes from getDescription(), its width from getPraiseCount() and
            // its height from getCommentCount(); each is passed to the BindingAdapters helpers
            // unchanged.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.coverImage, itemDescription);
            top.selnerio.taolu.binding2.BindingAdapters.setLayoutWidth(this.coverImage, itemPraiseCount);
            top.selnerio.taolu.binding2.BindingAdapters.setLayoutHeight(this.coverImage, itemCommentCount);
            this.coverImage.setOnClickListener(itemOnClickListenerImpl);
            // The title text comes from getUserTwoName().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemUserTwoName);
        }
    }
    // Listener Stub Implementations
    public static class OnUserTwoClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Installed on avatarImage; it holds the item bound by the last pass.
         */
        private OthersImageItem value;
        public OnUserTwoClickListenerImpl setValue(OthersImageItem value) {
            this.value = value;
            // Returning null for a null item lets the result go straight to setOnClickListener.
            // executeBindings only calls this with a non-null item, so onClick always has a
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUserTwoClick(arg0);
        }
    }
    public static class OnToggleClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Installed on shareIcon; a tap calls the item's onToggleClick.
         */
        private OthersImageItem value;
        public OnToggleClickListenerImpl setValue(OthersImageItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToggleClick(arg0);
        }
    }
    public static class OnDetailClick2ListenerImpl implements android.view.View.OnClickListener{
        /**
         * Installed on tagIcon; a tap calls the item's onDetailClick2.
         */
        private OthersImageItem value;
        public OnDetailClick2ListenerImpl setValue(OthersImageItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDetailClick2(arg0);
        }
    }
    public static class OnDismissClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Installed on moreIcon, whose visibility comes from getDeletableVisibility().
         */
        private OthersImageItem value;
        public OnDismissClickListenerImpl setValue(OthersImageItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDismissClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Installed on coverImage; a tap calls the item's onClick with the image view.
         */
        private OthersImageItem value;
        public OnClickListenerImpl setValue(OthersImageItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
