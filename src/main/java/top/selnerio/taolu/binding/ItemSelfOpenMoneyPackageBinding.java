/*
 * Declares the binding type for layout item_self_open_money_package, which holds one
 * SelfOpenMoneyPackageItem in mTemplate. The static factories create or attach that binding, and
 * the overloads without a component pass the default DataBindingComponent. All of them resolve to
 * that one layout resource, so the object they return is the concrete subclass mapped to it. That
 * subclass implements setTemplate, which stores and observes the model and schedules a rebind.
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
import top.selnerio.taolu.model.template.SelfOpenMoneyPackageItem;

/**
 * Item layout item_self_open_money_package: the notice that a red packet was opened, own side.
 */
public abstract class ItemSelfOpenMoneyPackageBinding extends ViewDataBinding {
    /**
     * Written only through setTemplate; null is allowed, and the next bind then sets the notice
     * text to null.
     */
    @Bindable
    protected SelfOpenMoneyPackageItem mTemplate;

    protected ItemSelfOpenMoneyPackageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation observes the new model and schedules the view update instead of running
     * it at once.
     */
    public abstract void setTemplate(@Nullable SelfOpenMoneyPackageItem template);

    @Nullable
    public SelfOpenMoneyPackageItem getTemplate() {
        return mTemplate;
    }

    @NonNull
    public static ItemSelfOpenMoneyPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelfOpenMoneyPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemSelfOpenMoneyPackageBinding>inflate(inflater, R.layout.item_self_open_money_package, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelfOpenMoneyPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelfOpenMoneyPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the view comes back detached and without container layout params;
        // the caller adds it where it belongs.
        return DataBindingUtil.<ItemSelfOpenMoneyPackageBinding>inflate(inflater, R.layout.item_self_open_money_package, null, false, component);
    }

    public static ItemSelfOpenMoneyPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelfOpenMoneyPackageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an item_self_open_money_package inflation, since the cast
        // relies on bind producing this layout's binding.
        return (ItemSelfOpenMoneyPackageBinding) bind(component, view, R.layout.item_self_open_money_package);
    }
}
