/*
 * Gives typed access to item_accept_message. It exposes the icon and title views and keeps the
 * AcceptMessageItem last passed to setMessage. The subclass implements setMessage, and getMessage
 * reads the stored item back. The inflate overloads without a component use the default
 * DataBindingComponent, and all of them ask DataBindingUtil for this layout. bind wraps a row that
 * was already inflated from it.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.message.AcceptMessageItem;

/**
 * Binding for R.layout.item_accept_message, the system message that a template was accepted. icon
 * and title are exposed by id but bound to no data.
 */
public abstract class ItemAcceptMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @Bindable
    protected AcceptMessageItem mMessage;

    /**
     * The subclass passes 1 for _localFieldCount: one observable slot, used to watch the message.
     */
    protected ItemAcceptMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    /**
     * Implementations store the item, watch it for property changes and schedule a rebind. Null is
     * accepted and blanks the row.
     */
    public abstract void setMessage(@Nullable AcceptMessageItem message);

    @Nullable
    public AcceptMessageItem getMessage() {
        // Returns the stored item unchanged. It is null before the first setMessage call and after
        // a call with null.
        return mMessage;
    }

    @NonNull
    public static ItemAcceptMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAcceptMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemAcceptMessageBinding>inflate(inflater, R.layout.item_accept_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAcceptMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAcceptMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and attachToRoot false, the row comes back detached, ready for a list
        // adapter or other caller to place it.
        return DataBindingUtil.<ItemAcceptMessageBinding>inflate(inflater, R.layout.item_accept_message, null, false, component);
    }

    public static ItemAcceptMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAcceptMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast only holds when the view was inflated from item_accept_message.
        return (ItemAcceptMessageBinding) bind(component, view, R.layout.item_accept_message);
    }
}
