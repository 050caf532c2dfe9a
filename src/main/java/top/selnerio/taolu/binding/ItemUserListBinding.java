/*
 * Gives typed entry points to the item_user_list row. The inflate overloads fall back to the
 * default component and reach DataBindingUtil.inflate with that layout id, and the bind overloads
 * cast the binding found for an existing root. The UserItemViewModel lives in mItem; the concrete
 * setItem stores and observes it, and getItem returns it unchanged.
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
import top.selnerio.taolu.model.user.UserItemViewModel;

/**
 * Item layout item_user_list: one fan or followed user with the follow button.
 */
public abstract class ItemUserListBinding extends ViewDataBinding {
    @Bindable
    protected UserItemViewModel mItem;

    protected ItemUserListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable UserItemViewModel item);

    @Nullable
    public UserItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemUserListBinding>inflate(inflater, R.layout.item_user_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with no parent and attachToRoot false.
        return DataBindingUtil.<ItemUserListBinding>inflate(inflater, R.layout.item_user_list, null, false, component);
    }

    public static ItemUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for the root of an item_user_list layout.
        return (ItemUserListBinding) bind(component, view, R.layout.item_user_list);
    }
}
