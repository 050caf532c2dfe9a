/*
 * Gives typed entry points to the item_template_comment row. Each inflate overload reaches
 * DataBindingUtil.inflate and each bind overload reaches ViewDataBinding.bind with that layout id,
 * returning the binding the layout maps to. The comment model lives in mItem. A subclass sets it
 * through setItem, which also observes it for changes, and getItem returns it as stored.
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
import top.selnerio.taolu.model.template.CommentItemViewModel;

/**
 * Item layout item_template_comment: one comment on a template with up to two replies.
 */
public abstract class ItemTemplateCommentBinding extends ViewDataBinding {
    @Bindable
    protected CommentItemViewModel mItem;

    protected ItemTemplateCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable CommentItemViewModel item);

    @Nullable
    public CommentItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTemplateCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then joins the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTemplateCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemTemplateCommentBinding>inflate(inflater, R.layout.item_template_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTemplateCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTemplateCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and attachToRoot false, the view comes back detached.
        return DataBindingUtil.<ItemTemplateCommentBinding>inflate(inflater, R.layout.item_template_comment, null, false, component);
    }

    public static ItemTemplateCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTemplateCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for the root view of an item_template_comment layout.
        return (ItemTemplateCommentBinding) bind(component, view, R.layout.item_template_comment);
    }
}
