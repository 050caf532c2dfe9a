/*
 * Declares the typed binding for the item_others_send_money layout together with its inflate and
 * bind factories. Overloads without a DataBindingComponent forward to the full overloads with
 * DataBindingUtil's default component. inflate builds a new view tree from the layout, and bind
 * wraps an existing view from it. The bound OthersSendMoneyItem is kept in mTemplate and read back
 * with getTemplate; the concrete subclass implements setTemplate and pushes the item's values into
 * the views.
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
import top.selnerio.taolu.model.template.OthersSendMoneyItem;

/**
 * Item layout item_others_send_money: a transfer sent from the other side, with its amount and status.
 */
public abstract class ItemOthersSendMoneyBinding extends ViewDataBinding {
    /**
     * Bindable, so notifyPropertyChanged with the template variable id reaches observers; only
     * setTemplate in the subclass assigns it.
     */
    @Bindable
    protected OthersSendMoneyItem mTemplate;

    /**
     * The subclass passes 1 local field, the observed template.
     */
    protected ItemOthersSendMoneyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTemplate(@Nullable OthersSendMoneyItem template);

    @Nullable
    public OthersSendMoneyItem getTemplate() {
        return mTemplate;
    }

    @NonNull
    public static ItemOthersSendMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOthersSendMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot false with a root means root only supplies layout parameters; the caller
        // still has to add the returned view.
        return DataBindingUtil.<ItemOthersSendMoneyBinding>inflate(inflater, R.layout.item_others_send_money, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOthersSendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOthersSendMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the root view has no layout parameters from a container
        // yet.
        return DataBindingUtil.<ItemOthersSendMoneyBinding>inflate(inflater, R.layout.item_others_send_money, null, false, component);
    }

    public static ItemOthersSendMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOthersSendMoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id passed here selects the binding built for the view, so the view should
        // come from item_others_send_money.
        return (ItemOthersSendMoneyBinding) bind(component, view, R.layout.item_others_send_money);
    }
}
