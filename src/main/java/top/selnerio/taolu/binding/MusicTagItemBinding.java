/*
 * Declares the base binding for the item_music_tag layout. It holds a single TextView and the
 * bindable MusicTagItemViewModel, leaves setMusicTag to a subclass, and provides static inflate
 * and bind entry points. Overloads without a DataBindingComponent pass DataBindingUtil's default
 * component to the fuller overload.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.music.MusicTagItemViewModel;

public abstract class MusicTagItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setMusicTag and returned unchanged by getMusicTag; it is null
     * until set.
     */
    @androidx.databinding.Bindable
    protected MusicTagItemViewModel musicTag;
    @androidx.annotation.NonNull
    public final TextView tagText;
    /**
     * The subclass supplies the slot count and the tag TextView taken from its mapped view array.
     */
    protected MusicTagItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        int localFieldCount, TextView tagText) {
        super(bindingComponent, root, localFieldCount);
        this.tagText = tagText;
    }
    /**
     * Implementations store the model, observe it and schedule a rebind.
     */
    public abstract void setMusicTag(@androidx.annotation.Nullable MusicTagItemViewModel musicTag);
    @androidx.annotation.Nullable
    public MusicTagItemViewModel getMusicTag() {
        return musicTag;
    }
    @androidx.annotation.NonNull
    public static MusicTagItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MusicTagItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // root only shapes layout parameters unless attachToRoot is true, in which case the
        // inflated view is added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_music_tag, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static MusicTagItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MusicTagItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_music_tag, null, false, bindingComponent);
    }
    public static MusicTagItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MusicTagItemBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view must come from item_music_tag or the cast
        // fails.
        return (MusicTagItemBinding)bind(bindingComponent, view, R.layout.item_music_tag);
    }
}
