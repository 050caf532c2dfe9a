/*
 * Declares the binding type for layout item_sub_comment, whose variable mItem holds a
 * SubCommentViewModel. Every static inflate and bind overload resolves to that one layout resource
 * and falls back to the default DataBindingComponent when none is given. The concrete subclass
 * mapped to the layout implements setItem, which observes the model, wires its taps and schedules
 * the view update.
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
import top.selnerio.taolu.model.template.SubCommentViewModel;

/**
 * Item layout item_sub_comment: one reply under a comment.
 */
public abstract class ItemSubCommentBinding extends ViewDataBinding {
    /**
     * Set only through setItem; null is accepted and clears the row's texts and listeners on the
     * next pass.
     */
    @Bindable
    protected SubCommentViewModel mItem;

    protected ItemSubCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The change reaches the views only when the scheduled binding pass runs.
     */
    public abstract void setItem(@Nullable SubCommentViewModel item);

    @Nullable
    public SubCommentViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemSubCommentBinding>inflate(inflater, R.layout.item_sub_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The returned view has no parent, so the caller must attach it.
        return DataBindingUtil.<ItemSubCommentBinding>inflate(inflater, R.layout.item_sub_comment, null, false, component);
    }

    public static ItemSubCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSubCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast requires the view to be the root of an item_sub_comment inflation.
        return (ItemSubCommentBinding) bind(component, view, R.layout.item_sub_comment);
    }
}
