/*
 * Exposes the views of the dialog_share_product layout as final fields and carries the
 * StudioActionHandler that the layout's expressions read. Callers get an instance through one of
 * the static inflate methods, which build the layout through DataBindingUtil and return it typed
 * as this class, or through bind for a view that already exists. After that they hand a handler to
 * setModel, and the subclass decides how that value reaches the views.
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
import top.selnerio.taolu.model.template.studio.StudioActionHandler;

/**
 * Base type for the dialog_share_product layout: four share targets (WeChat, moments, QQ, Qzone),
 * each an icon and a text, plus the cancel button.
 */
public abstract class ShareDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView btnCancel;
    @NonNull
    public final View dialogBg;
    @NonNull
    public final ImageView secondShareIcon;
    @NonNull
    public final ImageView thirdShareIcon;
    @NonNull
    public final ImageView iconShare;
    @NonNull
    public final ImageView fourthShareIcon;
    @NonNull
    public final ImageView firstShareIcon;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView secondShareText;
    @NonNull
    public final TextView thirdShareText;
    @NonNull
    public final TextView fourthShareText;
    @NonNull
    public final TextView firstShareText;
    @Bindable
    protected StudioActionHandler model;

    /**
     * Each view argument must already be the view from the layout in the matching role.
     * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks.
     */
    protected ShareDialogBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView btnCancel, View dialogBg, ImageView secondShareIcon, ImageView thirdShareIcon, ImageView iconShare, ImageView fourthShareIcon, ImageView firstShareIcon, TextView text, TextView secondShareText, TextView thirdShareText, TextView fourthShareText, TextView firstShareText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.dialogBg = dialogBg;
        this.secondShareIcon = secondShareIcon;
        this.thirdShareIcon = thirdShareIcon;
        this.iconShare = iconShare;
        this.fourthShareIcon = fourthShareIcon;
        this.firstShareIcon = firstShareIcon;
        this.text = text;
        this.secondShareText = secondShareText;
        this.thirdShareText = thirdShareText;
        this.fourthShareText = fourthShareText;
        this.firstShareText = firstShareText;
    }

    public abstract void setModel(@Nullable StudioActionHandler model);

    @Nullable
    public StudioActionHandler getModel() {
        return model;
    }

    /**
     * Inflating with a parent gives the root that parent's layout parameters, and attachToRoot
     * decides whether the root is also added to it. This overload uses the default component,
     * which is null unless one has been set.
     */
    @NonNull
    public static ShareDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ShareDialogBindingBase>inflate(inflater, R.layout.dialog_share_product, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and leaves the root detached, so the caller must place getRoot()
     * itself, for example as a dialog's content view.
     */
    @NonNull
    public static ShareDialogBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ShareDialogBindingBase>inflate(inflater, R.layout.dialog_share_product, null, false, component);
    }

    public static ShareDialogBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated dialog_share_product layout, because bind checks it
     * against that layout id before the result is cast.
     */
    public static ShareDialogBindingBase bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ShareDialogBindingBase) bind(component, view, R.layout.dialog_share_product);
    }
}
