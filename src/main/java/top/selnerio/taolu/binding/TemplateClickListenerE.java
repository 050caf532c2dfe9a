/*
 * Exposes the five views of fragment_create_money_package as final fields. The layout declares no
 * variables, so there is no setter, and any text shown in the preview or word count has to be set
 * from code through these fields.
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
 * Holds the views of fragment_create_money_package: the greeting input of a red packet with its
 * preview and word count. It has no variables.
 */
public abstract class TemplateClickListenerE extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView previewText;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView wordCountText;
    @NonNull
    public final TextView confirmButton;

    /**
     * TemplateClickListenerEImpl passes 0 for _localFieldCount. It also passes the views in the
     * order of its id table: cancel, preview, input, count, confirm.
     */
    protected TemplateClickListenerE(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView previewText, EditText inputEdit, TextView wordCountText, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.previewText = previewText;
        this.inputEdit = inputEdit;
        this.wordCountText = wordCountText;
        this.confirmButton = confirmButton;
    }

    /**
     * Passing a parent gives the root that parent's layout parameters. With attachToRoot true the
     * root is also added to that parent.
     */
    @NonNull
    public static TemplateClickListenerE inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateClickListenerE inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TemplateClickListenerE>inflate(inflater, R.layout.fragment_create_money_package, root, attachToRoot, component);
    }

    /**
     * Builds the layout detached from any parent, which suits a fragment's onCreateView that
     * returns getRoot().
     */
    @NonNull
    public static TemplateClickListenerE inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateClickListenerE inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TemplateClickListenerE>inflate(inflater, R.layout.fragment_create_money_package, null, false, component);
    }

    public static TemplateClickListenerE bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was inflated from fragment_create_money_package and casts the result to
     * this class.
     */
    public static TemplateClickListenerE bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (TemplateClickListenerE) bind(component, view, R.layout.fragment_create_money_package);
    }
}
