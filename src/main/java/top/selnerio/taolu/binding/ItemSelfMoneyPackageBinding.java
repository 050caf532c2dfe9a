/*
 * Declares the typed binding for the item_self_money_package layout with its inflate and bind
 * factories. Each overload without a DataBindingComponent forwards to its full form with
 * DataBindingUtil's default component. inflate creates the views from the layout, while bind wraps
 * views from it that already exist. The bound SelfMoneyPackageItem is held in mTemplate and
 * exposed by getTemplate, and the subclass implements setTemplate to push its values into the
 * views.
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
import top.selnerio.taolu.model.template.SelfMoneyPackageItem;

/**
 * Item layout item_self_money_package: a red packet sent from the own side, with its greeting.
 */
public abstract class ItemSelfMoneyPackageBinding extends ViewDataBinding {
    /**
     * Bindable, so notifyPropertyChanged with the template variable id reaches observers; only
     * setTemplate in the subclass assigns it.
     */
    @Bindable
    protected SelfMoneyPackageItem mTemplate;

    /**
     * The subclass passes 1 local field, the observed template.
     */
    protected ItemSelfMoneyPackageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTemplate(@Nullable SelfMoneyPackageItem template);

    @Nullable
    public SelfMoneyPackageItem getTemplate() {
        return mTemplate;
    }

    @NonNull
    public static ItemSelfMoneyPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelfMoneyPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot false with a root means root lends only layout parameters and the caller
        // adds the view.
        return DataBindingUtil.<ItemSelfMoneyPackageBinding>inflate(inflater, R.layout.item_self_money_package, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelfMoneyPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelfMoneyPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so no container layout parameters are applied yet.
        return DataBindingUtil.<ItemSelfMoneyPackageBinding>inflate(inflater, R.layout.item_self_money_package, null, false, component);
    }

    public static ItemSelfMoneyPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelfMoneyPackageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects the binding to build, so the view should come from
        // item_self_money_package.
        return (ItemSelfMoneyPackageBinding) bind(component, view, R.layout.item_self_money_package);
    }
}
