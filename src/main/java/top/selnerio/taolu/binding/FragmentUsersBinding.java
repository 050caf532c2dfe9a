/*
 * Declares typed references to the refresh layout and list of fragment_users, a RelationLabel
 * variable, and the factories that inflate or bind that layout. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(), so all of them end in one DataBindingUtil call with
 * R.layout.fragment_users. The label is stored by the concrete binding's setUser and read back by
 * getUser.
 */
package top.selnerio.taolu.binding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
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
import top.selnerio.taolu.model.user.RelationLabel;

/**
 * Holds the views of fragment_users: the title bar and the refreshable list of fans or followed
 * users. The variable user is the list's label, which gives the title and the back action.
 */
public abstract class FragmentUsersBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until setUser is called; getUser returns the last value set, null included.
     */
    @Bindable
    protected RelationLabel mUser;

    protected FragmentUsersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * An implementation must store the value in mUser and schedule a rebind, because getUser reads
     * that field.
     */
    public abstract void setUser(@Nullable RelationLabel user);

    @Nullable
    public RelationLabel getUser() {
        return mUser;
    }

    @NonNull
    public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root may be null; with attachToRoot true the inflated view is added to root.
        return DataBindingUtil.<FragmentUsersBinding>inflate(inflater, R.layout.fragment_users, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the returned root is attached nowhere until the caller
        // adds it.
        return DataBindingUtil.<FragmentUsersBinding>inflate(inflater, R.layout.fragment_users, null, false, component);
    }

    public static FragmentUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUsersBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view of fragment_users that is already inflated, instead of inflating a new one.
        return (FragmentUsersBinding) bind(component, view, R.layout.fragment_users);
    }
}
