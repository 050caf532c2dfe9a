/*
 * Gives typed access to item_background and keeps the BgiItemViewModel last passed to setItem. No
 * view is exposed as a field, because none is mapped by id. The inflate overloads without a
 * component use the default DataBindingComponent and ask DataBindingUtil for
 * R.layout.item_background. bind wraps a cell that was already inflated from it.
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
import top.selnerio.taolu.model.backgroundimage.BgiItemViewModel;

/**
 * Item layout item_background: one background image in the grid of the background screen.
 */
public abstract class ItemBackgroundBinding extends ViewDataBinding {
    @Bindable
    protected BgiItemViewModel mItem;

    /**
     * The subclass passes 1, the one observable slot used to watch the item.
     */
    protected ItemBackgroundBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store and observe the item and schedule a rebind. A null item gives the
     * image a null URL and no click listener.
     */
    public abstract void setItem(@Nullable BgiItemViewModel item);

    @Nullable
    public BgiItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemBackgroundBinding>inflate(inflater, R.layout.item_background, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the cell is returned detached and the caller adds it to the grid.
        return DataBindingUtil.<ItemBackgroundBinding>inflate(inflater, R.layout.item_background, null, false, component);
    }

    public static ItemBackgroundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBackgroundBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast only holds when the view was inflated from item_background.
        return (ItemBackgroundBinding) bind(component, view, R.layout.item_background);
    }
}
