/*
 * Typed binding for the fragment_bind_phone layout. Every static inflate and bind factory passes
 * that layout id to DataBindingUtil or ViewDataBinding. The returned object exposes the layout's
 * two EditText and four TextView views and a bindable LoginViewModel2 slot. A concrete subclass
 * implements setUser and hands the views to the protected constructor, which stores them in final
 * fields before any caller can reach the binding.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.model.user.LoginViewModel2;

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {

    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which stays null unless one was
        // installed through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        
    }
    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With a non-null root and
        // false it only takes its layout params from root.
        return (FragmentBindPhoneBinding)DataBindingUtil.inflate(inflater, top.selnerio.taolu.R.layout.fragment_bind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout root is left detached and gets no parent-derived
        // layout params.
        return (FragmentBindPhoneBinding)DataBindingUtil.inflate(inflater, top.selnerio.taolu.R.layout.fragment_bind_phone, null, false, bindingComponent);
    }
    public static FragmentBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fragment_bind_phone instead of inflating a new one;
        // the cast assumes that layout.
        return (FragmentBindPhoneBinding)bind(bindingComponent, view, top.selnerio.taolu.R.layout.fragment_bind_phone);
    }

    @Nullable
    public LoginViewModel2 getUser() {
        // Returns mUser as assigned by the subclass's setUser; it starts out null.
        return mUser;
    }
    public abstract void setUser(@Nullable LoginViewModel2 user);



    // views
    @NonNull
    public final android.widget.EditText mCodeInput;
    @NonNull
    public final android.widget.TextView mConfirm;
    @NonNull
    public final android.widget.TextView mHint;
    @NonNull
    public final android.widget.EditText mPhoneInput;
    @NonNull
    public final android.widget.TextView mPhoneLabel;
    @NonNull
    public final android.widget.TextView mSendCode;
    // vars
    @Bindable
    protected LoginViewModel2 mUser;
    //init
    protected FragmentBindPhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView mConfirm
        , android.widget.TextView mHint
        , android.widget.TextView mPhoneLabel
        , android.widget.EditText mCodeInput
        , android.widget.EditText mPhoneInput
        , android.widget.TextView mSendCode
        ) {
        // The parameters arrive as confirm, hint, phone label, code input, phone input, send code,
        // which differs from the field order. A subclass must pass its views in this parameter
        // order, while the assignments below go by name.
        super(bindingComponent, root, localFieldCount);
        this.mCodeInput = mCodeInput;
        this.mConfirm = mConfirm;
        this.mHint = mHint;
        this.mPhoneInput = mPhoneInput;
        this.mPhoneLabel = mPhoneLabel;
        this.mSendCode = mSendCode;
    }
}
