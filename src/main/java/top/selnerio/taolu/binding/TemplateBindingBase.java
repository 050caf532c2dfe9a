/*
 * Exposes the views of the item_self_receive_money layout as final fields and holds the
 * SelfReceiveMoneyItem that drives them. The static inflate overloads and bind all end in
 * DataBindingUtil with that single layout id and cast the result to this type. The abstract
 * setTemplate is where a subclass takes in the item.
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
import top.selnerio.taolu.model.template.SelfReceiveMoneyItem;

/**
 * Base type for the item_self_receive_money layout (a received transfer, own side).
 */
public abstract class TemplateBindingBase extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView coverImage;
    @NonNull
    public final ImageView selectImage;
    @NonNull
    public final TextView deletedText;
    @NonNull
    public final ImageView moneyPackageBg;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected SelfReceiveMoneyItem template;

    /**
     * View arguments arrive in the order the subclass maps them, and _localFieldCount is passed on
     * unchanged to ViewDataBinding.
     */
    protected TemplateBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView coverImage, ImageView selectImage, TextView deletedText, ImageView moneyPackageBg, TextView amountText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.selectImage = selectImage;
        this.deletedText = deletedText;
        this.moneyPackageBg = moneyPackageBg;
        this.amountText = amountText;
        this.subtitleText = subtitleText;
    }

    public abstract void setTemplate(@Nullable SelfReceiveMoneyItem template);

    @Nullable
    public SelfReceiveMoneyItem getTemplate() {
        return template;
    }

    /**
     * For list rows, pass the parent with attachToRoot false. The row then gets the parent's
     * layout parameters but is added to the parent by the list itself.
     */
    @NonNull
    public static TemplateBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TemplateBindingBase>inflate(inflater, R.layout.item_self_receive_money, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row root has no layout parameters from a container until it
     * is added to one.
     */
    @NonNull
    public static TemplateBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TemplateBindingBase>inflate(inflater, R.layout.item_self_receive_money, null, false, component);
    }

    public static TemplateBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view was inflated from item_self_receive_money.
     */
    public static TemplateBindingBase bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (TemplateBindingBase) bind(component, view, R.layout.item_self_receive_money);
    }
}
