/*
 * Maps the views of fragment_bgi into the fields declared by FragmentBgiBinding and does no other
 * binding work. mapBindings fills a seven-slot array using the ids in sViewsWithIds. The private
 * constructor passes slots 1 to 6 to the superclass with zero observable fields. The single dirty
 * bit only makes one empty executeBindings run after construction.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

/**
 * Binding for fragment_bgi. Nothing is bound; it only maps the views.
 */
public class FragmentBgiBindingImpl extends FragmentBgiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot, and the constructor casts the same index (bindings[1] to
        // RecyclerView and so on), so a change here must be matched there. Slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_pick_image, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.tag_list, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBgiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root at 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBgiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, so hasPendingBindings reports true until the next executeBindings
                // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is refused, since this binding declares none.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole effect; there is nothing to write to the views.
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
