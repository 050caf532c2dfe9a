/*
 * Gives typed access to the views of fragment_classify without findViewById: the inflate overloads
 * and bind create or attach a binding through DataBindingUtil, which returns the concrete
 * subclass, and the three view fields are set once in the constructor. With no variables or
 * expressions, the binding only maps views.
 */
package top.selnerio.taolu.binding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

/**
 * Holds the views of fragment_classify: the search entry above the refreshable list of
 * categories. It has no variables.
 */
public abstract class ClassifyBinding extends ViewDataBinding {
    @NonNull
    public final TextView search;
    /**
     * Set from the view whose id is refresh.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;

    protected ClassifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView search, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.search = search;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies the layout params of the inflated view.
        return DataBindingUtil.<ClassifyBinding>inflate(inflater, R.layout.fragment_classify, root, attachToRoot, component);
    }

    @NonNull
    public static ClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root view gets no layout params until it is added to one.
        return DataBindingUtil.<ClassifyBinding>inflate(inflater, R.layout.fragment_classify, null, false, component);
    }

    public static ClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ClassifyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a fragment_classify layout, since the layout id decides
        // which binding class is used.
        return (ClassifyBinding) bind(component, view, R.layout.fragment_classify);
    }
}
