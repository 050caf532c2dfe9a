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

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.OthersImageItem;

/**
 * Data binding class of R.layout.item_others_image.
 */
public abstract class ItemOthersImageBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setItem. It stays null until an item is set.
     */
    @androidx.databinding.Bindable
    protected OthersImageItem mItem;
    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ImageView commentIcon;
    @NonNull
    public final ImageView tagIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final SimpleDraweeView coverImage;
    @NonNull
    public final TextView titleText;
    /**
     * The constructor of Data binding class.
     */
    protected ItemOthersImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        SimpleDraweeView avatarImage,
        ImageView shareIcon,
        ImageView likeIcon,
        ImageView commentIcon,
        ImageView tagIcon,
        ImageView moreIcon,
        SimpleDraweeView coverImage,
        TextView titleText) {
        // localFieldCount comes from the concrete subclass and tells the base class how many
        // observable fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.shareIcon = shareIcon;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.tagIcon = tagIcon;
        this.moreIcon = moreIcon;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    /**
     * Implemented by the concrete subclass; null is accepted.
     */
    public abstract void setItem(@Nullable OthersImageItem item);
    /**
     * This annotation applies to getItem, which returns null until setItem receives an item.
     */
    @Nullable

    /**
     * Getter of item.
     */
    public OthersImageItem getItem() {
        return mItem;
    }

    /**
     * Bind layout item_others_image to a View using the default binding component.
     *
     * @param root The root view to bind, should inflated directly from the layout.
     * @return The ItemOthersImageBinding bind result.
     */
    public static ItemOthersImageBinding bind(@NonNull View root) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set
        // there.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the ItemOthersImageBinding bind result of layout item_others_image.
     *
     * @param root The root view to bind, should inflated directly from the layout. <br>
     * @param bindingComponent DataBindingComponent of this data view.  <br>
     * @return The ItemOthersImageBinding bind result.
     */
    public static ItemOthersImageBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when root was inflated from item_others_image, because the binding
        // class is chosen by that layout id.
        return (ItemOthersImageBinding)bind(bindingComponent, root, R.layout.item_others_image);
    }
    @NonNull
    public static ItemOthersImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOthersImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the ItemOthersImageBinding bind result of layout item_others_image.
     *
     * @param inflater The LayoutInflater.  <br>
     * @param root The parent of the inflated layout. <br>
     * @param attachToRoot Whether to attach the binding view to root.  <br>
     * @param bindingComponent DataBindingComponent of this data view.  <br>
     * @return The ItemOthersImageBinding bind result.
     */
    @NonNull
    public static ItemOthersImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params for the inflated view. The view is added to root only when
        // attachToRoot is true.
        return (ItemOthersImageBinding)DataBindingUtil.inflate(inflater, R.layout.item_others_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOthersImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout params on the layout's root element are not applied, and the
        // caller must add the view to a parent itself.
        return (ItemOthersImageBinding)DataBindingUtil.inflate(inflater, R.layout.item_others_image, null, false, bindingComponent);
    }
}
