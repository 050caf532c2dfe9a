/*
 * Keeps one notice row's text in step with an OthersOpenMoneyPackageItem. setTemplate, or a change
 * reported by the observed template, sets bit 0x1 of mDirtyFlags and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the instance lock
 * and then copies getUserTwoName() into noticeText. Either bit triggers that same single write,
 * and no click handling is bound.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.model.template.OthersOpenMoneyPackageItem;

/**
 * Binds an OthersOpenMoneyPackageItem: its notice text.
 */
public class ItemOthersOpenMoneyPackageBindingImpl extends ItemOthersOpenMoneyPackageBinding {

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
    private final TextView noticeText;

    public ItemOthersOpenMoneyPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the root at index 0 and noticeText at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOthersOpenMoneyPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which setTemplate fills.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeText = (TextView) bindings[1];
        this.noticeText.setTag(null);
        setRootTag(root);
        // Raises the pending bit, so the first pass sets the notice text to null when no template
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because either bit of 0x3 triggers the write.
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
        // Only variable id 126 is handled; any other id returns false and changes nothing.
        if (126 == variableId) {
            setTemplate((OthersOpenMoneyPackageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTemplate(@Nullable OthersOpenMoneyPackageItem Template) {
        // Stops listening to the previous template and registers the new one in slot 0, so its
        // change notifications reach onFieldChange.
        updateRegistration(0, Template);
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot id is ignored.
                return onChangeTemplate((OthersOpenMoneyPackageItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTemplate(OthersOpenMoneyPackageItem Template, int fieldId) {
        // Every property of template is read by executeBindings, so any change rebinds them all.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock lets a change that arrives during the write below
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OthersOpenMoneyPackageItem template = mTemplate;
        java.lang.String templateUserTwoName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null template the name stays null, and null is written to noticeText.
                if (template != null) {
                    // read template.getUserTwoName()
                    templateUserTwoName = template.getUserTwoName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, templateUserTwoName);
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): null
    flag mapping end*/
}
