/*
 * Declares typed references to the four views of fragment_like_message and the factories that
 * inflate or bind that layout into this binding type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so every path ends in one DataBindingUtil call with the
 * same layout id. With no variables, the binding's only job is to give callers direct access to
 * emptyHint, emptyView, recyclerView and refreshLayout.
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
 * Holds the views of fragment_like_message: the refreshable list of like messages and the hint
 * shown while it is empty. It has no variables.
 */
public abstract class EmptyRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyHint;
    @NonNull
    public final ImageView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The subclass passes in the views it has looked up. They are stored as given and never
     * replaced, since the fields are final.
     */
    protected EmptyRefreshListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView emptyHint, ImageView emptyView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyHint = emptyHint;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static EmptyRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root may be null; with attachToRoot true the inflated view is added to root.
        return DataBindingUtil.<EmptyRefreshListBinding>inflate(inflater, R.layout.fragment_like_message, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the returned root is attached nowhere until the caller
        // adds it.
        return DataBindingUtil.<EmptyRefreshListBinding>inflate(inflater, R.layout.fragment_like_message, null, false, component);
    }

    public static EmptyRefreshListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyRefreshListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view of fragment_like_message that is already inflated, instead of inflating a
        // new one.
        return (EmptyRefreshListBinding) bind(component, view, R.layout.fragment_like_message);
    }
}
