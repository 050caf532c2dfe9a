/*
 * Connects an inflated list layout's views to typed fields. A static table maps four view ids to
 * slots in the array that mapBindings fills, and the private constructor casts those slots into
 * the superclass fields. The layout declares no variables and observes no objects, so setVariable,
 * onFieldChange and executeBindings change no views. The dirty flag only records whether a pass is
 * pending.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

public class EmptyRefreshListBindingImpl extends EmptyRefreshListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a fixed slot in the bindings array. Slot 0 is taken by the root layout, so
        // the tagged views start at 1 and the constructor's casts must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_no_like, 1);
        sViewsWithIds.put(R.id.icon_empty, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public EmptyRefreshListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array size 5 covers slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmptyRefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
