/*
 * Declares the binding for the item_template_hint layout. Its image, container and hint text are
 * public final fields that a subclass passes in through the constructor. The TemplateHintViewModel
 * lives in the protected field item, which is set through the abstract setItem and read back by
 * getItem. The inflate overloads fall back to the default component and all reach
 * DataBindingUtil.inflate with R.layout.item_template_hint, while bind casts the binding found for
 * an existing root view.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.TemplateHintViewModel;

/**
 * Base type for the item_template_hint layout: a hint line of a template, with an optional image
 * and a row of action texts.
 */
public abstract class ItemTemplateDetailBinding extends ViewDataBinding {
    /**
     * Set once in the constructor, so callers reach these views directly without a lookup.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout containerView;
    @NonNull
    public final TextView hintView;
    /**
     * This field is named item, not mItem as in the sibling bindings; getItem returns it as
     * stored, null included.
     */
    @Bindable
    protected TemplateHintViewModel item;

    protected ItemTemplateDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout containerView, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.containerView = containerView;
        this.hintView = hintView;
    }

    /**
     * Subclasses store the model and schedule a rebind; null is allowed.
     */
    public abstract void setItem(@Nullable TemplateHintViewModel item);

    @Nullable
    public TemplateHintViewModel getItem() {
        return item;
    }

    @NonNull
    public static ItemTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout used by every inflate and bind path here is item_template_hint.
        return DataBindingUtil.<ItemTemplateDetailBinding>inflate(inflater, R.layout.item_template_hint, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with no parent and attachToRoot false.
        return DataBindingUtil.<ItemTemplateDetailBinding>inflate(inflater, R.layout.item_template_hint, null, false, component);
    }

    public static ItemTemplateDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTemplateDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of an item_template_hint layout.
        return (ItemTemplateDetailBinding) bind(component, view, R.layout.item_template_hint);
    }
}
