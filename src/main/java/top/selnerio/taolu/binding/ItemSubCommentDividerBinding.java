/*
 * Gives typed entry points to the item_sub_comment_divider row. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and both bind overloads end in ViewDataBinding.bind
 * with it, so each returns the binding that the layout maps to. The row's model sits in mItem,
 * which a subclass fills through setItem and which getItem returns unchanged, null included.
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
import top.selnerio.taolu.model.template.SubCommentDividerViewModel;

/**
 * Item layout item_sub_comment_divider: the line between a comment and its replies.
 */
public abstract class ItemSubCommentDividerBinding extends ViewDataBinding {
    @Bindable
    protected SubCommentDividerViewModel mItem;

    protected ItemSubCommentDividerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses store the model, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setItem(@Nullable SubCommentDividerViewModel item);

    @Nullable
    public SubCommentDividerViewModel getItem() {
        return mItem;
    }

    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent(), so the four
     * inflate forms meet in the two that name the layout.
     */
    @NonNull
    public static ItemSubCommentDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSubCommentDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemSubCommentDividerBinding>inflate(inflater, R.layout.item_sub_comment_divider, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubCommentDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSubCommentDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with no parent and attachToRoot false; the caller adds the view to a
        // container itself.
        return DataBindingUtil.<ItemSubCommentDividerBinding>inflate(inflater, R.layout.item_sub_comment_divider, null, false, component);
    }

    public static ItemSubCommentDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when view is the root of an item_sub_comment_divider layout.
     */
    public static ItemSubCommentDividerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemSubCommentDividerBinding) bind(component, view, R.layout.item_sub_comment_divider);
    }
}
