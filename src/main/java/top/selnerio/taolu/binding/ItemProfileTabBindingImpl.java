/*
 * Concrete binding for item_profile_tab that keeps only the layout's root ConstraintLayout and
 * binds no data. Its single dirty flag goes through the usual cycle: invalidateAll marks it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemProfileTabBindingImpl extends ItemProfileTabBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRootLayout;
    
    /**
     * mapBindings collects one view, the root, since no included layouts or id-only views are
     * listed.
     */
    public ItemProfileTabBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, ItemProfileTabBindingImpl.sIncludes, ItemProfileTabBindingImpl.sViewsWithIds));
    }
    
    private ItemProfileTabBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Zero local fields, since nothing observable is bound.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout)array[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected void executeBindings() {
        // The flag is read and reset under the same lock invalidateAll uses, so a mark made after
        // this point stays pending for the next pass.
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    /**
     * Reports success for every id without storing the value.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
