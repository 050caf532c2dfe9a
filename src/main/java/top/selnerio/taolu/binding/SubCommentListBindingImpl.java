/*
 * Binds a SubCommentSender to the sub-comment layout so that a click on the cancel button calls
 * the model's onBack. The model is observed through slot 0: replacing it, or the model reporting
 * that all properties changed, sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * consumes both bits and reinstalls the click listener whenever either is present. Changes to
 * individual properties are ignored, because no view here depends on one.
 */
package top.selnerio.taolu.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

public class SubCommentListBindingImpl extends SubCommentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The cancel button, slot 1, is not listed because it is located by its binding tag, which
        // the constructor clears.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.comment_bg, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.btn_send, 5);
        sViewsWithIds.put(R.id.et_text, 6);
        sViewsWithIds.put(R.id.image_detail, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootView;
    // listeners
    private OnClickListenerImpl mOnClickListener;

    public SubCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root in slot 0 and the seven views in slots 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SubCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds the model registered in setTemplateModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tag was needed only while mapping, so it is reset once the view is in its field.
        this.cancelButton.setTag(null);
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and lies inside mask 0x3, so the listener is reapplied
                // on the first pass.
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
        // Any id other than this one returns false, telling the caller that the variable does not
        // belong to this layout.
        if (11 == variableId) {
            setTemplateModel((top.selnerio.taolu.model.template.SubCommentSender) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplateModel(@Nullable top.selnerio.taolu.model.template.SubCommentSender TemplateModel) {
        // Unhooks the observer from the previous model and hooks it to this one; with null the
        // slot is simply cleared.
        updateRegistration(0, TemplateModel);
        this.templateModel = TemplateModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((top.selnerio.taolu.model.template.SubCommentSender) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(top.selnerio.taolu.model.template.SubCommentSender TemplateModel, int fieldId) {
        // Only the all-properties signal (0) matters here; other property ids return false, so
        // they trigger no rebind.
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
        top.selnerio.taolu.model.template.SubCommentSender templateModel = this.templateModel;
        android.view.View.OnClickListener templateModelOnBackAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches either a model swap (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (templateModel != null) {
                    // Repoints the single cached listener at the current model instead of
                    // allocating a new one.
                    templateModelOnBackAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setModel(templateModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the listener is null, so clicks on the cancel button do nothing.
            this.cancelButton.setOnClickListener(templateModelOnBackAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.SubCommentSender value;
        public OnClickListenerImpl setModel(top.selnerio.taolu.model.template.SubCommentSender value) {
            this.value = value;
            // Returns null for a null model so that no listener is installed that would fail on
            // click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached through a listener returned by setModel, which occurs only when value
            // was non-null.
            this.value.onBack(arg0); 
        }
    }
    /* dirty flags
        0x1L: templateModel
        0x2L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
