/*
 * Declares the base binding for the item_others_emotion layout. It holds five view references (an
 * avatar image, like and share icons, a preview image and a label) together with the bindable
 * OthersEmotionItem, and leaves setEmotion abstract. Static inflate and bind overloads give
 * DataBindingUtil's default component when none is passed, then delegate to the fuller overload
 * with R.layout.item_others_emotion.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.OthersEmotionItem;

public abstract class OthersEmotionItemBinding extends ViewDataBinding {
    /**
     * Holds the item last passed to setEmotion; getEmotion returns it, null until set.
     */
    @androidx.databinding.Bindable
    protected OthersEmotionItem emotion;
    @androidx.annotation.NonNull
    public final SimpleDraweeView avatar;
    @androidx.annotation.NonNull
    public final ImageView likeIcon;
    @androidx.annotation.NonNull
    public final ImageView shareIcon;
    @androidx.annotation.NonNull
    public final SimpleDraweeView preview;
    @androidx.annotation.NonNull
    public final TextView label;
    /**
     * localFieldCount is the number of observable slots; the five views are supplied by the
     * subclass from its mapped view array, in the order avatar, likeIcon, shareIcon, preview,
     * label.
     */
    protected OthersEmotionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        int localFieldCount, SimpleDraweeView avatar, ImageView likeIcon, ImageView shareIcon,
        SimpleDraweeView preview, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.preview = preview;
        this.label = label;
    }
    /**
     * Implementations store the item, observe it and schedule a rebind.
     */
    public abstract void setEmotion(@androidx.annotation.Nullable OthersEmotionItem emotion);
    @androidx.annotation.Nullable
    public OthersEmotionItem getEmotion() {
        return emotion;
    }
    @androidx.annotation.NonNull
    public static OthersEmotionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static OthersEmotionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false the new view is not added to root; root only supplies layout
        // parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_others_emotion, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static OthersEmotionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static OthersEmotionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_others_emotion, null, false, bindingComponent);
    }
    public static OthersEmotionItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OthersEmotionItemBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast requires the view's binding to be of this type, that is, a view inflated from
        // item_others_emotion.
        return (OthersEmotionItemBinding)bind(bindingComponent, view, R.layout.item_others_emotion);
    }
}
