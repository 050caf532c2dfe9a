/*
 * Concrete binding for item_self_delete, whose layout holds only its root ConstraintLayout.
 * Construction finds that view, tags the root with the binding and marks everything dirty. The
 * dirty-flag cycle still runs (invalidateAll or a template property change sets bits,
 * executeBindings clears them), but no view is written from the template.
 */
package top.selnerio.taolu.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.model.template.SelfDeleteItem;

public class ItemSelfDeleteBindingImpl extends ItemSelfDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemSelfDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a single view, the root at index 0, with no includes and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSelfDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, local field id 0, which onFieldChange routes to
        // onChangeTemplate.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can retrieve it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the single
                // full-rebind bit.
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
        // Only variable id 126 is accepted; any other id returns false. A value that is not a
        // SelfDeleteItem fails the cast, while null passes through.
        if (126 == variableId) {
            setTemplate((SelfDeleteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable top.selnerio.taolu.model.template.SelfDeleteItem template) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mTemplate = template;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTemplate((top.selnerio.taolu.model.template.SelfDeleteItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTemplate(top.selnerio.taolu.model.template.SelfDeleteItem Template, int fieldId) {
        switch (fieldId) {
            // A field id of 0 sets bit 0x1 and returns true so the base class schedules a rebind;
            // any other field id is ignored.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is the whole pass here, which makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }

    }
    // dirty flags: 0x1L template changed, 0x2L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
