/*
 * Declares the five views and the bindable TemplateLikeItemViewModel for the item_template_like
 * layout. It also provides static factories that inflate that layout, or wrap an existing view,
 * through DataBindingUtil. The concrete subclass implements setItem and fills the views. Each
 * factory casts DataBindingUtil's result to this type, and the overloads without a
 * DataBindingComponent use DataBindingUtil's default one.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.ui.profile.TemplateLikeItemViewModel;

public abstract  class ItemTemplateLikeBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setItem and returned by getItem; it stays null until then.
     */
    @androidx.databinding.Bindable
    protected TemplateLikeItemViewModel mItem;

    @NonNull
    public final SimpleDraweeView avatarView;

    @NonNull
    public final View contentBackgroundView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ImageView likeIconView;

    @NonNull
    public final TextView likeCountView;

    /**
     * The subclass passes in views from its binding array. avatarView, nameView and likeCountView
     * receive bound data, whereas contentBackgroundView and likeIconView are only located by id.
     */
    protected ItemTemplateLikeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SimpleDraweeView avatarView
        , View contentBackgroundView
        , TextView nameView
        , ImageView likeIconView
        , TextView likeCountView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.contentBackgroundView = contentBackgroundView;
        this.nameView = nameView;
        this.likeIconView = likeIconView;
        this.likeCountView = likeCountView;
    }

    public abstract void setItem(@Nullable TemplateLikeItemViewModel Item);

    @Nullable
    public TemplateLikeItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTemplateLikeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets LayoutInflater take layout params from root even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTemplateLikeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTemplateLikeBinding)DataBindingUtil.inflate(inflater, top.selnerio.taolu.R.layout.item_template_like, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTemplateLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTemplateLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Called with no parent and attachToRoot false, so the root view is returned detached.
        return (ItemTemplateLikeBinding)DataBindingUtil.inflate(inflater, top.selnerio.taolu.R.layout.item_template_like, null, false, bindingComponent);
    }
    public static ItemTemplateLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTemplateLikeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view that was inflated from item_template_like.
        return (ItemTemplateLikeBinding)bind(bindingComponent, view, top.selnerio.taolu.R.layout.item_template_like);
    }
}
