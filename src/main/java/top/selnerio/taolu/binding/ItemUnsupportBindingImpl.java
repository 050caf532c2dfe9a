/*
 * Keeps an UnsupportedItemViewModel for a row that binds no values. setTemplate stores it in
 * mTemplate, sets dirty bit 0x1 and asks for a rebind. executeBindings clears the flags and reads
 * the field without writing to any view, so the row always shows the layout as inflated.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.model.template.UnsupportedItemViewModel;

/**
 * Binding for item_unsupport. The layout only shows a fixed notice, so the template is stored
 * and nothing is bound.
 */
public class ItemUnsupportBindingImpl extends ItemUnsupportBinding {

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

    public ItemUnsupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 means only the root ConstraintLayout, at index 0, is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemUnsupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value; hasPendingBindings stays true until the
                // first pass clears it.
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
        // Only id 126 is accepted and routed to setTemplate; any other id returns false.
        if (126 == variableId) {
            setTemplate((UnsupportedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTemplate(@Nullable UnsupportedItemViewModel Template) {
        // The model is not registered for changes, so later edits inside it leave this binding
        // clean.
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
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
            // Flags are cleared under the lock, so a setTemplate during the pass sets a new bit
            // for a later rebind.
            mDirtyFlags = 0;
        }
        UnsupportedItemViewModel template = mTemplate;
        // batch finished
    }
    // Listener Stub Implementations
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): null
    flag mapping end*/
}
