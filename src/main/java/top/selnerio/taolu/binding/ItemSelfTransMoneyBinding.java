/*
 * Declares the binding type for layout item_self_trans_money, whose variable mTemplate holds a
 * ReceiveMoneyItemViewModel. The static inflate and bind overloads all resolve to that one layout
 * resource. They use the default DataBindingComponent when none is passed and return the concrete
 * subclass mapped to the layout. That subclass implements setTemplate and wires the tap on the
 * transfer to the model.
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
import top.selnerio.taolu.model.template.ReceiveMoneyItemViewModel;

/**
 * Item layout item_self_trans_money: a transfer sent from the own side, with its amount and status.
 */
public abstract class ItemSelfTransMoneyBinding extends ViewDataBinding {
    /**
     * Changed only through setTemplate and may be null; getTemplate returns whatever was last set.
     */
    @Bindable
    protected ReceiveMoneyItemViewModel mTemplate;

    protected ItemSelfTransMoneyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Takes effect on the next scheduled binding pass, not during this call.
     */
    public abstract void setTemplate(@Nullable ReceiveMoneyItemViewModel template);

    @Nullable
    public ReceiveMoneyItemViewModel getTemplate() {
        return mTemplate;
    }

    @NonNull
    public static ItemSelfTransMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelfTransMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemSelfTransMoneyBinding>inflate(inflater, R.layout.item_self_trans_money, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelfTransMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelfTransMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Returns a detached view with no parent layout params; the caller attaches it.
        return DataBindingUtil.<ItemSelfTransMoneyBinding>inflate(inflater, R.layout.item_self_trans_money, null, false, component);
    }

    public static ItemSelfTransMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelfTransMoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from item_self_trans_money.
        return (ItemSelfTransMoneyBinding) bind(component, view, R.layout.item_self_trans_money);
    }
}
