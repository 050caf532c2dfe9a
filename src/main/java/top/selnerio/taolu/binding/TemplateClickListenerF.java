/*
 * Exposes the five views of fragment_create_hint as final fields for the hint editor. The layout
 * has no variables, so there is no setter. Text in hintTextView and countTextView must be set from
 * code, and the static inflate and bind methods are the only ways to get an instance.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

/**
 * Holds the views of fragment_create_hint: the hint input with its preview and word count. It has
 * no variables.
 */
public abstract class TemplateClickListenerF extends ViewDataBinding {
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView hintTextView;
    @NonNull
    public final EditText hintEdit;
    @NonNull
    public final TextView countTextView;
    @NonNull
    public final TextView confirmButton;

    /**
     * TemplateClickListenerFImpl passes the views in its id-table order: back, preview, input,
     * count, confirm. It passes 0 for _localFieldCount because nothing is observed.
     */
    protected TemplateClickListenerF(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView backButton, TextView hintTextView, EditText hintEdit, TextView countTextView, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.hintTextView = hintTextView;
        this.hintEdit = hintEdit;
        this.countTextView = countTextView;
        this.confirmButton = confirmButton;
    }

    /**
     * With a parent, the root receives that parent's layout parameters, and attachToRoot decides
     * whether the root is also added to it.
     */
    @NonNull
    public static TemplateClickListenerF inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateClickListenerF inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TemplateClickListenerF>inflate(inflater, R.layout.fragment_create_hint, root, attachToRoot, component);
    }

    /**
     * Builds the layout with no parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static TemplateClickListenerF inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateClickListenerF inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TemplateClickListenerF>inflate(inflater, R.layout.fragment_create_hint, null, false, component);
    }

    public static TemplateClickListenerF bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from fragment_create_hint for the cast to hold.
     */
    public static TemplateClickListenerF bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (TemplateClickListenerF) bind(component, view, R.layout.fragment_create_hint);
    }
}
