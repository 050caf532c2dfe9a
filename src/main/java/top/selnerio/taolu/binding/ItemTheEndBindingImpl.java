/*
 * Concrete binding for the item_the_end layout. It maps the root and the text view with id
 * the_end, and keeps the assigned TemplateEndViewModel, but writes no model values to any view.
 * setTemplate only stores the model, and executeBindings only takes and clears the dirty bits.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

public class ItemTheEndBindingImpl extends ItemTheEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id the_end goes to slot 1, which the constructor passes up as textView.
        sViewsWithIds.put(R.id.the_end, 1);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemTheEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in 0 and the text view in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTheEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, although setTemplate never registers anything in it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass, with bit 0x2 set, just clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 126 is accepted; any other id returns false.
        if (126 == variableId) {
            setTemplate((top.selnerio.taolu.model.template.TemplateEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemplate(@Nullable top.selnerio.taolu.model.template.TemplateEndViewModel Template) {
        // Only stores the model; there is no observation, no dirty bit and no rebind, so
        // getTemplate reflects the new value but no view changes.
        this.mTemplate = Template;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTemplate((top.selnerio.taolu.model.template.TemplateEndViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTemplate(top.selnerio.taolu.model.template.TemplateEndViewModel Template, int fieldId) {
        // Field 0 sets 0x1 and returns true, but executeBindings clears that bit without touching
        // any view.
        if (fieldId == 0) {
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
        // Clearing under the lock makes hasPendingBindings report false after the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
