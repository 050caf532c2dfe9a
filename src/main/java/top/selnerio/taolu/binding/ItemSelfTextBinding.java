/*
 * Abstract data-binding class for the item_self_text layout. It keeps final references to seven
 * views of that layout and a bindable template model, and leaves setTemplate to a subclass that
 * writes the model into those views. Every static factory goes through DataBindingUtil with
 * R.layout.item_self_text and casts the result, so each one succeeds only when the binding
 * registered for that layout is a subclass of this type.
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
import top.selnerio.taolu.model.template.TextItemViewModel;

public abstract class ItemSelfTextBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final ImageView vipImage;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nameText;

    /**
     * Holds the model last passed to setTemplate; getTemplate returns it, and it is null before
     * the first call or after setTemplate(null).
     */
    @Bindable
    protected TextItemViewModel template;

    protected ItemSelfTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , SimpleDraweeView avatarImage
            , ImageView vipImage
            , ImageView deleteIcon
            , TextView tagText
            , View divider
            , TextView contentText
            , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.vipImage = vipImage;
        this.deleteIcon = deleteIcon;
        this.tagText = tagText;
        this.divider = divider;
        this.contentText = contentText;
        this.nameText = nameText;
    }

    /**
     * The implementation stores the model, marks the binding dirty and schedules a rebind; null is
     * accepted and clears the bound values.
     */
    public abstract void setTemplate(@Nullable TextItemViewModel Template);

    @Nullable
    public TextItemViewModel getTemplate() {
        return template;
    }

    @NonNull
    public static ItemSelfTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelfTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemSelfTextBinding) DataBindingUtil.inflate(inflater, R.layout.item_self_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelfTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelfTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and the
        // caller must add it to a view group.
        return (ItemSelfTextBinding) DataBindingUtil.inflate(inflater, R.layout.item_self_text
                , null
                , false, component);
    }

    public static ItemSelfTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelfTextBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that was already inflated from item_self_text; the layout id lets the
        // library pick the matching binding class.
        return (ItemSelfTextBinding) bind(component, view, R.layout.item_self_text);
    }
}
