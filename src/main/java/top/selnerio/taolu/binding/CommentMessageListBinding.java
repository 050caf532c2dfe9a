/*
 * Declares the typed view handles of the comment message list layout and the static ways to obtain
 * them. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_comment_message, and both bind overloads end in the base class bind with the
 * same layout. The subclass that is made for that layout builds the object and passes the mapped
 * views up through the protected constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package top.selnerio.taolu.binding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

/**
 * Holds the views of fragment_comment_message: the refreshable list of comment messages and the
 * hint shown while it is empty. It has no variables.
 */
public abstract class CommentMessageListBinding extends ViewDataBinding {
    /**
     * The four view fields are final and are set only in the constructor, so a binding always
     * points at the views of the one layout tree it was made from.
     */
    @NonNull
    public final ImageView emptyView;
    @NonNull
    public final TextView emptyHint;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The local field count is the number of observable variables the base class keeps
     * registration slots for; CommentMessageListBindingImpl passes zero.
     */
    protected CommentMessageListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView emptyView, TextView emptyHint, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.emptyHint = emptyHint;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CommentMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false the tree comes back unattached, and root only lends its layout
        // parameters.
        return DataBindingUtil.<CommentMessageListBinding>inflate(inflater, R.layout.fragment_comment_message, root, attachToRoot, component);
    }

    @NonNull
    public static CommentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with false means the tree is inflated on its own, with no layout
        // parameters from any parent.
        return DataBindingUtil.<CommentMessageListBinding>inflate(inflater, R.layout.fragment_comment_message, null, false, component);
    }

    public static CommentMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommentMessageListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a fragment_comment_message tree.
        return (CommentMessageListBinding) bind(component, view, R.layout.fragment_comment_message);
    }
}
