/*
 * Abstract data-binding class for the item_current_time layout. It holds the bindable
 * CurrentTimeItem and provides static inflate and bind factories that pass
 * R.layout.item_current_time to DataBindingUtil or ViewDataBinding.bind and cast the result back
 * to this type. Overloads without a DataBindingComponent fall back to DataBindingUtil's default
 * one. The subclass's setTemplate is what fills template for getTemplate.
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

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.CurrentTimeItem;

public abstract class CurrentTimeBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setTemplate, and null until then.
     */
    @Bindable
    protected CurrentTimeItem template;


    protected CurrentTimeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTemplate(@Nullable CurrentTimeItem Template);
    @Nullable
    public CurrentTimeItem getTemplate() {
        return template;
    }

    @NonNull
    public static CurrentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CurrentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root, and root may be null.
        return (CurrentTimeBinding)DataBindingUtil.inflate(inflater, R.layout.item_current_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CurrentTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CurrentTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached anywhere.
        return (CurrentTimeBinding)DataBindingUtil.inflate(inflater, R.layout.item_current_time, null, false, bindingComponent);
    }
    public static CurrentTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CurrentTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only for a view inflated from item_current_time.
        return (CurrentTimeBinding)bind(bindingComponent, view, R.layout.item_current_time);
    }
}
