/*
 * Declares the binding for the item_recommend_message layout. It exposes the icon and title views
 * and holds the RecommendMessageItem variable, while a subclass supplies setMessage and the
 * rebinding logic. The static inflate and bind overloads route through DataBindingUtil with this
 * layout id and fill in the default DataBindingComponent when none is given. Each overload casts
 * the result to this type.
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
import top.selnerio.taolu.model.message.RecommendMessageItem;

public abstract class ItemRecommendMessageBinding extends ViewDataBinding {
    /**
     * Current message, written by the subclass's setMessage and read when views are rebound;
     * getMessage returns it unchanged, including null.
     */
    @Bindable
    protected RecommendMessageItem mMessage;
    /**
     * Icon and title views handed in by the subclass constructor and fixed for the binding's
     * lifetime.
     */
    @NonNull
    public final ImageView mIcon;
    @NonNull
    public final TextView mTitle;
    
    /**
     * localFieldCount sizes the base class's table of observed objects; the subclass passes one,
     * for the message.
     */
    protected ItemRecommendMessageBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final ImageView mIcon, final TextView mTitle) {
        super(bindingComponent, root, localFieldCount);
        this.mIcon = mIcon;
        this.mTitle = mTitle;
    }
    
    @Nullable
    public RecommendMessageItem getMessage() {
        return this.mMessage;
    }
    
    public abstract void setMessage(@Nullable final RecommendMessageItem p0);
    
    /**
     * When b is true the inflated root is added to viewGroup at once; when false, viewGroup only
     * supplies layout parameters.
     */
    @NonNull
    public static ItemRecommendMessageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemRecommendMessageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemRecommendMessageBinding)DataBindingUtil.inflate(layoutInflater, R.layout.item_recommend_message, viewGroup, b, bindingComponent);
    }
    
    @NonNull
    public static ItemRecommendMessageBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemRecommendMessageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemRecommendMessageBinding)DataBindingUtil.inflate(layoutInflater, R.layout.item_recommend_message, null, false, bindingComponent);
    }
    
    public static ItemRecommendMessageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Wraps an existing view inflated from item_recommend_message instead of inflating a new one.
     */
    public static ItemRecommendMessageBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemRecommendMessageBinding)bind(bindingComponent, view, R.layout.item_recommend_message);
    }
}
