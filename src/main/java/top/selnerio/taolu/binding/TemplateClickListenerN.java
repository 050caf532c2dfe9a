/*
 * Exposes the views of fragment_covers as final fields: two RecyclerViews, two SimpleDraweeView
 * images and three text buttons. The layout declares no variables, so the lists' adapters and the
 * images' sources are set from code that uses these fields. The static inflate and bind overloads
 * all resolve to DataBindingUtil with the fragment_covers layout id.
 */
package top.selnerio.taolu.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;

/**
 * Holds the views of fragment_covers: the template rendered for the cover, the chosen cover and
 * the list of covers to choose from. It has no variables.
 */
public abstract class TemplateClickListenerN extends ViewDataBinding {
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final SimpleDraweeView backgroundImage;
    @NonNull
    public final RecyclerView coversRecyclerView;
    @NonNull
    public final SimpleDraweeView selectedCoverImage;
    @NonNull
    public final RecyclerView coverListRecyclerView;
    @NonNull
    public final TextView confirmButton;

    /**
     * TemplateClickListenerNImpl passes the seven views in its id-table order, with
     * coversRecyclerView from recycler_view and coverListRecyclerView from cover_list. Mixing
     * those two up would swap which list each field points at.
     */
    protected TemplateClickListenerN(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView backButton, TextView closeButton, SimpleDraweeView backgroundImage, RecyclerView coversRecyclerView, SimpleDraweeView selectedCoverImage, RecyclerView coverListRecyclerView, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.backgroundImage = backgroundImage;
        this.coversRecyclerView = coversRecyclerView;
        this.selectedCoverImage = selectedCoverImage;
        this.coverListRecyclerView = coverListRecyclerView;
        this.confirmButton = confirmButton;
    }

    /**
     * Supplying a parent gives the root that parent's layout parameters, and with attachToRoot
     * true the root is also added to it.
     */
    @NonNull
    public static TemplateClickListenerN inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateClickListenerN inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TemplateClickListenerN>inflate(inflater, R.layout.fragment_covers, root, attachToRoot, component);
    }

    /**
     * Creates the layout with no parent and no layout parameters from a container, which suits a
     * fragment that returns getRoot().
     */
    @NonNull
    public static TemplateClickListenerN inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateClickListenerN inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TemplateClickListenerN>inflate(inflater, R.layout.fragment_covers, null, false, component);
    }

    public static TemplateClickListenerN bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from fragment_covers.
     */
    public static TemplateClickListenerN bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (TemplateClickListenerN) bind(component, view, R.layout.fragment_covers);
    }
}
