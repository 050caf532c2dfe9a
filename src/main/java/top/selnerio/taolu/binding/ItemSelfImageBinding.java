/*
 * Declares the typed binding for the item_self_image layout and its static inflate and bind
 * helpers. Overloads that omit the DataBindingComponent forward with DataBindingUtil's default
 * component. inflate creates the views from the layout; bind wraps views that already exist. The
 * bound SelfImageItem is stored in mTemplate and read with getTemplate, while the subclass
 * implements setTemplate and maps the item's values onto the views.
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

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.SelfImageItem;

/**
 * Item layout item_self_image: an image sent from the own side.
 */
public abstract class ItemSelfImageBinding extends ViewDataBinding {
    /**
     * Bindable, so property-change callbacks for the template variable id reach observers of this
     * binding.
     */
    @Bindable
    protected SelfImageItem mTemplate;

    /**
     * The subclass passes a local field count of 1, for the observed template.
     */
    protected ItemSelfImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTemplate(@Nullable SelfImageItem template);

    @Nullable
    public SelfImageItem getTemplate() {
        return mTemplate;
    }

    @NonNull
    public static ItemSelfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only provides layout parameters; the caller must add the
        // returned view.
        return DataBindingUtil.<ItemSelfImageBinding>inflate(inflater, R.layout.item_self_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelfImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so layout parameters are applied only once the caller attaches the
        // view.
        return DataBindingUtil.<ItemSelfImageBinding>inflate(inflater, R.layout.item_self_image, null, false, component);
    }

    public static ItemSelfImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelfImageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id decides which binding is created, so the view should come from
        // item_self_image.
        return (ItemSelfImageBinding) bind(component, view, R.layout.item_self_image);
    }
}
