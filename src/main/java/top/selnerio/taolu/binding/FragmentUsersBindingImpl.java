/*
 * Shows a RelationLabel in fragment_users: the title text comes from buildLabel(), and a click on
 * the back button calls navigateUp with the clicked view. setUser stores the label and sets bit
 * 0x1, and invalidateAll sets 0x2; either one makes executeBindings redo both writes. The label is
 * not observed, so changes inside a RelationLabel reach the views only after setUser or
 * invalidateAll is called again. The refresh layout and list are only mapped and passed to the
 * superclass.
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
import top.selnerio.taolu.model.user.RelationLabel;

/**
 * Binds the RelationLabel to the title text and to the back button.
 */
public class FragmentUsersBindingImpl extends FragmentUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two views without binding expressions are listed. Slots 1 and 2, the back
        // button and the title, are filled from the layout's tagged views, whose tags the
        // constructor then clears.
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView backButton;
    @NonNull
    private final TextView titleText;
    // listeners
    private NavigateUpListenerImpl mUserNavigateUpListenerImpl;

    public FragmentUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root at 0, back button 1, title 2, refresh 3, list 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: setUser registers nothing, so onFieldChange is never reached.
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (TextView) bindings[1];
        this.backButton.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, so the first pass writes a null title and no
                // listener when no label has been set.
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
        // 181 is the only variable id accepted; any other id returns false.
        if (181 == variableId) {
            setUser((RelationLabel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable RelationLabel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules the rebind; the views are updated
        // later by executeBindings.
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setUser during the writes schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RelationLabel user = mUser;
        java.lang.String userBuildLabel = null;
        android.view.View.OnClickListener userNavigateUpListenerImpl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null label both locals stay null: the title text is set to null and
                // setOnClickListener(null) removes the back listener.
                if (user != null) {
                    // read user.buildLabel()
                    userBuildLabel = user.buildLabel();
                    // read user::navigateUp
                    userNavigateUpListenerImpl = (((mUserNavigateUpListenerImpl == null) ? (mUserNavigateUpListenerImpl = new NavigateUpListenerImpl()) : mUserNavigateUpListenerImpl).setValue(user));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(userNavigateUpListenerImpl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, userBuildLabel);
        }
    }
    // Listener Stub Implementations
    public static class NavigateUpListenerImpl implements android.view.View.OnClickListener{
        private RelationLabel value;
        public NavigateUpListenerImpl setValue(RelationLabel value) {
            this.value = value;
            // One wrapper is reused across passes. Returning null for a null label removes the
            // listener rather than attaching one with no label behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached after setValue with a non-null label, because the wrapper is attached
            // to the button only then.
            this.value.navigateUp(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
