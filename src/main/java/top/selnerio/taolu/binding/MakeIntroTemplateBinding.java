/*
 * Declares typed references to the views of the fragment_make_intro_template layout, a bindable
 * MakeTemplateViewModel, and static factories that inflate or bind that layout. The protected
 * constructor takes the root plus one argument per view in a fixed order and stores each in the
 * field of the same name, so a subclass must pass the views in exactly that order. Factories
 * without a component argument fill in DataBindingUtil's default component and delegate. Every
 * path ends in a cast that needs the layout to be mapped to a subclass of this type.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;

public abstract class MakeIntroTemplateBinding extends ViewDataBinding {
    /**
     * Named mViewModel, not viewModel as in the other bindings here. getViewModel returns it, and
     * it is null until something writes it.
     */
    @androidx.databinding.Bindable
    protected top.selnerio.taolu.model.template.MakeTemplateViewModel mViewModel;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView tagText;
    @androidx.annotation.NonNull
    public final TextView priceText;
    @androidx.annotation.NonNull
    public final TextView countText;
    @androidx.annotation.NonNull
    public final TextView timeText;
    @androidx.annotation.NonNull
    public final TextView authorText;
    @androidx.annotation.NonNull
    public final TextView likeText;
    @androidx.annotation.NonNull
    public final TextView commentText;
    @androidx.annotation.NonNull
    public final TextView shareText;
    @androidx.annotation.NonNull
    public final TextView moreText;
    /**
     * These fields are Fresco SimpleDraweeView instances rather than plain ImageView, unlike the
     * four icon fields below.
     */
    @androidx.annotation.NonNull
    public final SimpleDraweeView coverImage;
    @androidx.annotation.NonNull
    public final SimpleDraweeView avatarImage;
    @androidx.annotation.NonNull
    public final SimpleDraweeView previewImage;
    @androidx.annotation.NonNull
    public final SimpleDraweeView thumbnailImage;
    @androidx.annotation.NonNull
    public final ImageView iconImageA;
    @androidx.annotation.NonNull
    public final ImageView iconImageB;
    @androidx.annotation.NonNull
    public final ImageView iconImageC;
    @androidx.annotation.NonNull
    public final ImageView iconImageD;
    @androidx.annotation.NonNull
    public final SimpleDraweeView photoImageA;
    @androidx.annotation.NonNull
    public final SimpleDraweeView photoImageB;
    @androidx.annotation.NonNull
    public final SimpleDraweeView photoImageC;
    @androidx.annotation.NonNull
    public final SimpleDraweeView photoImageD;
    /**
     * The only container field besides the root, so callers can reach the group as a whole as well
     * as its children.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout infoLayout;
    @androidx.annotation.NonNull
    public final SimpleDraweeView badgeImage;
    @androidx.annotation.NonNull
    public final TextView labelText;
    @androidx.annotation.NonNull
    public final TextView hintText;
    @androidx.annotation.NonNull
    public final TextView footerText;
    @androidx.annotation.NonNull
    public final TextView summaryText;
    /**
     * One of the two list views in the layout. This class exposes them but attaches nothing to
     * them.
     */
    @androidx.annotation.NonNull
    public final RecyclerView templateList;
    @androidx.annotation.NonNull
    public final EditText inputEdit;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final RecyclerView secondList;
    @androidx.annotation.NonNull
    public final TextView captionText;
    /**
     * The parameter order is the contract with the subclass. Each view is assigned to the field of
     * the same name, and swapping two arguments of the same type, such as two TextViews, would
     * compile but bind the wrong view.
     */
    protected MakeIntroTemplateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleText
        , TextView subtitleText
        , TextView tagText
        , TextView priceText
        , TextView countText
        , TextView timeText
        , TextView authorText
        , TextView likeText
        , TextView commentText
        , TextView shareText
        , TextView moreText
        , SimpleDraweeView coverImage
        , SimpleDraweeView avatarImage
        , SimpleDraweeView previewImage
        , SimpleDraweeView thumbnailImage
        , ImageView iconImageA
        , ImageView iconImageB
        , ImageView iconImageC
        , ImageView iconImageD
        , SimpleDraweeView photoImageA
        , SimpleDraweeView photoImageB
        , SimpleDraweeView photoImageC
        , SimpleDraweeView photoImageD
        , ConstraintLayout infoLayout
        , SimpleDraweeView badgeImage
        , TextView labelText
        , TextView hintText
        , TextView footerText
        , TextView summaryText
        , RecyclerView templateList
        , EditText inputEdit
        , View divider
        , RecyclerView secondList
        , TextView captionText
    ) {
        // localFieldCount is handed to ViewDataBinding unchanged; it sizes the slots a subclass
        // can observe.
        super(bindingComponent, root, localFieldCount);
        // Each view is assigned once. The fields are final and public, so callers can reach them
        // but not replace them.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.priceText = priceText;
        this.countText = countText;
        this.timeText = timeText;
        this.authorText = authorText;
        this.likeText = likeText;
        this.commentText = commentText;
        this.shareText = shareText;
        this.moreText = moreText;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.previewImage = previewImage;
        this.thumbnailImage = thumbnailImage;
        this.iconImageA = iconImageA;
        this.iconImageB = iconImageB;
        this.iconImageC = iconImageC;
        this.iconImageD = iconImageD;
        this.photoImageA = photoImageA;
        this.photoImageB = photoImageB;
        this.photoImageC = photoImageC;
        this.photoImageD = photoImageD;
        this.infoLayout = infoLayout;
        this.badgeImage = badgeImage;
        this.labelText = labelText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.summaryText = summaryText;
        this.templateList = templateList;
        this.inputEdit = inputEdit;
        this.divider = divider;
        this.secondList = secondList;
        this.captionText = captionText;
    }
    /**
     * Abstract, so the model can only be set through a subclass; a null argument is allowed by the
     * annotation.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable top.selnerio.taolu.model.template.MakeTemplateViewModel viewModel);
    /**
     * May return null before any model is set.
     */
    @androidx.annotation.Nullable
    public top.selnerio.taolu.model.template.MakeTemplateViewModel getViewModel() {
        return mViewModel;
    }
    @androidx.annotation.NonNull
    public static MakeIntroTemplateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MakeIntroTemplateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_make_intro_template under root, attaching only when attachToRoot is
        // true. The cast needs that layout mapped to a MakeIntroTemplateBinding subclass, or it
        // throws ClassCastException.
        return (MakeIntroTemplateBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_make_intro_template, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static MakeIntroTemplateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MakeIntroTemplateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return (MakeIntroTemplateBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_make_intro_template, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static MakeIntroTemplateBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MakeIntroTemplateBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Looks up or builds the binding for that view against fragment_make_intro_template; the
        // same cast precondition as inflate applies.
        return (MakeIntroTemplateBinding)bind(bindingComponent, view, R.layout.fragment_make_intro_template);
    }
}
