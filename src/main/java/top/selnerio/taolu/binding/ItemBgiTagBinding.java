/*
 * Gives typed access to item_bgi_tag and keeps the BgiTagViewModel last passed to setItem. The
 * layout exposes no view fields. The overloads without a DataBindingComponent fetch the default
 * and forward, and every inflate path asks DataBindingUtil for R.layout.item_bgi_tag. bind wraps a
 * view that was already inflated from that layout.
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
import top.selnerio.taolu.model.backgroundimage.BgiTagViewModel;

/**
 * Item layout item_bgi_tag: one tag in the tag row of the background screen.
 */
public abstract class ItemBgiTagBinding extends ViewDataBinding {
    @Bindable
    protected BgiTagViewModel mItem;

    /**
     * The subclass passes 1 for the single observable slot that watches the tag.
     */
    protected ItemBgiTagBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store and observe the tag. A null tag shows no name, unselected, with no
     * click listener.
     */
    public abstract void setItem(@Nullable BgiTagViewModel item);

    @Nullable
    public BgiTagViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBgiTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBgiTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemBgiTagBinding>inflate(inflater, R.layout.item_bgi_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBgiTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBgiTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the tag view comes back detached for the caller to place in the row.
        return DataBindingUtil.<ItemBgiTagBinding>inflate(inflater, R.layout.item_bgi_tag, null, false, component);
    }

    public static ItemBgiTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBgiTagBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast only holds when the view was inflated from item_bgi_tag.
        return (ItemBgiTagBinding) bind(component, view, R.layout.item_bgi_tag);
    }
}
