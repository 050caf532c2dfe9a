/*
 * Gives typed access to the views of the fragment_index layout. The seven final fields are filled
 * once by the subclass constructor and never change afterwards. Every way in goes through the
 * static overloads. The inflate overloads without a DataBindingComponent fetch the default one and
 * forward to the longer forms, which ask DataBindingUtil to build a binding for
 * R.layout.fragment_index and return it as this type. bind wraps a view tree that was already
 * inflated from that layout.
 */
package top.selnerio.taolu.binding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.VerticalFragmentViewPager;

/**
 * Holds the views of fragment_index: the vertical pager of templates under the refresh layout, the
 * hint shown when the feed is empty, and the panel of own products with its mask and close button.
 * It has no variables.
 */
public abstract class IndexFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final VerticalFragmentViewPager viewPager;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final View maskView;
    @NonNull
    public final LinearLayout controlsPanel;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final ImageView closeButton;

    /**
     * The views arrive already taken from the inflated tree, so no field is looked up again later.
     * _localFieldCount is the number of observable slots the base class reserves; the subclass
     * passes 0 because nothing in this layout is observed.
     */
    protected IndexFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout, VerticalFragmentViewPager viewPager, TextView emptyView, View maskView, LinearLayout controlsPanel, RecyclerView productList, ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.viewPager = viewPager;
        this.emptyView = emptyView;
        this.maskView = maskView;
        this.controlsPanel = controlsPanel;
        this.productList = productList;
        this.closeButton = closeButton;
    }

    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent supplies the component, so this form behaves exactly like the
        // four-argument one with the app-wide default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The type argument only fixes the return type; the library chooses the concrete binding
        // for the layout id and this method returns it unchanged.
        return DataBindingUtil.<IndexFragmentBinding>inflate(inflater, R.layout.fragment_index, root, attachToRoot, component);
    }

    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return DataBindingUtil.<IndexFragmentBinding>inflate(inflater, R.layout.fragment_index, null, false, component);
    }

    public static IndexFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast only holds when the view was inflated from fragment_index, which is why that
        // layout id is passed along with it.
        return (IndexFragmentBinding) bind(component, view, R.layout.fragment_index);
    }
}
