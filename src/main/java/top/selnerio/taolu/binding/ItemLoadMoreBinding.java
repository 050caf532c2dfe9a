/*
 * Gives typed access to item_load_more and keeps the LoadMoreItem last passed to setItem; no views
 * are exposed as fields. The overloads without a DataBindingComponent fetch the default one and
 * forward to the longer forms. All inflate paths ask DataBindingUtil for R.layout.item_load_more,
 * and bind wraps a view that was already inflated from it.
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
import top.selnerio.youpeng_base.view.LoadMoreItem;

/**
 * Item layout item_load_more of the base library: the footer row of LoadMoreAdapter that shows the
 * loading state of the next page.
 */
public abstract class ItemLoadMoreBinding extends ViewDataBinding {
    @Bindable
    protected LoadMoreItem mItem;

    /**
     * _localFieldCount comes from the subclass and sets how many observable slots the base class
     * keeps.
     */
    protected ItemLoadMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass, which decides how the footer reflects the item; null is
     * accepted.
     */
    public abstract void setItem(@Nullable LoadMoreItem item);

    @Nullable
    public LoadMoreItem getItem() {
        // Returns the stored item as is, so it is null until setItem has been called with a value.
        return mItem;
    }

    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemLoadMoreBinding>inflate(inflater, R.layout.item_load_more, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and attachToRoot false, the footer view comes back detached for the
        // caller to add to the list.
        return DataBindingUtil.<ItemLoadMoreBinding>inflate(inflater, R.layout.item_load_more, null, false, component);
    }

    public static ItemLoadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLoadMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast only holds when the view was inflated from item_load_more.
        return (ItemLoadMoreBinding) bind(component, view, R.layout.item_load_more);
    }
}
