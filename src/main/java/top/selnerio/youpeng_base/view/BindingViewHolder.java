/*
 * Wraps a Data Binding object as a RecyclerView row holder, using the binding's root view as the
 * item view and returning that same binding later.
 */
package top.selnerio.youpeng_base.view;

import android.support.v7.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * RecyclerView ViewHolder and Data Binding
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
