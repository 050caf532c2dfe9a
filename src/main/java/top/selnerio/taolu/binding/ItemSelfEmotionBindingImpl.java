/*
 * Keeps the item_self_emotion views in step with an observable SelfEmotionItem. setTemplate
 * registers the template in observable slot 0 and sets dirty bit 0x1, and later property changes
 * reach onChangeTemplate through onFieldChange, which maps each field id to its own bit.
 * executeBindings takes and clears the bits under the lock, reads only the getters whose masks
 * match and writes only the dependent views, so a one-property change touches few views. Seven
 * nested listener classes forward clicks from the views to the matching template methods.
 */
package top.selnerio.taolu.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.SelfEmotionItem;

public class ItemSelfEmotionBindingImpl extends ItemSelfEmotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    private OnClickListenerImpl mOnClickListener;
    /**
     * Each listener field is created the first time a template is bound and then reused on every
     * rebind, with only its template reference replaced.
     */
    private OnClickListenerImpl1 mOnClickListener1;
    private OnClickListenerImpl2 mOnClickListener2;
    private OnClickListenerImpl3 mOnClickListener3;
    private OnClickListenerImpl4 mOnClickListener4;
    private OnClickListenerImpl5 mOnClickListener5;
    private OnClickListenerImpl6 mOnClickListener6;

    public ItemSelfEmotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 12 views, indices 0 to 11, from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSelfEmotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observable slot for the template. Of the 12 views, indices 1, 6, 7, 5, 3 and
        // 2 become the base class's avatar, share icon, comment icon, title, image and
        // description; the rest are kept privately below.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags by which mapBindings located each view.
        this.mAvatar.setTag(null);
        this.mCommentIcon.setTag(null);
        this.mDescription.setTag(null);
        this.mImage.setTag(null);
        this.mShareIcon.setTag(null);
        this.mTitle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores the binding on the root so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask executeBindings tests (0x7f, 0x41, 0x43, 0x45,
                // 0x49, 0x51, 0x61), so this one bit refreshes every view and listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 126 is the template, the same id setTemplate reports through
        // notifyPropertyChanged. Other ids return false, and a value that is not a SelfEmotionItem
        // fails the cast.
        if (126 == variableId) {
            setTemplate((SelfEmotionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable top.selnerio.taolu.model.template.SelfEmotionItem template) {
        // Moves the slot-0 observer to the new template, so the old template's property changes
        // stop reaching onFieldChange and the new one's do. Null just clears the slot.
        updateRegistration(0, template);
        this.mTemplate = template;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the template re-reads all getters and rebinds
            // all views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's own properties that the template changed, then the
        // rebind is scheduled.
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists and holds the template; any other slot returns false, so no
                // rebind is scheduled.
                return onChangeTemplate((top.selnerio.taolu.model.template.SelfEmotionItem) object, fieldId);
        }
        return false;
    }
    // maps each observed property of the template to the dirty bit of the views it affects
    private boolean onChangeTemplate(top.selnerio.taolu.model.template.SelfEmotionItem Template, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as replacing the template, so every template-derived
            // view is refreshed.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            // Field id 5 sets 0x2, which only the 0x43 mask adds, so only the description text
            // color is re-read and re-applied.
            case 5 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            // For example, field id 78 sets 0x4. In executeBindings the 0x7f block runs but 0x41
            // is clear, so listeners, texts and image values are skipped. Only 0x45 matches, so
            // getDescriptionVisibility alone is read and the pass ends with just
            // mDescription.setVisibility.
            case 78 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            // Field id 65 sets 0x8, matched by 0x49, so the visibility shared by the share and
            // comment icons is refreshed.
            case 65 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            // Field id 159 sets 0x10, matched by 0x51, so only the footer mboundView8 visibility
            // is refreshed.
            case 159 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            // Field id 99 sets 0x20, matched by 0x61, so only mboundView10's visibility is
            // refreshed.
            case 99 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        // Any other field id returns false, so its change leaves the views as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass, instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0, and views receive those defaults when the template or
        // its creator is null. 0 passed to setVisibility is View.VISIBLE, and 0 passed to
        // setTextColor is a fully transparent color.
        java.lang.Object modelCreatorName = null;
        int modelImageHeight = 0;
        int modelImageWidth = 0;
        top.selnerio.taolu.model.user.UserEntity modelCreator = null;
        int modelDescriptionVisibility = 0;
        int modelCreatorVisibility = 0;
        top.selnerio.taolu.binding.ItemSelfEmotionBindingImpl.OnClickListenerImpl2 modelOnCreateTimeClickAndroidViewViewOnClickListener = null;
        int modelDeletedVisibility = 0;
        java.lang.String modelImageUrl = null;
        top.selnerio.taolu.binding.ItemSelfEmotionBindingImpl.OnClickListenerImpl5 modelOnClickAndroidViewViewOnClickListener = null;
        top.selnerio.taolu.binding.ItemSelfEmotionBindingImpl.OnClickListenerImpl1 modelOnAvatarClickAndroidViewViewOnClickListener = null;
        int modelFooterVisibility = 0;
        top.selnerio.taolu.model.template.SelfEmotionItem model = mTemplate;
        int modelIconsVisibility = 0;
        java.lang.String modelAvatarUrl = null;
        java.lang.String stringFormatTitleResourcesGetStringBeenDeletedModelCreatorName = null;
        top.selnerio.taolu.binding.ItemSelfEmotionBindingImpl.OnClickListenerImpl3 modelOnCreatorClickAndroidViewViewOnClickListener = null;
        java.lang.String modelDescription = null;
        int modelDescriptionColor = 0;
        top.selnerio.taolu.binding.ItemSelfEmotionBindingImpl.OnClickListenerImpl4 modelOnCommentClickAndroidViewViewOnClickListener = null;
        top.selnerio.taolu.binding.ItemSelfEmotionBindingImpl.OnClickListenerImpl modelOnShareClickAndroidViewViewOnClickListener = null;
        top.selnerio.taolu.binding.ItemSelfEmotionBindingImpl.OnClickListenerImpl6 modelOnCountClickAndroidViewViewOnClickListener = null;

        // 0x7f is the union of all seven bits, so no getter is read when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Runs only when the template was replaced or everything was invalidated;
                // listeners, texts, image size and URL and the creator are read only here.
                if ((dirtyFlags & 0x41L) != 0) {
                    // With a null template the listener variables stay null, so the views below
                    // get their click listeners removed.
                    if (model != null) {
                        // read model::onShareClick
                        modelOnShareClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setTemplate(model));
                        // read model::onAvatarClick
                        modelOnAvatarClickAndroidViewViewOnClickListener = (((mOnClickListener1 == null) ? (mOnClickListener1 = new OnClickListenerImpl1()) : mOnClickListener1).setTemplate(model));
                        // read model.description
                        modelDescription = model.getDescription();
                        // read model.deletedVisibility
                        modelDeletedVisibility = model.getDeletedVisibility();
                        // read model.image
                        modelImageUrl = model.getImage();
                        // read model.creator
                        modelCreator = model.getCreator();
                        // read model::onCreateTimeClick
                        modelOnCreateTimeClickAndroidViewViewOnClickListener = (((mOnClickListener2 == null) ? (mOnClickListener2 = new OnClickListenerImpl2()) : mOnClickListener2).setTemplate(model));
                        // read model::onCreatorClick
                        modelOnCreatorClickAndroidViewViewOnClickListener = (((mOnClickListener3 == null) ? (mOnClickListener3 = new OnClickListenerImpl3()) : mOnClickListener3).setTemplate(model));
                        // read model.imageWidth
                        modelImageWidth = model.getImageWidth();
                        // read model::onCommentClick
                        modelOnCommentClickAndroidViewViewOnClickListener = (((mOnClickListener4 == null) ? (mOnClickListener4 = new OnClickListenerImpl4()) : mOnClickListener4).setTemplate(model));
                        // read model.imageHeight
                        modelImageHeight = model.getImageHeight();
                        // read model::onClick
                        modelOnClickAndroidViewViewOnClickListener = (((mOnClickListener5 == null) ? (mOnClickListener5 = new OnClickListenerImpl5()) : mOnClickListener5).setTemplate(model));
                        // read model.avatarUrl
                        modelAvatarUrl = model.getAvatarUrl();
                        // read model::onCountClick
                        modelOnCountClickAndroidViewViewOnClickListener = (((mOnClickListener6 == null) ? (mOnClickListener6 = new OnClickListenerImpl6()) : mOnClickListener6).setTemplate(model));
                    }


                    // The creator name stays null when the template or its creator is null. The
                    // format below still runs with that null argument, using the been_deleted
                    // string from mTitle's resources.
                    if (modelCreator != null) {
                        // read model.creator.name
                        modelCreatorName = modelCreator.name;
                    }


                    // read String.format(been_deleted, model.creator.name)
                    stringFormatTitleResourcesGetStringBeenDeletedModelCreatorName = java.lang.String.format(this.mTitle.getResources().getString(R.string.been_deleted), modelCreatorName);
                }
                // Bit 0x4 (field id 78) or a 0x41 rebind: re-reads description visibility.
                if ((dirtyFlags & 0x45L) != 0) {

                        if (model != null) {
                            // read model::descriptionVisibility
                            modelDescriptionVisibility = model.getDescriptionVisibility();
                        }
                }
                // Bit 0x2 (field id 5) or a 0x41 rebind: re-reads description color.
                if ((dirtyFlags & 0x43L) != 0) {

                        if (model != null) {
                            // read model::descriptionColor
                            modelDescriptionColor = model.getDescriptionColor();
                        }
                }
                // Bit 0x8 (field id 65) or a 0x41 rebind: re-reads icon visibility.
                if ((dirtyFlags & 0x49L) != 0) {

                        if (model != null) {
                            // read model::iconsVisibility
                            modelIconsVisibility = model.getIconsVisibility();
                        }
                }
                // Bit 0x10 (field id 159): footer visibility.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (model != null) {
                            // read model::footerVisibility
                            modelFooterVisibility = model.getFooterVisibility();
                        }
                }
                // Bit 0x20 (field id 99): creator visibility.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (model != null) {
                            // read model::creatorVisibility
                            modelCreatorVisibility = model.getCreatorVisibility();
                        }
                }
        }
        // Applies everything read in the 0x41 block. mboundView4 shares deletedVisibility with
        // mTitle, so the title and that image view show or hide together.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mAvatar.setOnClickListener(modelOnAvatarClickAndroidViewViewOnClickListener);
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.mAvatar, modelAvatarUrl);
            this.mShareIcon.setOnClickListener(modelOnShareClickAndroidViewViewOnClickListener);
            this.mCommentIcon.setOnClickListener(modelOnCommentClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, stringFormatTitleResourcesGetStringBeenDeletedModelCreatorName);
            this.mTitle.setVisibility(modelDeletedVisibility);
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriHeight(this.mImage, modelImageHeight);
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriWidth((View) this.mImage, modelImageWidth);
            this.mImage.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
            top.selnerio.taolu.binding2.BindingAdapters.setAutoPlayImageUri(this.mImage, modelImageUrl);
            // mboundView10, mboundView11 and mboundView9 take the creator, create-time and count
            // listeners, while mImage above takes the template's general onClick.
            this.mboundView10.setOnClickListener(modelOnCreatorClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(modelOnCreateTimeClickAndroidViewViewOnClickListener);
            this.mboundView4.setVisibility(modelDeletedVisibility);
            this.mboundView9.setOnClickListener(modelOnCountClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDescription, modelDescription);
        }
        // Both icons take the same iconsVisibility value.
        if ((dirtyFlags & 0x49L) != 0) {

            this.mShareIcon.setVisibility(modelIconsVisibility);
            this.mCommentIcon.setVisibility(modelIconsVisibility);
        }
        // Only mboundView10 depends on creatorVisibility.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView10.setVisibility(modelCreatorVisibility);
        }
        // mboundView8, the LinearLayout, follows footerVisibility.
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView8.setVisibility(modelFooterVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.mDescription.setTextColor(modelDescriptionColor);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mDescription.setVisibility(modelDescriptionVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Template the click is forwarded to; it is replaced on each rebind instead of a new
         * listener being created.
         */
        private top.selnerio.taolu.model.template.SelfEmotionItem value;
        /**
         * Returns null for a null template, so a caller installs no listener rather than one
         * holding a null template; otherwise returns this listener for chaining into
         * setOnClickListener.
         */
        public OnClickListenerImpl setTemplate(top.selnerio.taolu.model.template.SelfEmotionItem value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the template's onShareClick; installed on mShareIcon.
            this.value.onShareClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onAvatarClick; installed on mAvatar.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.SelfEmotionItem value;
        public OnClickListenerImpl1 setTemplate(top.selnerio.taolu.model.template.SelfEmotionItem value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAvatarClick(arg0); 
        }
    }
    /**
     * Forwards to onCreateTimeClick; installed on mboundView11.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.SelfEmotionItem value;
        public OnClickListenerImpl2 setTemplate(top.selnerio.taolu.model.template.SelfEmotionItem value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCreateTimeClick(arg0); 
        }
    }
    /**
     * Forwards to onCreatorClick; installed on mboundView10.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.SelfEmotionItem value;
        public OnClickListenerImpl3 setTemplate(top.selnerio.taolu.model.template.SelfEmotionItem value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCreatorClick(arg0); 
        }
    }
    /**
     * Forwards to onCommentClick; installed on mCommentIcon.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.SelfEmotionItem value;
        public OnClickListenerImpl4 setTemplate(top.selnerio.taolu.model.template.SelfEmotionItem value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCommentClick(arg0); 
        }
    }
    /**
     * Forwards to the template's onClick; installed on mImage.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.SelfEmotionItem value;
        public OnClickListenerImpl5 setTemplate(top.selnerio.taolu.model.template.SelfEmotionItem value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Forwards to onCountClick; installed on mboundView9.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.SelfEmotionItem value;
        public OnClickListenerImpl6 setTemplate(top.selnerio.taolu.model.template.SelfEmotionItem value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCountClick(arg0); 
        }
    }
    // dirty flags: 0x1L template changed, 0x2L-0x20L single template properties, 0x40L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
