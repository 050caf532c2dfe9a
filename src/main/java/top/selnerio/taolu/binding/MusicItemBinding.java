/*
 * Declares the base binding for the item_music layout. It holds four view references and the
 * bindable MusicItemViewModel, leaves setMusic to a subclass, and offers static inflate and bind
 * entry points. Overloads without a DataBindingComponent fill in DataBindingUtil's default
 * component and delegate. As a result, the inflate overloads end in DataBindingUtil.inflate with
 * R.layout.item_music, and the bind overloads end in ViewDataBinding.bind with the same layout.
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
import top.selnerio.taolu.model.music.MusicItemViewModel;

public abstract class MusicItemBinding extends ViewDataBinding {
    /**
     * A subclass writes this in setMusic. getMusic returns it as is, which is null until a model
     * is set.
     */
    @androidx.databinding.Bindable
    protected MusicItemViewModel music;
    @androidx.annotation.NonNull
    public final TextView title;
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final SimpleDraweeView cover;
    @androidx.annotation.NonNull
    public final ImageView badge;
    /**
     * localFieldCount is the number of observable slots the subclass uses. The views come from the
     * array that the subclass's mapBindings call fills.
     */
    protected MusicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        int localFieldCount, TextView title, ImageView icon, SimpleDraweeView cover, ImageView badge) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.icon = icon;
        this.cover = cover;
        this.badge = badge;
    }
    /**
     * Implementations store the model, register it for change notifications and schedule a rebind.
     */
    public abstract void setMusic(@androidx.annotation.Nullable MusicItemViewModel music);
    @androidx.annotation.Nullable
    public MusicItemViewModel getMusic() {
        return music;
    }
    @androidx.annotation.NonNull
    public static MusicItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MusicItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root is only used by LayoutInflater to build layout parameters;
        // the new view is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_music, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static MusicItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MusicItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root view has no parent-derived layout
        // parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_music, null, false, bindingComponent);
    }
    public static MusicItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MusicItemBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from item_music. If the binding found for the
        // view is of another type, the cast throws ClassCastException.
        return (MusicItemBinding)bind(bindingComponent, view, R.layout.item_music);
    }
}
