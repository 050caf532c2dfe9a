/*
 * Binds a LoginViewModel2 user to a phone-binding screen. It enables two views from the user's
 * loginEnabled and sendCodeEnabled, sets one view's text to sendCodeText, and routes a click on an
 * image to navigateBack. Setting the user, or a property change on it, sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and re-reads only the
 * properties whose mask they hit. Bit 0x1 means a new or wholly changed user, bits 0x2, 0x4 and
 * 0x8 mean single properties, and 0x10 means a full refresh from invalidateAll.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import top.selnerio.taolu.R;

public class BindPhoneBinding extends FragmentBindPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids are placed in slots 4 to 7 of the bindings array built in the
        // constructor; mapBindings fills the remaining slots from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.bind_phone_hint, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_code, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private BindPhoneClickListener andoidTaoluModelUserLoginViewModel2NavigateBackAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public BindPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into an array of 8 slots, which the private
        // constructor then casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BindPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the user registered in
        // setUser, is used.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[4]
                );
        // Clears the tags that were used to locate these views once they have been mapped.
        this.mHint.setTag(null);
        this.mPhoneLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even before a user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which is harmless because every mask tested in
                // executeBindings includes 0x10, so all views are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false so the caller knows nothing
        // was applied.
        if (11 == variableId) {
            setUser((top.selnerio.taolu.model.user.LoginViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable top.selnerio.taolu.model.user.LoginViewModel2 User) {
        // Observes the new user as local field 0 so that its property notifications reach
        // onFieldChange; the previous user stops being observed.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that variable 11 changed, then schedules the
        // rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((top.selnerio.taolu.model.user.LoginViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(top.selnerio.taolu.model.user.LoginViewModel2 User, int fieldId) {
        // Field id 0 gets the same bit 0x1 as a new user, so every property is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 158) {
            // Field 158 sets 0x2, which only the sendCodeEnabled mask 0x13 includes.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // Field 23 sets 0x4, which only the sendCodeText mask 0x15 includes.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // Field 13 sets 0x8, which only the loginEnabled mask 0x19 includes.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears under the lock, so a change that arrives during this pass
        // leaves new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userLoginEnabled = false;
        java.lang.String userSendCodeText = null;
        top.selnerio.taolu.model.user.LoginViewModel2 user = mUser;
        boolean userSendCodeEnabled = false;
        BindPhoneClickListener userNavigateBackListener = null;

        // Worked example: after field 158 alone, dirtyFlags is 0x2. Since 0x2 & 0x13 is nonzero,
        // sendCodeEnabled is read and mPhoneLabel.setEnabled runs. Since 0x2 & 0x15, 0x2 & 0x11
        // and 0x2 & 0x19 are all zero, the other views keep their values.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x15L) != 0)) {
                    // With a null user every value keeps its default, so both views end disabled,
                    // the text is null and the click listener is cleared.
                    if (user != null) {
                        // read user.sendCodeText
                        userSendCodeText = user.getSendCodeText();
                    }
            }


            if (((dirtyFlags & 0x11L) != 0)) {

                    // A single listener instance is reused across passes; setValue points it at
                    // the current user.
                    if (user != null) {
                        // read user::navigateBack
                        userNavigateBackListener = ((andoidTaoluModelUserLoginViewModel2NavigateBackAndroidViewViewOnClickListener == null) ? (andoidTaoluModelUserLoginViewModel2NavigateBackAndroidViewViewOnClickListener = new BindPhoneClickListener()) : andoidTaoluModelUserLoginViewModel2NavigateBackAndroidViewViewOnClickListener).setValue(user);
                    }
            }


            if (((dirtyFlags & 0x19L) != 0)) {
                    if (user != null) {
                        // read user.loginEnabled
                        userLoginEnabled = user.isLoginEnabled();
                    }
            }


            if (((dirtyFlags & 0x13L) != 0)) {
                    if (user != null) {
                        // read user.sendCodeEnabled
                        userSendCodeEnabled = user.isSendCodeEnabled();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mHint.setEnabled(userLoginEnabled);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mPhoneLabel.setEnabled(userSendCodeEnabled);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mPhoneLabel, userSendCodeText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null listener removes click handling from the image.
            this.mboundView1.setOnClickListener(userNavigateBackListener);
        }
    }
    // Listener Stub Implementations
    public static class BindPhoneClickListener implements android.view.View.OnClickListener{
        /**
         * The view model whose navigateBack is called on each click.
         */
        private top.selnerio.taolu.model.user.LoginViewModel2 value;
        public BindPhoneClickListener setValue(top.selnerio.taolu.model.user.LoginViewModel2 value) {
            this.value = value;
            // Returning null for a null model means the caller installs no click listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The listener is installed on a view only when setValue returned it, which happens
            // only with a non-null model.
            this.value.navigateBack(arg0);
        }
    }
}
