/*
 * Declares the views and the two bindable variables of the fragment_template layout for a concrete
 * binding to fill in. Callers get an instance through inflate or bind, which pass the layout id to
 * DataBindingUtil and cast the result. The concrete subclass supplies setTemplate, setAuthor and
 * the rebinding logic, while the getters here return the stored variables directly.
 */
package top.selnerio.taolu.binding;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.TemplateItemViewModel;
import top.selnerio.taolu.model.template.UserItem;
import top.selnerio.taolu.ui.views.FreezeRecyclerView;

public abstract class TemplateFragmentBinding extends ViewDataBinding {
    
    @androidx.databinding.Bindable
    protected TemplateItemViewModel template;
    
    @androidx.databinding.Bindable
    protected UserItem author;
    
    /**
     * The view fields are final and set once by the constructor from the slots the subclass casts,
     * and they never change afterwards.
     */
    @androidx.annotation.NonNull
    public final SimpleDraweeView backgroundImage;
    
    @androidx.annotation.NonNull
    public final ImageView commentButton;
    
    @androidx.annotation.NonNull
    public final SimpleDraweeView coverImage;
    
    @androidx.annotation.NonNull
    public final ImageView detailBackground;
    
    @androidx.annotation.NonNull
    public final SimpleDraweeView detailImage;
    
    @androidx.annotation.NonNull
    public final ImageView followButton;
    
    @androidx.annotation.NonNull
    public final ImageView followSuccessIcon;
    
    @androidx.annotation.NonNull
    public final ImageView likeButton;
    
    @androidx.annotation.NonNull
    public final ImageView moreButton;
    
    @androidx.annotation.NonNull
    public final ContentLoadingProgressBar progressBar;
    
    @androidx.annotation.NonNull
    public final FreezeRecyclerView recyclerView;
    
    @androidx.annotation.NonNull
    public final ImageView shareButton;
    
    @androidx.annotation.NonNull
    public final View tapView;
    
    @androidx.annotation.NonNull
    public final TextView titleText;
    
    @androidx.annotation.NonNull
    public final View topBackground;
    
    @androidx.annotation.NonNull
    public final TextView authorText;
    
    @androidx.annotation.NonNull
    public final TextView descriptionText;
    

    /**
     * localeFieldCount is the number of observable objects the subclass registers;
     * TemplateDetailBinding2 passes 1, for its template. The parameter order differs from the
     * field order, so a subclass must pass its views in this parameter order.
     */
    protected TemplateFragmentBinding(DataBindingComponent bindingComponent, View root, int localeFieldCount
        , SimpleDraweeView coverImage
        , SimpleDraweeView backgroundImage
        , ImageView likeButton
        , ImageView commentButton
        , ImageView detailBackground
        , ImageView followButton
        , ImageView moreButton
        , ImageView shareButton
        , ImageView followSuccessIcon
        , SimpleDraweeView detailImage
        , ContentLoadingProgressBar progressBar
        , FreezeRecyclerView recyclerView
        , View tapView
        , TextView titleText
        , View topBackground
        , TextView authorText
        , TextView descriptionText
        ) {
        super(bindingComponent, root, localeFieldCount);
        this.backgroundImage = backgroundImage;
        this.commentButton = commentButton;
        this.coverImage = coverImage;
        this.detailBackground = detailBackground;
        this.detailImage = detailImage;
        this.followButton = followButton;
        this.followSuccessIcon = followSuccessIcon;
        this.likeButton = likeButton;
        this.moreButton = moreButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.shareButton = shareButton;
        this.tapView = tapView;
        this.titleText = titleText;
        this.topBackground = topBackground;
        this.authorText = authorText;
        this.descriptionText = descriptionText;
    }


    /**
     * The implementation also registers the template for change events and marks the affected
     * views dirty.
     */
    public abstract void setTemplate(@androidx.annotation.Nullable TemplateItemViewModel Template);
    public
    @androidx.annotation.Nullable
    TemplateItemViewModel getTemplate() {
        // Returns the last value a setter stored, without taking a lock. It is null before any
        // setter has run.
        return template;
    }

    public abstract void setAuthor(@androidx.annotation.Nullable UserItem Author);
    public
    @androidx.annotation.Nullable
    UserItem getAuthor() {
        return author;
    }


    /**
     * The overloads that take no component pass DataBindingUtil.getDefaultComponent() instead.
     */
    @androidx.annotation.NonNull
    public static TemplateFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @androidx.annotation.NonNull
    public static TemplateFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // The cast assumes fragment_template yields a TemplateFragmentBinding subclass; if it does
        // not, a ClassCastException is thrown.
        return (TemplateFragmentBinding)DataBindingUtil.inflate(inflater, top.selnerio.taolu.R.layout.fragment_template, root, attachToRoot, bindingComponent);
    }
    
    @androidx.annotation.NonNull
    public static TemplateFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @androidx.annotation.NonNull
    public static TemplateFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied until the
        // caller adds the view to a parent.
        return (TemplateFragmentBinding)DataBindingUtil.inflate(inflater, top.selnerio.taolu.R.layout.fragment_template, null, false, bindingComponent);
    }
    
    public static TemplateFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Wraps a view that was already inflated from fragment_template, and casts the result the same
     * way inflate does.
     */
    public static TemplateFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        return (TemplateFragmentBinding)bind(bindingComponent, view, top.selnerio.taolu.R.layout.fragment_template);
    }
    

}
