/*
 * Declares typed references to the fragment_music layout's back button, list, tag grid and title,
 * and static factories that inflate or bind that layout. It has no bindable variable, so callers
 * work with the views directly. Factories without a component argument use DataBindingUtil's
 * default component and delegate. Every path ends in a cast that needs fragment_music to be mapped
 * to a subclass of this type.
 */
package top.selnerio.taolu.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

public abstract class MusicBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView btnBack;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final GridLayout tagsLayout;
    @androidx.annotation.NonNull
    public final TextView titleText;
    /**
     * The subclass passes the four views in this order. The shown subclass passes 0 as
     * localFieldCount, since nothing is observed.
     */
    protected MusicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView btnBack
        , RecyclerView recyclerView
        , GridLayout tagsLayout
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.recyclerView = recyclerView;
        this.tagsLayout = tagsLayout;
        this.titleText = titleText;
    }
    @androidx.annotation.NonNull
    public static MusicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MusicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if fragment_music is not mapped to a MusicBinding
        // subclass.
        return (MusicBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_music, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static MusicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MusicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach; the caller must add the returned root view.
        return (MusicBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_music, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from fragment_music; uses the default component.
     */
    public static MusicBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MusicBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Looks up or builds the binding for that view against fragment_music.
        return (MusicBinding)bind(bindingComponent, view, R.layout.fragment_music);
    }
}
