/*
 * Declares the binding for the item_refuse_message layout. It holds a RefuseMessageItem variable
 * and the icon and title views, and leaves setMessage to a subclass. Its inflate and bind
 * overloads pass this layout id to DataBindingUtil or to the base bind helper. They substitute the
 * default DataBindingComponent when none is given and cast the result to this type.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.message.RefuseMessageItem;

public abstract class RefuseMessageBinding extends ViewDataBinding {
    /**
     * Holds the item last handed to setMessage; getMessage returns it as stored, null included.
     */
    @Bindable
    protected RefuseMessageItem mMessage;
    @NonNull
    public final ImageView mIcon;
    @NonNull
    public final TextView mTitle;
    
    /**
     * The subclass passes the icon and title views it located, plus localFieldCount for the number
     * of objects it observes.
     */
    protected RefuseMessageBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final ImageView mIcon, final TextView mTitle) {
        super(bindingComponent, root, localFieldCount);
        this.mIcon = mIcon;
        this.mTitle = mTitle;
    }
    
    @Nullable
    public RefuseMessageItem getMessage() {
        return this.mMessage;
    }
    
    /**
     * getMessage reads mMessage, so an implementation that does not assign it leaves getMessage
     * returning the earlier value.
     */
    public abstract void setMessage(@Nullable final RefuseMessageItem p0);
    
    @NonNull
    public static RefuseMessageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static RefuseMessageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent bindingComponent) {
        return (RefuseMessageBinding)DataBindingUtil.inflate(layoutInflater, R.layout.item_refuse_message, viewGroup, b, bindingComponent);
    }
    
    @NonNull
    public static RefuseMessageBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root itself.
     */
    @NonNull
    public static RefuseMessageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        return (RefuseMessageBinding)DataBindingUtil.inflate(layoutInflater, R.layout.item_refuse_message, null, false, bindingComponent);
    }
    
    public static RefuseMessageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Reuses an existing view from item_refuse_message rather than inflating one.
     */
    public static RefuseMessageBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        return (RefuseMessageBinding)bind(bindingComponent, view, R.layout.item_refuse_message);
    }
}
