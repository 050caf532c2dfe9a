/*
 * Abstract data-binding class for the item_delete_message layout. It holds the bindable
 * DeleteMessageItem and exposes two views, icon and title, which a subclass passes to the
 * constructor after locating them. Static inflate and bind factories pass
 * R.layout.item_delete_message to DataBindingUtil or ViewDataBinding.bind and cast the result to
 * this type. They use the default DataBindingComponent when none is given.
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
import top.selnerio.taolu.model.message.DeleteMessageItem;

public abstract class DeleteMessageBinding extends ViewDataBinding {

    /**
     * Filled by the subclass's setMessage. getMessage returns it as is, which is null before the
     * first set.
     */
    @Bindable
    protected DeleteMessageItem message;
    /**
     * Public so callers can reach these views directly. Both are fixed at construction.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;


    /**
     * icon and title come from the subclass; this class does not look them up itself.
     */
    protected DeleteMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setMessage(@Nullable DeleteMessageItem Message);
    @Nullable
    public DeleteMessageItem getMessage() {
        return message;
    }

    @NonNull
    public static DeleteMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeleteMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DeleteMessageBinding)DataBindingUtil.inflate(inflater, R.layout.item_delete_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeleteMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeleteMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent.
        return (DeleteMessageBinding)DataBindingUtil.inflate(inflater, R.layout.item_delete_message, null, false, bindingComponent);
    }
    public static DeleteMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DeleteMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DeleteMessageBinding)bind(bindingComponent, view, R.layout.item_delete_message);
    }
}
