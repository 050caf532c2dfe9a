/*
 * Holds the views of the item_others_text layout and the OthersTextItem shown in it, and inflates
 * or attaches that layout. The inflate overloads that take no component use the default
 * DataBindingComponent and all end in DataBindingUtil.inflate, while bind wraps a view that
 * already holds this layout. Only the concrete setTemplate writes the template field, and
 * getTemplate reads it back, null until a template is set.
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

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.OthersTextItem;

/**
 * Base type for the item_others_text layout (a text message from the other side).
 */
public abstract class TemplateItemBindingBase extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView mAvatarView;
    @NonNull
    public final ImageView mLeftIcon;
    @NonNull
    public final ImageView mRightIcon;
    @NonNull
    public final TextView mDescriptionView;
    @NonNull
    public final TextView mNameView;
    @Bindable
    protected OthersTextItem template;

    /**
     * The view arguments come in the same order as the fields, and a subclass passes the views it
     * found in the inflated layout.
     */
    protected TemplateItemBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView mAvatarView, ImageView mLeftIcon, ImageView mRightIcon, TextView mDescriptionView, TextView mNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAvatarView = mAvatarView;
        this.mLeftIcon = mLeftIcon;
        this.mRightIcon = mRightIcon;
        this.mDescriptionView = mDescriptionView;
        this.mNameView = mNameView;
    }

    /**
     * Abstract: the implementing binding has to store the value in template, because getTemplate
     * reads that field.
     */
    public abstract void setTemplate(@Nullable OthersTextItem template);

    @Nullable
    public OthersTextItem getTemplate() {
        return template;
    }

    @NonNull
    public static TemplateItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TemplateItemBindingBase>inflate(inflater, R.layout.item_others_text, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the view comes back detached, and
        // LayoutInflater ignores the root's layout_ attributes because there is no parent to build
        // params from.
        return DataBindingUtil.<TemplateItemBindingBase>inflate(inflater, R.layout.item_others_text, null, false, component);
    }

    public static TemplateItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TemplateItemBindingBase bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an item_others_text layout, because bind looks up the
        // binding by that layout id.
        return (TemplateItemBindingBase) bind(component, view, R.layout.item_others_text);
    }
}
