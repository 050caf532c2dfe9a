/*
 * Declares the typed binding for the fragment_download_template layout: seven view fields, two
 * bindable variables and static factories that inflate or bind that layout. Callers supply a
 * DownloadTemplateViewModel2 through setTemplateDetail and a MessageActionsViewModel through
 * setTemplateAuthor. Both setters are abstract, so pushing their values into the views is left to
 * an implementing subclass, while the getters return the stored fields. The inflate overloads go
 * through DataBindingUtil with the layout id and cast the result. The bind overloads wrap a view
 * already inflated from the same layout.
 */
package top.selnerio.taolu.binding;

import android.support.v7.widget.RecyclerView;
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
import top.selnerio.taolu.model.template.DownloadTemplateViewModel2;
import top.selnerio.taolu.model.template.MessageActionsViewModel;

public abstract class DownloadTemplateBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView thumbnail;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final SimpleDraweeView authorAvatar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView countText;
    @Bindable
    protected MessageActionsViewModel mTemplateAuthor;
    @Bindable
    protected DownloadTemplateViewModel2 mTemplateDetail;

    /**
     * The view arguments are stored as given, and _localFieldCount tells the base class how many
     * observable slots to track.
     */
    protected DownloadTemplateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      SimpleDraweeView thumbnail, TextView nameText, TextView descriptionText, ImageView badgeImage,
                                      SimpleDraweeView authorAvatar, RecyclerView recyclerView, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.badgeImage = badgeImage;
        this.authorAvatar = authorAvatar;
        this.recyclerView = recyclerView;
        this.countText = countText;
    }

    /**
     * Abstract, so the implementing binding decides how a new detail model reaches the views.
     */
    public abstract void setTemplateDetail(@Nullable DownloadTemplateViewModel2 templateDetail);

    @Nullable
    public DownloadTemplateViewModel2 getTemplateDetail() {
        return mTemplateDetail;
    }

    public abstract void setTemplateAuthor(@Nullable MessageActionsViewModel templateAuthor);

    @Nullable
    public MessageActionsViewModel getTemplateAuthor() {
        return mTemplateAuthor;
    }

    @NonNull
    public static DownloadTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownloadTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only because DataBindingUtil picks the concrete binding class from this
        // layout id.
        return (DownloadTemplateBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_download_template, root, attachToRoot, component);
    }

    @NonNull
    public static DownloadTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownloadTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (DownloadTemplateBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_download_template, null, false, component);
    }

    public static DownloadTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DownloadTemplateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from fragment_download_template instead of inflating a new
        // one.
        return (DownloadTemplateBinding) bind(component, view, R.layout.fragment_download_template);
    }
}
