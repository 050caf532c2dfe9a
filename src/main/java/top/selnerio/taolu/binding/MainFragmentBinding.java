/*
 * Declares the typed view references and the bindable MainTabsState for the fragment_main layout,
 * and offers static factories that inflate or bind that layout. Each factory without a component
 * argument fills in DataBindingUtil's default component and delegates to its sibling. Every path
 * ends in a cast that needs fragment_main to be mapped to a subclass of this type. setViewModel is
 * left to that subclass.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

public abstract class MainFragmentBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a
     * model is set.
     */
    @androidx.databinding.Bindable
    protected top.selnerio.taolu.ui.main.MainTabsState viewModel;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final FrameLayout fragmentContainer;
    @androidx.annotation.NonNull
    public final View tabBg;
    @androidx.annotation.NonNull
    public final TextView tabClassifies;
    @androidx.annotation.NonNull
    public final ImageView tabCreate;
    @androidx.annotation.NonNull
    public final TextView tabIndex;
    @androidx.annotation.NonNull
    public final TextView tabMessages;
    @androidx.annotation.NonNull
    public final TextView tabProfile;
    /**
     * localFieldCount is the number of observable slots the subclass tracks; the shown subclass
     * passes 1 for the view model.
     */
    protected MainFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , FrameLayout fragmentContainer
        , View tabBg
        , TextView tabClassifies
        , ImageView tabCreate
        , TextView tabIndex
        , TextView tabMessages
        , TextView tabProfile
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.tabBg = tabBg;
        this.tabClassifies = tabClassifies;
        this.tabCreate = tabCreate;
        this.tabIndex = tabIndex;
        this.tabMessages = tabMessages;
        this.tabProfile = tabProfile;
    }
    /**
     * The shown implementation registers the model for change callbacks, stores it in viewModel
     * and requests a rebind. A null argument is allowed.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable top.selnerio.taolu.ui.main.MainTabsState viewModel);
    @androidx.annotation.Nullable
    public top.selnerio.taolu.ui.main.MainTabsState getViewModel() {
        return viewModel;
    }
    @androidx.annotation.NonNull
    public static MainFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MainFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast needs fragment_main to map to a MainFragmentBinding subclass; otherwise it
        // throws ClassCastException.
        return (MainFragmentBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static MainFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MainFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (MainFragmentBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_main, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from fragment_main; uses the default component.
     */
    public static MainFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for that view built against fragment_main; the same cast
        // precondition as inflate applies.
        return (MainFragmentBinding)bind(bindingComponent, view, R.layout.fragment_main);
    }
}
