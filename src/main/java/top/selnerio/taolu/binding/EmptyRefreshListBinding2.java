/*
 * Binds a layout with an image, a text view, a swipe-refresh container and a recycler view to the
 * view fields of SystemMessageBinding, and it has no data variables. The constructor finds the
 * views through mapBindings and sViewsWithIds, then marks the binding dirty. executeBindings only
 * clears that mark, so this class never writes anything into the views.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

public class EmptyRefreshListBinding2 extends SystemMessageBinding   {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the array that mapBindings returns, and slot 0 is the root. The size
        // passed in the constructor (5) must exceed the largest slot here, which is 4.
        sViewsWithIds.put(R.id.icon_no_like, 1);
        sViewsWithIds.put(R.id.txt_empty, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRoot;

    public EmptyRefreshListBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmptyRefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: no object is registered for change events, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class sets, and executeBindings tests no bit, so this
                // call schedules an empty pass.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
