/*
 * Declares the typed view handles of the money transfer creation layout: cancel and confirm
 * buttons, the amount and note inputs, their preview texts and the note word count. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.fragment_create_money_trans, and both
 * bind overloads end in the base class bind with that layout. The subclass made for the layout
 * maps the views and passes them up through the protected constructor in a fixed order. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * Holds the views of fragment_create_money_trans: the amount and note inputs of a transfer with
 * their previews and the word count. It has no variables.
 */
public abstract class CreateMoneyTransBinding extends ViewDataBinding {
    /**
     * All seven view fields are final and set once in the constructor, so the binding always
     * refers to the views of the tree it was made from.
     */
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView descPreviewText;
    @NonNull
    public final EditText amountEdit;
    @NonNull
    public final EditText descEdit;
    @NonNull
    public final TextView descWordCountText;
    @NonNull
    public final TextView confirmButton;

    /**
     * Arguments arrive in the order CreateMoneyTransBindingImpl reads them from its bindings
     * array, slots 1 to 7, and the local field count is zero because the layout has no variables.
     */
    protected CreateMoneyTransBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView amountText, TextView descPreviewText, EditText amountEdit, EditText descEdit, TextView descWordCountText, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.amountText = amountText;
        this.descPreviewText = descPreviewText;
        this.amountEdit = amountEdit;
        this.descEdit = descEdit;
        this.descWordCountText = descWordCountText;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static CreateMoneyTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateMoneyTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only lends layout parameters and the inflated tree is
        // returned unattached.
        return DataBindingUtil.<CreateMoneyTransBinding>inflate(inflater, R.layout.fragment_create_money_trans, root, attachToRoot, component);
    }

    @NonNull
    public static CreateMoneyTransBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateMoneyTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with false inflates the tree on its own, with no parent layout parameters.
        return DataBindingUtil.<CreateMoneyTransBinding>inflate(inflater, R.layout.fragment_create_money_trans, null, false, component);
    }

    public static CreateMoneyTransBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CreateMoneyTransBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a fragment_create_money_trans tree.
        return (CreateMoneyTransBinding) bind(component, view, R.layout.fragment_create_money_trans);
    }
}
