/*
 * Keeps the seven views of a sub-comment row in step with one observable SubCommentViewModel
 * through the data-binding base class. setItem, or any change the item reports, sets bit 0x1 of
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags under the
 * lock, reads each getter once and pushes text, images, colour and listeners onto the views. Three
 * cached listener objects are reused across passes and pointed at the current item, so a tap calls
 * into the item bound by the latest pass. The constructor runs invalidateAll so that a first pass
 * happens even if no item is ever set.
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

import top.selnerio.taolu.model.template.SubCommentViewModel;

/**
 * Binds a SubCommentViewModel: author, time, content, like count and icon. Taps reach onUserClick
 * and onLikeClick; a long press on the content reaches onLongClick.
 */
public class ItemSubCommentBindingImpl extends ItemSubCommentBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings locates every bound view by its binding tag.
     */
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
    @NonNull
    private final SimpleDraweeView avatarImage;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final ImageView likeIcon;
    @NonNull
    private final TextView likeCountText;
    // listeners
    private OnUserClickListenerImpl mItemOnUserClickListenerImpl;
    /**
     * Each listener object is created on the first bind with a non-null item and kept; later
     * passes only re-target it through setValue instead of allocating a new one.
     */
    private OnLongClickListenerImpl mItemOnLongClickListenerImpl;
    private OnLikeClickListenerImpl mItemOnLikeClickListenerImpl;

    /**
     * mapBindings walks the inflated root and returns an array of 7 views indexed by binding tag,
     * which the private constructor unpacks by position.
     */
    public ItemSubCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSubCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot 0 that setItem
        // registers.
        super(bindingComponent, root, 1
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage = (SimpleDraweeView) bindings[1];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.likeIcon = (ImageView) bindings[5];
        this.likeIcon.setTag(null);
        this.likeCountText = (TextView) bindings[6];
        this.likeCountText.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Seeds the flags with 0x2 so the first executeBindings passes its 0x3 test even before
        // setItem, leaving the views empty and without listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Both bits lie in the
                // 0x3 mask, so either one still forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones and only executeBindings zeroes them, so this stays true
            // until a pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted and routed to setItem. Any other id returns false, so the caller
        // knows this layout has no such variable. An object of another type passed with id 11
        // fails the cast with ClassCastException.
        if (11 == variableId) {
            setItem((SubCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SubCommentViewModel Item) {
        // Moves the change observer from the old item to the new one, or drops it for null, before
        // the field is replaced. Then the flag is set, observers of the binding's own property 11
        // are told, and a rebind is scheduled.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SubCommentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SubCommentViewModel Item, int fieldId) {
        // Every property of item is read by executeBindings, so any change rebinds them all.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true makes the base class schedule a rebind. fieldId is ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // updated sets a new bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once keeps every value in this pass from the same item, even if setItem
        // runs meanwhile.
        SubCommentViewModel item = mItem;
        java.lang.String itemAvatar = null;
        java.lang.String itemNickname = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemContent = null;
        // These defaults apply when item is null. Texts become null, the icon resource is 0, the
        // text colour is 0 (fully transparent) and every listener is removed.
        int itemLikeIcon = 0;
        java.lang.String itemLikeCountText = null;
        int itemLikeColor = 0;
        android.view.View.OnClickListener itemOnUserClickListenerImpl = null;
        android.view.View.OnLongClickListener itemOnLongClickListenerImpl = null;
        android.view.View.OnClickListener itemOnLikeClickListenerImpl = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so this runs. After
        // setItem they are 0x1 or 0x3, which pass too. With one variable, every set bit leads to a
        // full read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the cached listeners are left alone and still hold the previous
                // item, but the locals stay null, so nothing is attached to the views.
                if (item != null) {
                    // read item.getAvatar()
                    itemAvatar = item.getAvatar();
                    // read item.getNickname()
                    itemNickname = item.getNickname();
                    // read item.getCreateTime()
                    itemCreateTime = item.getCreateTime();
                    // read item.getContent()
                    itemContent = item.getContent();
                    // read item.getLikeIcon()
                    itemLikeIcon = item.getLikeIcon();
                    // read item.getLikeCountText()
                    itemLikeCountText = item.getLikeCountText();
                    // read item.getLikeColor()
                    itemLikeColor = item.getLikeColor();
                    // read item::onUserClick
                    itemOnUserClickListenerImpl = (((mItemOnUserClickListenerImpl == null) ? (mItemOnUserClickListenerImpl = new OnUserClickListenerImpl()) : mItemOnUserClickListenerImpl).setValue(item));
                    // read item::onLongClick
                    itemOnLongClickListenerImpl = (((mItemOnLongClickListenerImpl == null) ? (mItemOnLongClickListenerImpl = new OnLongClickListenerImpl()) : mItemOnLongClickListenerImpl).setValue(item));
                    // read item::onLikeClick
                    itemOnLikeClickListenerImpl = (((mItemOnLikeClickListenerImpl == null) ? (mItemOnLikeClickListenerImpl = new OnLikeClickListenerImpl()) : mItemOnLikeClickListenerImpl).setValue(item));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar and nickname share one listener, and both like views share another, so a
            // tap on either view of a pair reaches the same item method.
            this.avatarImage.setOnClickListener(itemOnUserClickListenerImpl);
            this.nicknameText.setOnClickListener(itemOnUserClickListenerImpl);
            this.contentText.setOnLongClickListener(itemOnLongClickListenerImpl);
            this.likeIcon.setOnClickListener(itemOnLikeClickListenerImpl);
            this.likeCountText.setOnClickListener(itemOnLikeClickListenerImpl);
            // The model's getters are crossed: getNickname gives the avatar, getAvatar the name.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.avatarImage, itemAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, itemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemContent);
            top.selnerio.taolu.binding2.BindingAdapters.setImageRes(this.likeIcon, itemLikeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, itemLikeCountText);
            // setTextColor takes a packed ARGB colour, so getLikeColor must return a colour value
            // rather than a resource id.
            this.likeCountText.setTextColor(itemLikeColor);
        }
    }
    // Listener Stub Implementations
    public static class OnUserClickListenerImpl implements android.view.View.OnClickListener{
        private SubCommentViewModel value;
        /**
         * Returns null for a null model so that no listener gets attached. Otherwise it returns
         * itself, so the ternary in executeBindings can cache, re-target and attach in one
         * expression.
         */
        public OnUserClickListenerImpl setValue(SubCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is only attached after setValue
            // returned it for a non-null item.
            this.value.onUserClick(arg0);
        }
    }
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private SubCommentViewModel value;
        public OnLongClickListenerImpl setValue(SubCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // Passes the item's result through. Returning true consumes the press.
            return this.value.onLongClick(arg0);
        }
    }
    public static class OnLikeClickListenerImpl implements android.view.View.OnClickListener{
        private SubCommentViewModel value;
        public OnLikeClickListenerImpl setValue(SubCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLikeClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
