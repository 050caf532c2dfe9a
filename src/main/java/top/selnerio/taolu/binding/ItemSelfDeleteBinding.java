/*
 * Typed binding for the item_self_delete layout, with the same inflate and bind factories as the
 * other bindings and one bindable SelfDeleteItem slot. The layout exposes no view fields, so the
 * constructor only forwards the component, root and observable-slot count to ViewDataBinding.
 * Storing the template is left to a concrete setTemplate.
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

import top.selnerio.taolu.model.template.SelfDeleteItem;

public abstract class ItemSelfDeleteBinding extends ViewDataBinding {

    @NonNull
    public static ItemSelfDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        
    }
    @NonNull
    public static ItemSelfDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSelfDeleteBinding)DataBindingUtil.inflate(inflater, top.selnerio.taolu.R.layout.item_self_delete, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelfDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelfDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false leaves the item root detached and without parent layout params.
        return (ItemSelfDeleteBinding)DataBindingUtil.inflate(inflater, top.selnerio.taolu.R.layout.item_self_delete, null, false, bindingComponent);
    }
    public static ItemSelfDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelfDeleteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view inflated from item_self_delete; the cast assumes that layout.
        return (ItemSelfDeleteBinding)bind(bindingComponent, view, top.selnerio.taolu.R.layout.item_self_delete);
    }

    @Nullable
    public SelfDeleteItem getTemplate() {
        // Returns the value last stored by the subclass's setTemplate, or null before any call.
        return mTemplate;
    }
    public abstract void setTemplate(@Nullable SelfDeleteItem template);



    // vars
    @Bindable
    protected SelfDeleteItem mTemplate;
    //init
    protected ItemSelfDeleteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
