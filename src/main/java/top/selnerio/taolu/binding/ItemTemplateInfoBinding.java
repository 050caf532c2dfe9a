/*
 * Declares the two text views and the bindable TemplateInfoItem for the item_template_info layout.
 * It also offers static factories that inflate that layout, or wrap an already inflated view,
 * through DataBindingUtil. The concrete subclass supplies setTemplateInfo and all the binding
 * logic. Each factory casts DataBindingUtil's result to this type, and the overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.model.classify.TemplateInfoItem;

public abstract  class ItemTemplateInfoBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setTemplateInfo and read back by getTemplateInfo; it stays null
     * until a value is set.
     */
    @androidx.databinding.Bindable
    protected TemplateInfoItem mTemplateInfo;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * localFieldCount is the number of observer slots the subclass uses. The two text views are
     * taken from its binding array.
     */
    protected ItemTemplateInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleView
        , TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTemplateInfo(@Nullable TemplateInfoItem TemplateInfo);

    @Nullable
    public TemplateInfoItem getTemplateInfo() {
        return mTemplateInfo;
    }

    @NonNull
    public static ItemTemplateInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTemplateInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTemplateInfoBinding)DataBindingUtil.inflate(inflater, top.selnerio.taolu.R.layout.item_template_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTemplateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated root is returned unattached, exactly like passing
        // null and false to the four-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTemplateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTemplateInfoBinding)DataBindingUtil.inflate(inflater, top.selnerio.taolu.R.layout.item_template_info, null, false, bindingComponent);
    }
    public static ItemTemplateInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view that was inflated from item_template_info.
     */
    public static ItemTemplateInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTemplateInfoBinding)bind(bindingComponent, view, top.selnerio.taolu.R.layout.item_template_info);
    }
}
