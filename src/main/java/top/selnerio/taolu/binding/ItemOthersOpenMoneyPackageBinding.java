/*
 * Declares the typed binding for item_others_open_money_package. It holds the bound
 * OthersOpenMoneyPackageItem in mTemplate and offers static inflate and bind helpers that go
 * through DataBindingUtil, which builds the concrete subclass implementing setTemplate. The
 * overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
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
import top.selnerio.taolu.model.template.OthersOpenMoneyPackageItem;

/**
 * Item layout item_others_open_money_package: the notice that a red packet was opened, other side.
 */
public abstract class ItemOthersOpenMoneyPackageBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setTemplate. getTemplate returns null until a template has been
     * set.
     */
    @Bindable
    protected OthersOpenMoneyPackageItem mTemplate;

    protected ItemOthersOpenMoneyPackageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass implements this: it registers for the template's changes, stores it and
     * schedules a rebind.
     */
    public abstract void setTemplate(@Nullable OthersOpenMoneyPackageItem template);

    @Nullable
    public OthersOpenMoneyPackageItem getTemplate() {
        return mTemplate;
    }

    @NonNull
    public static ItemOthersOpenMoneyPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOthersOpenMoneyPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, root must not be null, since the inflated view is added to
        // it.
        return DataBindingUtil.<ItemOthersOpenMoneyPackageBinding>inflate(inflater, R.layout.item_others_open_money_package, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOthersOpenMoneyPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOthersOpenMoneyPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return DataBindingUtil.<ItemOthersOpenMoneyPackageBinding>inflate(inflater, R.layout.item_others_open_money_package, null, false, component);
    }

    public static ItemOthersOpenMoneyPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOthersOpenMoneyPackageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from item_others_open_money_package, because the
        // binding is built by that layout id.
        return (ItemOthersOpenMoneyPackageBinding) bind(component, view, R.layout.item_others_open_money_package);
    }
}
