/*
 * Abstract data-binding class for the item_cover layout. It holds the bindable CoverItem and
 * offers static inflate and bind factories, each of which hands R.layout.item_cover to
 * DataBindingUtil or ViewDataBinding.bind and casts the result. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component. Subclasses supply setTemplate,
 * which must store the item in template for getTemplate to return it.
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
import top.selnerio.taolu.model.template.studio.CoverItem;

public abstract class CoverBinding extends ViewDataBinding {

    /**
     * Bindable so observers of the binding can watch it. It is written by the subclass's
     * setTemplate.
     */
    @Bindable
    protected CoverItem template;


    /**
     * _localFieldCount is how many observable slots the subclass needs.
     */
    protected CoverBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTemplate(@Nullable CoverItem Template);
    @Nullable
    public CoverItem getTemplate() {
        return template;
    }

    @NonNull
    public static CoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CoverBinding)DataBindingUtil.inflate(inflater, R.layout.item_cover, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated detached and not attached anywhere.
        return (CoverBinding)DataBindingUtil.inflate(inflater, R.layout.item_cover, null, false, bindingComponent);
    }
    public static CoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view. The cast holds only if the view came from item_cover.
        return (CoverBinding)bind(bindingComponent, view, R.layout.item_cover);
    }
}
