/*
 * Typed binding for the item_self_emotion layout. Its factory methods inflate or bind that layout
 * through DataBindingUtil. The object exposes six views (two SimpleDraweeView images, two icon
 * ImageViews and two TextViews) plus a bindable SelfEmotionItem slot. ItemSelfEmotionBindingImpl
 * fills the views through the protected constructor and implements setTemplate to schedule their
 * updates.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.model.template.SelfEmotionItem;

public abstract class ItemSelfEmotionBinding extends ViewDataBinding {

    @NonNull
    public static ItemSelfEmotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        
    }
    @NonNull
    public static ItemSelfEmotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, the item takes root's layout params but is
        // not added to it.
        return (ItemSelfEmotionBinding)DataBindingUtil.inflate(inflater, top.selnerio.taolu.R.layout.item_self_emotion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelfEmotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelfEmotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSelfEmotionBinding)DataBindingUtil.inflate(inflater, top.selnerio.taolu.R.layout.item_self_emotion, null, false, bindingComponent);
    }
    public static ItemSelfEmotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelfEmotionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from item_self_emotion; the cast assumes that layout.
        return (ItemSelfEmotionBinding)bind(bindingComponent, view, top.selnerio.taolu.R.layout.item_self_emotion);
    }

    @Nullable
    public SelfEmotionItem getTemplate() {
        // Null until setTemplate has stored a template.
        return mTemplate;
    }
    public abstract void setTemplate(@Nullable SelfEmotionItem template);



    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mAvatar;
    @NonNull
    public final android.widget.ImageView mCommentIcon;
    @NonNull
    public final android.widget.TextView mDescription;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mImage;
    @NonNull
    public final android.widget.ImageView mShareIcon;
    @NonNull
    public final android.widget.TextView mTitle;
    // vars
    @Bindable
    protected SelfEmotionItem mTemplate;
    //init
    protected ItemSelfEmotionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView mAvatar
        , android.widget.ImageView mShareIcon
        , android.widget.ImageView mCommentIcon
        , android.widget.TextView mTitle
        , com.facebook.drawee.view.SimpleDraweeView mImage
        , android.widget.TextView mDescription
        ) {
        // The parameters arrive as avatar, share icon, comment icon, title, image, description,
        // and a subclass must match that order positionally. The assignments below go by name, so
        // field order does not matter.
        super(bindingComponent, root, localFieldCount);
        this.mAvatar = mAvatar;
        this.mCommentIcon = mCommentIcon;
        this.mDescription = mDescription;
        this.mImage = mImage;
        this.mShareIcon = mShareIcon;
        this.mTitle = mTitle;
    }
}
