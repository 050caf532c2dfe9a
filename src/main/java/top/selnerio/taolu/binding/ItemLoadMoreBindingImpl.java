/*
 * Keeps a load-more footer row in step with one LoadMoreItem, showing one of three views or none
 * of them. setItem, or a change reported by the observed item, sets bit 0x1 of mDirtyFlags and
 * requests a rebind. invalidateAll sets bit 0x2 instead, and the constructor calls it so the first
 * pass runs even before any item is set. executeBindings takes and clears both bits under the
 * instance lock, reads the item's status once, and sets the visibility of the spinner, the retry
 * text and the end text. The retry listener is one cached object that is pointed at the current
 * item on each pass.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.selnerio.youpeng_base.view.LoadMoreItem;

/**
 * Binds the LoadMoreItem's status: a progress bar while a page is loading, a retry text after an
 * error (a tap reaches onRetryClick) and an end text when there is no more.
 */
public class ItemLoadMoreBindingImpl extends ItemLoadMoreBinding {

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
    private final ProgressBar progressBar;
    @NonNull
    private final TextView retryText;
    @NonNull
    private final TextView noMoreText;
    // listeners
    private OnRetryClickListenerImpl mItemOnRetryClickListenerImpl;

    public ItemLoadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four bound views at indexes 0 to 3: root, progress bar, retry
        // text and end text. The private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setItem fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing each tag once mapBindings has located its view leaves the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.retryText = (TextView) bindings[2];
        this.retryText.setTag(null);
        this.noMoreText = (TextView) bindings[3];
        this.noMoreText.setTag(null);
        setRootTag(root);
        // Raises the pending bit, so the first pass hides all three views when no item has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which is enough because executeBindings rebinds when
                // either bit of 0x3 is set.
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
        // Only variable id 11 is handled. Any other id leaves the binding unchanged and returns
        // false.
        if (11 == variableId) {
            setItem((LoadMoreItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LoadMoreItem Item) {
        // Moves the change listener from the previous item to this one, so later changes on the
        // new item reach onFieldChange through slot 0.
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot id returns false and
                // schedules nothing.
                return onChangeItem((LoadMoreItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(LoadMoreItem Item, int fieldId) {
        // Every property of item is read by executeBindings, so any change rebinds them all.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true reports the change as relevant, so a rebind follows.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during the
            // view writes sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadMoreItem item = mItem;
        top.selnerio.youpeng_base.view.LoadMoreItem.LoadMoreStatus itemStatus = null;
        android.view.View.OnClickListener itemOnRetryClickListenerImpl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the status stays null, so every comparison below fails, all
                // three views become GONE and the retry listener is cleared.
                if (item != null) {
                    // read item.getStatus()
                    itemStatus = item.getStatus();
                    // read item::onRetryClick
                    itemOnRetryClickListenerImpl = (((mItemOnRetryClickListenerImpl == null) ? (mItemOnRetryClickListenerImpl = new OnRetryClickListenerImpl()) : mItemOnRetryClickListenerImpl).setValue(item));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, LOADING_MORE gives progress VISIBLE with retry and end GONE, while
            // ERROR shows only the retry text.
            this.progressBar.setVisibility(itemStatus == top.selnerio.youpeng_base.view.LoadMoreItem.LoadMoreStatus.PREPARE_LOADING || itemStatus == top.selnerio.youpeng_base.view.LoadMoreItem.LoadMoreStatus.LOADING_MORE ? android.view.View.VISIBLE : android.view.View.GONE);
            this.retryText.setVisibility(itemStatus == top.selnerio.youpeng_base.view.LoadMoreItem.LoadMoreStatus.ERROR ? android.view.View.VISIBLE : android.view.View.GONE);
            this.retryText.setOnClickListener(itemOnRetryClickListenerImpl);
            this.noMoreText.setVisibility(itemStatus == top.selnerio.youpeng_base.view.LoadMoreItem.LoadMoreStatus.NO_MORE ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    public static class OnRetryClickListenerImpl implements android.view.View.OnClickListener{
        private LoadMoreItem value;
        public OnRetryClickListenerImpl setValue(LoadMoreItem value) {
            this.value = value;
            // Returning null for a null item lets the result go straight to setOnClickListener.
            // executeBindings only calls this with a non-null item, so onClick always has a
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
