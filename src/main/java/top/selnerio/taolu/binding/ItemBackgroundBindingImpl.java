/*
 * Keeps one background-image cell in step with a BgiItemViewModel. setItem registers the item in
 * observable slot 0 and sets bit 0x1. Property changes on the item set the same bit through
 * onFieldChange, and invalidateAll sets 0x2. executeBindings takes and clears the bits. If either
 * is set, it passes the item's image URL to the SimpleDraweeView and sends taps on the image to
 * the item's onClick, through one reused listener object.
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

import top.selnerio.taolu.model.backgroundimage.BgiItemViewModel;

/**
 * Binds a BgiItemViewModel: the image. A tap reaches onClick.
 */
public class ItemBackgroundBindingImpl extends ItemBackgroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id. The image is found during mapping at index 1, next to the root
        // at index 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final SimpleDraweeView image;
    // listeners
    private OnClickListenerImpl mItemOnClickListenerImpl;

    public ItemBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array length: the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image = (SimpleDraweeView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending 0x1, which is harmless because either bit leads to a
                // full rebind.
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
        // 11 is the only variable id accepted; any other id returns false and changes nothing.
        if (11 == variableId) {
            setItem((BgiItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable BgiItemViewModel Item) {
        // Moves observation from the old item to the new one before storing it, so only the
        // current item can mark the binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding that item changed; the views follow when the requested
        // rebind runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BgiItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BgiItemViewModel Item, int fieldId) {
        // Every property of item is read by executeBindings, so any change rebinds them all.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // true tells the base class that a rebind is pending.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BgiItemViewModel item = mItem;
        java.lang.String itemImageUrl = null;
        android.view.View.OnClickListener itemOnClickListenerImpl = null;

        // After setItem the flags include 0x1, and 0x1 & 0x3 is non-zero, so this block runs;
        // after invalidateAll it runs through 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the URL and the listener both stay null.
                if (item != null) {
                    // read item.getImageUrl()
                    itemImageUrl = item.getImageUrl();
                    // read item::onClick
                    itemOnClickListenerImpl = (((mItemOnClickListenerImpl == null) ? (mItemOnClickListenerImpl = new OnClickListenerImpl()) : mItemOnClickListenerImpl).setValue(item));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageUriString in BindingAdapters is called on every pass, including when only
            // the listener changed, and it receives a null URL when there is no item.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.image, itemImageUrl);
            // The listener is set on the image rather than the root, so only taps that land on the
            // image reach the item.
            this.image.setOnClickListener(itemOnClickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BgiItemViewModel value;
        public OnClickListenerImpl setValue(BgiItemViewModel value) {
            this.value = value;
            // Null for a null item, so the image never gets a listener with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only passes a non-null item to
            // setValue.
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
