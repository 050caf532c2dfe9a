/*
 * Shows the current time text of a CurrentTimeItem in the item_current_time view. setTemplate or a
 * whole-object change notification sets bit 0x1, and invalidateAll sets 0x2; each then requests a
 * rebind. executeBindings takes and clears the bits and writes getCurrentTime into timeText.
 * Notifications for single properties of the item are ignored, so only a full change or a new item
 * refreshes the text.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import top.selnerio.taolu.model.template.CurrentTimeItem;

public class CurrentTimeBindingImpl extends CurrentTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Bits: 0x1 means the template was replaced or all properties changed, and 0x2 comes from
     * invalidateAll. The -1 start value is overwritten in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final TextView timeText;

    public CurrentTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the root container at index 0 and the time text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CurrentTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        setRootTag(root);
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
        // This layout uses variable id 126, and any other id is rejected with false.
        if (126 == variableId) {
            setTemplate((CurrentTimeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable CurrentTimeItem Template) {
        updateRegistration(0, Template);
        this.template = Template;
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
                return onChangeTemplate((CurrentTimeItem) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed
    private boolean onChangeTemplate(CurrentTimeItem Template, int fieldId) {
        // Only fieldId 0 marks work. A notification for any single property returns false and
        // leaves the text unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CurrentTimeItem templateMessage = null;
        String currentTimeMessage = null;

        // Both bits lead to the same single update, so 0x3 is the only mask.
        if ((dirtyFlags & 0x3L) != 0) {
                // read template
                templateMessage = template;


                // With a null template the text is set to null, which clears it.
                if (templateMessage != null) {
                    // read template.currentTime
                    currentTimeMessage = templateMessage.getCurrentTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, currentTimeMessage);
        }
    }
}
