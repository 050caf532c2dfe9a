/*
 * Keeps the views of an emotion item row in step with an OthersEmotionItem. Data arrives through
 * setEmotion() or setVariable(), or through property-change callbacks that reach onFieldChange()
 * once the item is registered in observer slot 0. Each of these paths ORs bits into mDirtyFlags
 * and asks for a rebind. executeBindings() then takes and clears those bits under the object lock,
 * reads from the item only the values that the set bits call for, and writes them to the views.
 * Clicks go through seven small listener classes that are created once, kept in fields and pointed
 * at the current item on each full pass.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one OthersEmotionItem to the ten views of its layout. Each observable property of the item
 * owns one bit in mDirtyFlags, and executeBindings() rewrites only the views whose masks overlap the bits set
 * since the last pass.
 */
public class ItemTemplateImageBindingImpl extends OthersEmotionItemBinding  {

    /**
     * Passed to mapBindings() as null, so it has no included layouts and no id-only views to
     * resolve beyond the tagged ones.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mContainer;
    @androidx.annotation.NonNull
    private final LinearLayout mContentLayout;
    @androidx.annotation.NonNull
    private final TextView mTitleView;
    @androidx.annotation.NonNull
    private final TextView mSubtitleView;
    @androidx.annotation.NonNull
    private final TextView mCountView;
    // listeners
    private OnPrimaryClickListener mOnPrimaryClick;
    private OnSecondaryClickListener mOnSecondaryClick;
    private OnTagClickListener mOnTagClick;
    private OnCommentClickListener mOnCommentClick;
    private OnShareClickListener mOnShareClick;
    private OnLikeClickListener mOnLikeClick;
    private OnAvatarClickListener mOnAvatarClick;
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings() walks the views under root and returns a 10-slot array. The private
     * constructor splits that array between the superclass's public fields and this class's own
     * view fields.
     */
    public ItemTemplateImageBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 5 go to the superclass and slots 0 and 6 to 9 stay here. The 1 passed as
     * localFieldCount gives room for exactly one observed object, the item that setEmotion()
     * registers in slot 0.
     */
    private ItemTemplateImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once mapBindings() has used it to locate the view.
        this.avatar.setTag(null);
        this.likeIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.preview.setTag(null);
        this.mContainer = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[6];
        this.mContentLayout.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[7];
        this.mTitleView.setTag(null);
        this.mSubtitleView = (android.widget.TextView) bindings[8];
        this.mSubtitleView.setTag(null);
        this.mCountView = (android.widget.TextView) bindings[9];
        this.mCountView.setTag(null);
        this.label.setTag(null);
        // Links the root view to this binding, so a later bind() on the same root finds it.
        setRootTag(root);
        // Comes after every field is assigned, because it schedules the first pass that reads all
        // of them and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial -1 and any pending bits are
                // replaced by 0x40 alone. 0x40 is in every mask in executeBindings(), so the next pass rewrites
                // every view.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings() instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a change is still waiting for executeBindings(). The value is -1 before the constructor's
        // invalidateAll(), 0x40 after it, and 0 once a pass has run.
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
        // 126 is the only variable id this binding accepts. Any other id returns false, which
        // tells the caller that the variable was not set here.
        if (126 == variableId) {
            setEmotion((top.selnerio.taolu.model.template.OthersEmotionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmotion(@androidx.annotation.Nullable top.selnerio.taolu.model.template.OthersEmotionItem Emotion) {
        // Moves the observer in local slot 0 from the previous item to this one, so property
        // changes of the new item reach onFieldChange(). With null, the old registration is simply
        // dropped.
        updateRegistration(0, Emotion);
        this.emotion = Emotion;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings(), so assigning a new item, or
            // null, rewrites all views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 126 changed, and then the rebind is
        // requested.
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmotion((top.selnerio.taolu.model.template.OthersEmotionItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id of the item to its own dirty bit. Example: fieldId 65 sets 0x8. On the
     * next pass 0x8 & 0x49 is non-zero, so iconVisibility is read and applied to likeIcon and
     * shareIcon. 0x8 & 0x41 is zero, so the listeners, texts and images are left alone.
     */
    private boolean onChangeEmotion(top.selnerio.taolu.model.template.OthersEmotionItem Emotion, int fieldId) {
        // fieldId 0 marks the whole item as changed and gets 0x1, the same bit that setEmotion()
        // sets. Ids 5, 78, 65, 159 and 99 get 0x2, 0x4, 0x8, 0x10 and 0x20, in that order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unknown property id sets no bit and returns false, so the change is not reported as
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. A change that lands while the
        // views are being written then sets fresh bits for a later pass and is not lost to a late
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null or 0 and keep those values when the item is null. In that
        // case the views get null listeners, null text and URLs, visibility 0 (View.VISIBLE) and
        // text color 0 (fully transparent).
        int emotionLabelColor = 0;
        java.lang.String emotionLabelText = null;
        int emotionLabelVisibility = 0;
        java.lang.String emotionAvatarUrl = null;
        top.selnerio.taolu.binding.ItemTemplateImageBindingImpl.OnPrimaryClickListener androidDatabindingAddressOnPrimaryClickClickItemTemplateImageBindingImplAndroidDatabindingAddress0 = null;
        int emotionSubtitleVisibility = 0;
        java.lang.String emotionDescription = null;
        int emotionCommentCount = 0;
        int emotionPraiseCount = 0;
        int emotionIconVisibility = 0;
        int emotionContentVisibility = 0;
        top.selnerio.taolu.binding.ItemTemplateImageBindingImpl.OnSecondaryClickListener androidDatabindingAddressOnSecondaryClickClickItemTemplateImageBindingImplAndroidDatabindingAddress1 = null;
        top.selnerio.taolu.binding.ItemTemplateImageBindingImpl.OnTagClickListener androidDatabindingAddressOnTagClickClickItemTemplateImageBindingImplAndroidDatabindingAddress2 = null;
        top.selnerio.taolu.binding.ItemTemplateImageBindingImpl.OnCommentClickListener androidDatabindingAddressOnCommentClickClickItemTemplateImageBindingImplAndroidDatabindingAddress3 = null;
        top.selnerio.taolu.binding.ItemTemplateImageBindingImpl.OnAvatarClickListener androidDatabindingAddressOnAvatarClickClickItemTemplateImageBindingImplAndroidDatabindingAddress4 = null;
        top.selnerio.taolu.binding.ItemTemplateImageBindingImpl.OnShareClickListener androidDatabindingAddressOnShareClickClickItemTemplateImageBindingImplAndroidDatabindingAddress5 = null;
        top.selnerio.taolu.model.template.OthersEmotionItem emotion = this.emotion;
        top.selnerio.taolu.binding.ItemTemplateImageBindingImpl.OnLikeClickListener androidDatabindingAddressOnLikeClickClickItemTemplateImageBindingImplAndroidDatabindingAddress6 = null;

        // 0x7f covers all seven bits: the six property bits plus the 0x40 full-refresh bit. If
        // none of them is set, no getter is called and none of the blocks below run.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x41 means the whole item was replaced or everything was invalidated. Only then are
            // the texts, counts, URLs and listener stubs read, because no single-property bit
            // feeds them.
            if (((dirtyFlags & 0x41L) != 0) && (emotion != null)) {
                    // read emotion.onPrimaryClick
                    if (this.mOnPrimaryClick == null) {
                        this.mOnPrimaryClick = new OnPrimaryClickListener();
                    }
                    androidDatabindingAddressOnPrimaryClickClickItemTemplateImageBindingImplAndroidDatabindingAddress0 = this.mOnPrimaryClick.bind(emotion);
                if (emotion != null) {
                    // read emotion.labelText
                    emotionLabelText = emotion.getLabelText();
                    // read emotion.description
                    emotionDescription = emotion.getDescription();
                    // read emotion.onSecondaryClick
                    if (this.mOnSecondaryClick == null) {
                        this.mOnSecondaryClick = new OnSecondaryClickListener();
                    }
                    androidDatabindingAddressOnSecondaryClickClickItemTemplateImageBindingImplAndroidDatabindingAddress1 = this.mOnSecondaryClick.bind(emotion);
                    // read emotion.onTagClick
                    if (this.mOnTagClick == null) {
                        this.mOnTagClick = new OnTagClickListener();
                    }
                    androidDatabindingAddressOnTagClickClickItemTemplateImageBindingImplAndroidDatabindingAddress2 = this.mOnTagClick.bind(emotion);
                    // read emotion.commentCount
                    emotionCommentCount = emotion.getCommentCount();
                    // read emotion.onCommentClick
                    if (this.mOnCommentClick == null) {
                        this.mOnCommentClick = new OnCommentClickListener();
                    }
                    androidDatabindingAddressOnCommentClickClickItemTemplateImageBindingImplAndroidDatabindingAddress3 = this.mOnCommentClick.bind(emotion);
                    // read emotion.praiseCount
                    emotionPraiseCount = emotion.getPraiseCount();
                    // read emotion.onShareClick
                    if (this.mOnShareClick == null) {
                        this.mOnShareClick = new OnShareClickListener();
                    }
                    androidDatabindingAddressOnShareClickClickItemTemplateImageBindingImplAndroidDatabindingAddress5 = this.mOnShareClick.bind(emotion);
                    // read emotion.onLikeClick
                    if (this.mOnLikeClick == null) {
                        this.mOnLikeClick = new OnLikeClickListener();
                    }
                    androidDatabindingAddressOnLikeClickClickItemTemplateImageBindingImplAndroidDatabindingAddress6 = this.mOnLikeClick.bind(emotion);
                    // read emotion.avatarUrl
                    emotionAvatarUrl = emotion.getAvatarUrl();
                    // read emotion.onAvatarClick
                    if (this.mOnAvatarClick == null) {
                        this.mOnAvatarClick = new OnAvatarClickListener();
                    }
                    androidDatabindingAddressOnAvatarClickClickItemTemplateImageBindingImplAndroidDatabindingAddress4 = this.mOnAvatarClick.bind(emotion);
                }
            }
            // Each of these blocks pairs one property bit with 0x41. Here 0x45 reads
            // labelVisibility when bit 0x4 alone arrived, and also on any full refresh.
            if (((dirtyFlags & 0x45L) != 0) && (emotion != null)) {
                // read emotion.labelVisibility
                emotionLabelVisibility = emotion.getLabelVisibility();
            }
            if (((dirtyFlags & 0x43L) != 0) && (emotion != null)) {
                // read emotion.labelColor
                emotionLabelColor = emotion.getLabelColor();
            }
            if (((dirtyFlags & 0x49L) != 0) && (emotion != null)) {
                // read emotion.iconVisibility
                emotionIconVisibility = emotion.getIconVisibility();
            }
            if (((dirtyFlags & 0x51L) != 0) && (emotion != null)) {
                // read emotion.contentVisibility
                emotionContentVisibility = emotion.getContentVisibility();
            }
            if (((dirtyFlags & 0x61L) != 0) && (emotion != null)) {
                // read emotion.subtitleVisibility
                emotionSubtitleVisibility = emotion.getSubtitleVisibility();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // Writes every value gathered under 0x41 in one go. When the item is null the listener
            // locals are still null, so each view's click listener is removed.
            this.avatar.setOnClickListener(androidDatabindingAddressOnShareClickClickItemTemplateImageBindingImplAndroidDatabindingAddress5);
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.avatar, emotionAvatarUrl);
            this.likeIcon.setOnClickListener(androidDatabindingAddressOnPrimaryClickClickItemTemplateImageBindingImplAndroidDatabindingAddress0);
            this.shareIcon.setOnClickListener(androidDatabindingAddressOnCommentClickClickItemTemplateImageBindingImplAndroidDatabindingAddress3);
            top.selnerio.taolu.binding2.BindingAdapters.setLayoutWidth(this.preview, emotionPraiseCount);
            top.selnerio.taolu.binding2.BindingAdapters.setLayoutHeight(this.preview, emotionCommentCount);
            this.preview.setOnClickListener(androidDatabindingAddressOnLikeClickClickItemTemplateImageBindingImplAndroidDatabindingAddress6);
            top.selnerio.taolu.binding2.BindingAdapters.setAutoPlayImageUri(this.preview, emotionDescription);
            this.mTitleView.setOnClickListener(androidDatabindingAddressOnAvatarClickClickItemTemplateImageBindingImplAndroidDatabindingAddress4);
            this.mSubtitleView.setOnClickListener(androidDatabindingAddressOnTagClickClickItemTemplateImageBindingImplAndroidDatabindingAddress2);
            this.mCountView.setOnClickListener(androidDatabindingAddressOnSecondaryClickClickItemTemplateImageBindingImplAndroidDatabindingAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, emotionLabelText);
        }
        // Each remaining block applies one property's value under the same mask that read it. A
        // change to one property therefore never rewrites views that only another property feeds.
        if ((dirtyFlags & 0x49L) != 0) {

            this.likeIcon.setVisibility(emotionIconVisibility);
            this.shareIcon.setVisibility(emotionIconVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mContentLayout.setVisibility(emotionContentVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mSubtitleView.setVisibility(emotionSubtitleVisibility);
        }
        // Label color and label visibility have separate bits, so a color change leaves the
        // label's visibility untouched, and a visibility change leaves its color untouched.
        if ((dirtyFlags & 0x43L) != 0) {

            this.label.setTextColor(emotionLabelColor);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.label.setVisibility(emotionLabelVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnPrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * The item that the next click is forwarded to. It is replaced on every full pass that has
         * a non-null item.
         */
        private top.selnerio.taolu.model.template.OthersEmotionItem mItem;

        /**
         * Stores the item and returns the listener to install on a view.
         */
        public OnPrimaryClickListener bind(top.selnerio.taolu.model.template.OthersEmotionItem value) {
            this.mItem = value;
            // Returning null for a null item gives setOnClickListener() null, which clears the
            // handler. The stub itself stays in its field for reuse.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, together with the clicked view, to the item stored by the last
            // bind().
            this.mItem.onPrimaryClick(arg0);
        }
    }
    /**
     * Same pattern as the primary stub, forwarding to onSecondaryClick().
     */
    public static class OnSecondaryClickListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.OthersEmotionItem mItem;

        public OnSecondaryClickListener bind(top.selnerio.taolu.model.template.OthersEmotionItem value) {
            this.mItem = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mItem.onSecondaryClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onTagClick().
     */
    public static class OnTagClickListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.OthersEmotionItem mItem;

        public OnTagClickListener bind(top.selnerio.taolu.model.template.OthersEmotionItem value) {
            this.mItem = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mItem.onTagClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onCommentClick().
     */
    public static class OnCommentClickListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.OthersEmotionItem mItem;

        public OnCommentClickListener bind(top.selnerio.taolu.model.template.OthersEmotionItem value) {
            this.mItem = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mItem.onCommentClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onShareClick().
     */
    public static class OnShareClickListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.OthersEmotionItem mItem;

        public OnShareClickListener bind(top.selnerio.taolu.model.template.OthersEmotionItem value) {
            this.mItem = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mItem.onShareClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onLikeClick().
     */
    public static class OnLikeClickListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.OthersEmotionItem mItem;

        public OnLikeClickListener bind(top.selnerio.taolu.model.template.OthersEmotionItem value) {
            this.mItem = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mItem.onLikeClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onAvatarClick().
     */
    public static class OnAvatarClickListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.OthersEmotionItem mItem;

        public OnAvatarClickListener bind(top.selnerio.taolu.model.template.OthersEmotionItem value) {
            this.mItem = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mItem.onAvatarClick(arg0);
        }
    }
}
