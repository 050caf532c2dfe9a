/*
 * Binds the template detail screen. A TemplateItemViewModel supplies titles, counts, an icon,
 * visibilities and five click handlers, and a UserItem supplies author text, an image URI and two
 * visibilities. setTemplate registers the template for change events, so a change to one of its
 * properties reaches onChangeTemplate, which sets a single dirty bit. setAuthor only sets a bit,
 * because the author is not observed. executeBindings takes a copy of the bits, reads only the
 * values whose mask matches and pushes them to the views, and every mask includes the
 * invalidateAll bit 0x800.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding2.BindingAdapters;
import top.selnerio.taolu.model.template.TemplateItemViewModel;
import top.selnerio.taolu.model.template.UserItem;
import top.selnerio.taolu.ui.views.FreezeRecyclerView;

public class TemplateDetailBinding2 extends TemplateFragmentBinding   {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id take slots 15 to 23, after the tagged views in slots 1 to 14. Slot 0
        // is the root, so the mapBindings size of 24 must exceed 23.
        sViewsWithIds.put(R.id.top_bg, 15);
        sViewsWithIds.put(R.id.bgi, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.image_detail, 18);
        sViewsWithIds.put(R.id.tap_view, 19);
        sViewsWithIds.put(R.id.btn_share, 20);
        sViewsWithIds.put(R.id.btn_comment, 21);
        sViewsWithIds.put(R.id.icon_follow_succ, 22);
        sViewsWithIds.put(R.id.progress_circular, 23);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Views that have bindings but no field in TemplateFragmentBinding are kept here as private
     * fields and assigned in the constructor.
     */
    @androidx.annotation.NonNull
    private final ImageView verifiedIcon;
    @androidx.annotation.NonNull
    private final TextView usedCountText;
    @androidx.annotation.NonNull
    private final ImageView ribbonIcon;
    @androidx.annotation.NonNull
    private final TextView likeCountText;
    @androidx.annotation.NonNull
    private final TextView commentCountText;
    @androidx.annotation.NonNull
    private final TextView shareCountText;
    // listeners
    private TemplateDetailFirstClickListener firstClickListener;
    private TemplateDetailSecondClickListener secondClickListener;
    private TemplateDetailThirdClickListener thirdClickListener;
    private TemplateDetailFourthClickListener fourthClickListener;
    private TemplateDetailFifthClickListener fifthClickListener;

    /**
     * mapBindings walks the root once and fills 24 slots from layout tags and sViewsWithIds. The
     * private constructor then casts each slot to its view type.
     */
    public TemplateDetailBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TemplateDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which setTemplate fills through updateRegistration. Each
        // cast must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (SimpleDraweeView) bindings[12]
            , (SimpleDraweeView) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[21]
            , (ImageView) bindings[13]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[20]
            , (ImageView) bindings[22]
            , (SimpleDraweeView) bindings[18]
            , (ContentLoadingProgressBar) bindings[23]
            , (FreezeRecyclerView) bindings[17]
            , (View) bindings[19]
            , (TextView) bindings[2]
            , (View) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each tagged view.
        this.coverImage.setTag(null);
        this.likeButton.setTag(null);
        this.detailBackground.setTag(null);
        this.followButton.setTag(null);
        this.moreButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The views held only by this class come from the tagged slots 11, 14, 3, 5, 6 and 8.
        this.verifiedIcon = (ImageView) bindings[11];
        this.verifiedIcon.setTag(null);
        this.usedCountText = (TextView) bindings[14];
        this.usedCountText.setTag(null);
        this.ribbonIcon = (ImageView) bindings[3];
        this.ribbonIcon.setTag(null);
        this.likeCountText = (TextView) bindings[5];
        this.likeCountText.setTag(null);
        this.commentCountText = (TextView) bindings[6];
        this.commentCountText.setTag(null);
        this.shareCountText = (TextView) bindings[8];
        this.shareCountText.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Sets only 0x800, which every block in executeBindings tests. The first pass therefore
        // reads whatever template and author have been set, or falls back to the defaults if none
        // has.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 181 and 45 are the only ones handled; any other id returns false.
        if (181 == variableId) {
            setAuthor((UserItem) variable);
        }
        else if (45 == variableId) {
            setTemplate((TemplateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthor(@androidx.annotation.Nullable UserItem Author) {
        // The author is never passed to updateRegistration, so property changes inside it go
        // unseen. Calling setAuthor again is the only way to refresh the author views.
        this.author = Author;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setTemplate(@androidx.annotation.Nullable TemplateItemViewModel Template) {
        // Registering slot 0 routes the new template's property changes into onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Template);
        this.template = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        // Bit 0x1 is part of every template mask, so a new template refreshes every
        // template-driven view and listener.
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the template, is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTemplate((TemplateItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to one dirty bit so that executeBindings touches only the affected
     * views. Id 0 stands for a whole-object change and sets 0x1, which every template mask
     * includes. Example: id 175 sets 0x4, and only the 0x805 mask tests that bit, so only
     * titleText is refreshed. Ids not listed here return false and set no bit.
     */
    private boolean onChangeTemplate(TemplateItemViewModel template, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and schedule another pass. The locals below start at null, 0 or false,
        // and those defaults are what reach the views when the source object is null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so the whole pass works from the same author and
        // template.
        UserItem author = this.author;
        boolean authorIsEditable = false;
        String stringFormatAuthorAvatarUrl = null;
        boolean authorIsVerified = false;
        String authorAvatarUrl = null;
        TemplateItemViewModel template = this.template;
        TemplateDetailFirstClickListener templateOnClickAndroidViewViewOnClickListener = null;
        int templateReplyVisibility = 0;
        int templateListenerVisibility = 0;
        String templateCommentCount = null;
        String templateShareCount = null;
        String templateUsedCountString = null;
        TemplateDetailSecondClickListener templateOnClickAndroidViewViewOnClickListener1 = null;
        String templateAuthor = null;
        int templateLikeIcon = 0;
        int templateVisibility2 = 0;
        String templateTitle = null;
        String templateLikeCount = null;
        int authorVisibility2 = 0;
        int authorVisibility = 0;
        String authorNameFormat = null;
        TemplateDetailThirdClickListener templateOnClickAndroidViewViewOnClickListener2 = null;
        String templateViewCount = null;
        int templateVisibility4 = 0;
        TemplateDetailFourthClickListener templateOnClickAndroidViewViewOnClickListener3 = null;
        String authorDescription = null;
        TemplateDetailFifthClickListener templateOnClickAndroidViewViewOnClickListener4 = null;

        // Author block, mask 0x802, run after setAuthor or invalidateAll. With a null author both
        // booleans stay false, so both visibilities become GONE and String.format receives a null
        // argument. authorText shows the author_name resource string formatted with avatarUrl.
        if ((dirtyFlags & 0x802L) != 0) {


            if (((dirtyFlags & 0x802L) != 0) && (author != null)) {
                // read author.avatarUrl
                authorAvatarUrl = author.getAvatarUrl();
                // read author.description
                authorDescription = author.getDescription();
                // read author.editable
                authorIsEditable = author.isEditable();
                // read author.verified
                authorIsVerified = author.isVerified();
            }
            if ((dirtyFlags & 0x802L) != 0) {
                if(authorIsEditable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x802L) != 0) {
                if(authorIsVerified) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read @string/author_name
                authorNameFormat = this.authorText.getResources().getString(R.string.author_name);
                // read String.format(@string/author_name, author.avatarUrl)
                stringFormatAuthorAvatarUrl = String.format(authorNameFormat, authorAvatarUrl);


                // read author.editable ? View.VISIBLE : View.GONE
                authorVisibility = ((authorIsEditable) ? (View.VISIBLE) : (View.GONE));
                // read author.verified ? View.VISIBLE : View.GONE
                authorVisibility2 = ((authorIsVerified) ? (View.VISIBLE) : (View.GONE));
        }
        // The listeners and the reply and listener visibilities sit under 0x801 only. They refresh
        // on setTemplate, a whole-object change (id 0) or invalidateAll, but never on a
        // single-property change.
        if ((dirtyFlags & 0x801L) != 0) {



                if (template != null) {
                    // read template::onBackClick
                    if (firstClickListener == null) {
                        firstClickListener = new TemplateDetailFirstClickListener();
                    }
                    // Listener objects are created once and reused. When the template is null the
                    // locals stay null and the views below lose their click listeners.
                    templateOnClickAndroidViewViewOnClickListener = firstClickListener.setModel(template);
                    // read template.replyVisibility
                    templateReplyVisibility = template.getReplyVisibility();
                    // read template.listenerVisibility
                    templateListenerVisibility = template.getListenerVisibility();
                    // read template::onAuthorClick
                    if (secondClickListener == null) {
                        secondClickListener = new TemplateDetailSecondClickListener();
                    }
                    templateOnClickAndroidViewViewOnClickListener1 = secondClickListener.setModel(template);
                    // read template::onCommentClick
                    if (thirdClickListener == null) {
                        thirdClickListener = new TemplateDetailThirdClickListener();
                    }
                    templateOnClickAndroidViewViewOnClickListener2 = thirdClickListener.setModel(template);
                    // read template::onLikeClick
                    if (fourthClickListener == null) {
                        fourthClickListener = new TemplateDetailFourthClickListener();
                    }
                    templateOnClickAndroidViewViewOnClickListener3 = fourthClickListener.setModel(template);
                    // read template::onItemClick
                    if (fifthClickListener == null) {
                        fifthClickListener = new TemplateDetailFifthClickListener();
                    }
                    templateOnClickAndroidViewViewOnClickListener4 = fifthClickListener.setModel(template);
                }
        }
        // Each single-property block below follows one pattern: the mask is 0x800 plus 0x1 plus
        // that property's own bit. With a null template the value stays null or 0.
        if ((dirtyFlags & 0x811L) != 0) {


                if (template != null) {
                    // read template.shareCount
                    templateShareCount = template.getShareCount();
                }
        }
        if ((dirtyFlags & 0x881L) != 0) {


                if (template != null) {
                    // read template.likeCount
                    templateLikeCount = template.getLikeCount();
                }
        }
        // This block always formats the used-count text when it runs. With a null template,
        // viewCount stays null and is still passed to String.format.
        if ((dirtyFlags & 0xc01L) != 0) {


                if (template != null) {
                    // read template.viewCount
                    templateViewCount = template.getViewCount();
                }
                // read @string/template_used_count
                templateUsedCountString = this.usedCountText.getResources().getString(R.string.template_used_count);
                // read String.format(@string/template_used_count, template.viewCount)
                templateUsedCountString = String.format(templateUsedCountString, templateViewCount);
        }
        // expandIcon is used as a visibility value for ribbonIcon.
        if ((dirtyFlags & 0x809L) != 0) {


                if (template != null) {
                    // read template.expandIcon
                    templateVisibility4 = template.getExpandIcon();
                }
        }
        if ((dirtyFlags & 0x901L) != 0) {


                if (template != null) {
                    // read template.author
                    templateAuthor = template.getAuthor();
                }
        }
        if ((dirtyFlags & 0xa01L) != 0) {


                if (template != null) {
                    // read template.authorVisibility
                    templateVisibility2 = template.getAuthorVisibility();
                }
        }
        if ((dirtyFlags & 0x805L) != 0) {


                if (template != null) {
                    // read template.title
                    templateTitle = template.getTitle();
                }
        }
        if ((dirtyFlags & 0x841L) != 0) {


                if (template != null) {
                    // read template.likeIcon
                    templateLikeIcon = template.getLikeIcon();
                }
        }
        if ((dirtyFlags & 0x821L) != 0) {


                if (template != null) {
                    // read template.commentCount
                    templateCommentCount = template.getCommentCount();
                }
        }
        // coverImage calls onAuthorClick, likeButton calls onBackClick, followButton calls
        // onLikeClick, moreButton calls onItemClick and usedCountText calls onCommentClick.
        // likeButton and moreButton also take the reply and listener visibilities.
        if ((dirtyFlags & 0x801L) != 0) {
            this.coverImage.setOnClickListener(templateOnClickAndroidViewViewOnClickListener1);
            this.likeButton.setOnClickListener(templateOnClickAndroidViewViewOnClickListener);
            this.likeButton.setVisibility(templateReplyVisibility);
            this.followButton.setOnClickListener(templateOnClickAndroidViewViewOnClickListener3);
            this.moreButton.setOnClickListener(templateOnClickAndroidViewViewOnClickListener4);
            this.moreButton.setVisibility(templateListenerVisibility);
            this.usedCountText.setOnClickListener(templateOnClickAndroidViewViewOnClickListener2);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // The author description is the image URI for coverImage. detailBackground is visible
            // only when the author is editable, and verifiedIcon only when the author is verified.
            BindingAdapters.setImageUriString(this.coverImage, authorDescription);
            this.detailBackground.setVisibility(authorVisibility);
            this.verifiedIcon.setVisibility(authorVisibility2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, stringFormatAuthorAvatarUrl);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // likeIcon is passed as a drawable resource id to set the followButton image.
            BindingAdapters.setImageRes(this.followButton, templateLikeIcon);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedCountText, templateUsedCountString);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            this.ribbonIcon.setVisibility(templateVisibility4);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareCountText, templateShareCount);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, templateCommentCount);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, templateLikeCount);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, templateTitle);
        }
        // descriptionText takes its text from template.author (bit 0x100) and its visibility from
        // authorVisibility (bit 0x200), so either can change on its own.
        if ((dirtyFlags & 0x901L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, templateAuthor);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.descriptionText.setVisibility(templateVisibility2);
        }
    }
    // Listener Stub Implementations
    public static class TemplateDetailFirstClickListener implements View.OnClickListener{
        private TemplateItemViewModel model;

        public TemplateDetailFirstClickListener setModel(TemplateItemViewModel model) {
            this.model = model;
            // Returns null for a null model so no listener is attached, which lets onClick rely on
            // a non-null model.
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onBackClick(arg0);
        }
    }
    public static class TemplateDetailSecondClickListener implements View.OnClickListener{
        private TemplateItemViewModel model;

        /**
         * Follows the same null rule as the first listener and forwards clicks to onAuthorClick.
         */
        public TemplateDetailSecondClickListener setModel(TemplateItemViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onAuthorClick(arg0);
        }
    }
    public static class TemplateDetailThirdClickListener implements View.OnClickListener{
        private TemplateItemViewModel model;

        public TemplateDetailThirdClickListener setModel(TemplateItemViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onCommentClick(arg0);
        }
    }
    public static class TemplateDetailFourthClickListener implements View.OnClickListener{
        private TemplateItemViewModel model;

        public TemplateDetailFourthClickListener setModel(TemplateItemViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onLikeClick(arg0);
        }
    }
    public static class TemplateDetailFifthClickListener implements View.OnClickListener{
        private TemplateItemViewModel model;

        public TemplateDetailFifthClickListener setModel(TemplateItemViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onItemClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
