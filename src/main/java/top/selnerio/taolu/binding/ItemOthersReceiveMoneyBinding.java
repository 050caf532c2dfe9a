/*
 * Declares the typed binding for the item_others_receive_money layout and the static ways to get
 * one. The inflate overloads build the view tree from that layout and bind it, while the bind
 * overloads attach a binding to a view that already exists. Every overload without a
 * DataBindingComponent fills in DataBindingUtil's default component and forwards to its full form,
 * so each path ends in a single DataBindingUtil or ViewDataBinding call. The bound
 * OthersReceiveMoneyItem lives in mTemplate, and the concrete subclass's setTemplate turns it into
 * view updates.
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
import top.selnerio.taolu.model.template.OthersReceiveMoneyItem;

/**
 * Item layout item_others_receive_money: a transfer received by the other side.
 */
public abstract class ItemOthersReceiveMoneyBinding extends ViewDataBinding {
    /**
     * Bindable, so notifyPropertyChanged with the template variable id reaches observers of this
     * binding; only the subclass's setTemplate writes it.
     */
    @Bindable
    protected OthersReceiveMoneyItem mTemplate;

    /**
     * _localFieldCount is how many observable slots the base class tracks; the subclass passes 1,
     * the template.
     */
    protected ItemOthersReceiveMoneyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTemplate(@Nullable OthersReceiveMoneyItem template);

    @Nullable
    public OthersReceiveMoneyItem getTemplate() {
        return mTemplate;
    }

    @NonNull
    public static ItemOthersReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOthersReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a root and attachToRoot false, root only lends layout parameters and the caller
        // must add the returned view itself.
        return DataBindingUtil.<ItemOthersReceiveMoneyBinding>inflate(inflater, R.layout.item_others_receive_money, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOthersReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOthersReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the inflated root has no parent layout parameters until the
        // caller adds it somewhere.
        return DataBindingUtil.<ItemOthersReceiveMoneyBinding>inflate(inflater, R.layout.item_others_receive_money, null, false, component);
    }

    public static ItemOthersReceiveMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOthersReceiveMoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id here selects which binding is built, so the view is expected to come from
        // item_others_receive_money.
        return (ItemOthersReceiveMoneyBinding) bind(component, view, R.layout.item_others_receive_money);
    }
}
