/*
 * Gives typed access to views inflated from the item_profile_tab layout, which has no variables or
 * named child views. Every inflate overload ends in DataBindingUtil.inflate with that layout id.
 * The bind overloads wrap a view that was already inflated. Overloads without a
 * DataBindingComponent fill in DataBindingUtil's default one before delegating.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

public abstract class ItemProfileTabBinding extends ViewDataBinding {
    protected ItemProfileTabBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    
    @NonNull
    public static ItemProfileTabBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * When b is true the inflated root is added to viewGroup at once; when false, viewGroup still
     * supplies its layout parameters.
     */
    @NonNull
    public static ItemProfileTabBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemProfileTabBinding)DataBindingUtil.inflate(layoutInflater, R.layout.item_profile_tab, viewGroup, b, bindingComponent);
    }
    
    @NonNull
    public static ItemProfileTabBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Passes a null parent and false, so the returned root is detached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static ItemProfileTabBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemProfileTabBinding)DataBindingUtil.inflate(layoutInflater, R.layout.item_profile_tab, null, false, bindingComponent);
    }
    
    public static ItemProfileTabBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Casts the binding the library produces for this view under the item_profile_tab id, so the
     * view is expected to be that layout's root.
     */
    public static ItemProfileTabBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemProfileTabBinding)bind(bindingComponent, view, R.layout.item_profile_tab);
    }
}
