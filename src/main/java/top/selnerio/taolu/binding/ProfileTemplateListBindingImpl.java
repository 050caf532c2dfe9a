/*
 * Implements ProfileTemplateListBinding by mapping the inflated layout into an array of views and
 * passing each slot to the matching parent field. The constructor stores the binding on the root
 * and calls invalidateAll, which schedules a first rebind. Because the layout has no variables or
 * expressions, the dirty-flag bookkeeping only records that a rebind is pending, and
 * executeBindings has nothing to apply beyond clearing it.
 */
package top.selnerio.taolu.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

public class ProfileTemplateListBindingImpl extends ProfileTemplateListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is the slot in the bindings array where mapBindings stores the view with
        // that id; slot 0 is the root. For example btn_cancel lands in slot 10, which the
        // constructor passes as cancelButton.
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.btn_list, 2);
        sViewsWithIds.put(R.id.btn_share, 3);
        sViewsWithIds.put(R.id.btn_comment, 4);
        sViewsWithIds.put(R.id.btn_like, 5);
        sViewsWithIds.put(R.id.vertical_view_pager, 6);
        sViewsWithIds.put(R.id.list_bg, 7);
        sViewsWithIds.put(R.id.txt_list, 8);
        sViewsWithIds.put(R.id.list_recycler_view, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootView;

    public ProfileTemplateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root in slot 0 plus the ten id'd views in slots 1 through
        // 10. Raising any slot number in the static table requires raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileTemplateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so no updateRegistration slots exist and onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (top.selnerio.youpeng_base.view.VerticalFragmentViewPager) bindings[6]
            );
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag used during mapping and then stores this binding on the root, which is
        // how a later bind call on the same view finds it instead of mapping again.
        this.rootView.setTag(null);
        setRootTag(root);
        // Ensures hasPendingBindings reports true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x1 is the only bit this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested and executeBindings has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so a request arriving while bindings run sets a fresh
        // bit instead of being wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
