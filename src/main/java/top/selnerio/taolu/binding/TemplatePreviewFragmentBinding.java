/*
 * Holds the ten views of fragment_template_preview that the fragment uses directly, and the
 * PublishActionViewModel that drives the publish steps. The constructor takes the views in field
 * order. setViewState is abstract: the implementing binding stores the model in mViewState, and
 * getViewState only returns it. The four inflate overloads differ only in whether a parent and a
 * DataBindingComponent are given, with the default component used otherwise; the two bind
 * overloads wrap a view that already exists.
 */
package top.selnerio.taolu.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.studio.PublishActionViewModel;

/**
 * Holds the views of fragment_template_preview: the template played in preview, the buttons to
 * the cover, user info, music, background and publish steps, and the views used to render the
 * cover. The variable viewState gives the prompts of the publish steps.
 */
public abstract class TemplatePreviewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView backButton;
    @NonNull
    public final RecyclerView templateList;
    @NonNull
    public final TextView coversButton;
    @NonNull
    public final TextView createUserInfoButton;
    @NonNull
    public final TextView musicButton;
    @NonNull
    public final TextView bgiButton;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final RecyclerView previewList;
    @NonNull
    public final SimpleDraweeView previewDrawee;
    @NonNull
    public final SimpleDraweeView previewImage;
    /**
     * Null until setViewState runs; while it is null, the implementing binding sets null click
     * listeners on the views it drives.
     */
    @Bindable
    protected PublishActionViewModel mViewState;

    /**
     * There are two RecyclerViews and two SimpleDraweeViews here, so swapping templateList with
     * previewList, or previewDrawee with previewImage, would still compile but bind the wrong
     * view.
     */
    protected TemplatePreviewFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView backButton, RecyclerView templateList, TextView coversButton, TextView createUserInfoButton, TextView musicButton, TextView bgiButton, TextView submitButton, RecyclerView previewList, SimpleDraweeView previewDrawee, SimpleDraweeView previewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.templateList = templateList;
        this.coversButton = coversButton;
        this.createUserInfoButton = createUserInfoButton;
        this.musicButton = musicButton;
        this.bgiButton = bgiButton;
        this.submitButton = submitButton;
        this.previewList = previewList;
        this.previewDrawee = previewDrawee;
        this.previewImage = previewImage;
    }

    public abstract void setViewState(@Nullable PublishActionViewModel viewState);

    @Nullable
    public PublishActionViewModel getViewState() {
        return mViewState;
    }

    @NonNull
    public static TemplatePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplatePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil chooses the concrete binding for fragment_template_preview; the type
        // argument casts the result to this base type.
        return DataBindingUtil.<TemplatePreviewFragmentBinding>inflate(inflater, R.layout.fragment_template_preview, root, attachToRoot, component);
    }

    @NonNull
    public static TemplatePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplatePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the root comes back unattached and its layout_ attributes are ignored.
        return DataBindingUtil.<TemplatePreviewFragmentBinding>inflate(inflater, R.layout.fragment_template_preview, null, false, component);
    }

    public static TemplatePreviewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TemplatePreviewFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view is the root of fragment_template_preview.
        return (TemplatePreviewFragmentBinding) bind(component, view, R.layout.fragment_template_preview);
    }
}
