/*
 * Concrete binding for item_classify_divider_left that only looks up views and binds nothing. The
 * text view is found by id through sViewsWithIds, and the root by its binding tag. dirtyFlags is
 * the only state: invalidateAll sets 0x1 and executeBindings just clears it. setVariable accepts
 * any id without storing anything.
 */
package top.selnerio.taolu.binding;

import android.view.View;

import top.selnerio.taolu.R;

public class ItemClassifyDividerLeftBindingImpl extends ItemClassifyDividerLeftBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps R.id.text to slot 1 of the two-slot array built in the constructor, so the TextView
        // is found by id rather than by a tag.
        sViewsWithIds.put(R.id.text, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ItemClassifyDividerLeftBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: 0 is the ConstraintLayout root and 1 is the text view registered in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemClassifyDividerLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root carried a binding tag; the text view was found by id, so its tag is left
        // untouched.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit only signals pending work; executeBindings has no views to update.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id although nothing is stored, so a variable set on this layout
        // has no effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits under the lock is all the bind does, which lets hasPendingBindings
        // report false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
