/*
 * Maps fragment_classify's views into a four-slot bindings array and hands slots 1 to 3 to
 * ClassifyBinding's fields. Its dirty flags follow the usual data binding cycle, but with no
 * variables and no expressions, executeBindings only clears them.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

/**
 * Binding for fragment_classify. Nothing is bound; it only maps the views.
 */
public class ClassifyBindingImpl extends ClassifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each layout id maps to a slot: search to 1, refresh to 2, recycler_view to 3; slot 0 is
        // the root, found without an id.
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable object is ever registered.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used; setRootTag then stores
        // this binding on the root so a later bind finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this marks the binding dirty and asks for one pass.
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

    /**
     * Always false: the layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; nothing is written to the views afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
