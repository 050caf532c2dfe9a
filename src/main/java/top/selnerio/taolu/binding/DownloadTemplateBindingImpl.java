/*
 * Connects two view models to the download template screen and rewrites its views from them.
 * Setting either variable stores it, registers an observer on it in its own slot and sets its
 * dirty bit; a property change of a registered model sets the same bit through onFieldChange.
 * executeBindings then copies and clears the bits, reads every getter of each dirty model into
 * locals, and writes texts, enabled states, visibilities, placement, background and click
 * listeners only for the views tied to a dirty bit. Click listeners are small reusable stubs that
 * forward the clicked view to a method of the current model.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.DownloadTemplateViewModel2;
import top.selnerio.taolu.model.template.MessageActionsViewModel;

/**
 * Binds the two variables of fragment_download_template. templateDetail gives the download
 * buttons of the wallpaper and the avatar and the description (the background, on the thumbnail);
 * templateAuthor gives the menu of a tapped message (copy, download, forward, open WeChat) and its
 * place beside the message.
 */
public class DownloadTemplateBindingImpl extends DownloadTemplateBinding {

    /**
     * The layout includes no other layouts, so nothing is mapped from includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only three views are found by id; mapBindings fills the other slots of the fifteen from
        // the layout's own binding tags, with slot 0 as the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 3);
        sViewsWithIds.put(R.id.image_detail, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * These views are held only by this class and are written only in executeBindings.
     */
    @NonNull
    private final TextView backButton;
    @NonNull
    private final TextView helpButton;
    @NonNull
    private final LinearLayout menuLayout;
    @NonNull
    private final TextView copyButton;
    @NonNull
    private final TextView downloadButton;
    @NonNull
    private final TextView forwardButton;
    @NonNull
    private final TextView weChatButton;
    // listeners
    private OnBackClickListenerImpl mTemplateDetailOnBackClickListenerImpl;
    /**
     * Each stub is created the first time a pass sees a non-null model and is then reused, with
     * setValue swapping its target on every later pass.
     */
    private OnHelpClickListenerImpl mTemplateDetailOnHelpClickListenerImpl;
    private OnCopyListenerImpl mTemplateAuthorOnCopyListenerImpl;
    private OnDownloadListenerImpl mTemplateAuthorOnDownloadListenerImpl;
    private OnForwardListenerImpl mTemplateAuthorOnForwardListenerImpl;
    private OnOpenWeChatListenerImpl mTemplateAuthorOnOpenWeChatListenerImpl;

    public DownloadTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has slots 0 to 14, which together cover the root and every view cast
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DownloadTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: registration slot 0 watches templateDetail and slot 1 watches
        // templateAuthor, the same numbers onFieldChange switches on.
        super(bindingComponent, root, 2
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (SimpleDraweeView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (TextView) bindings[1];
        this.backButton.setTag(null);
        this.helpButton = (TextView) bindings[2];
        this.helpButton.setTag(null);
        // Views held by the parent have their tags cleared here as well.
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.badgeImage.setTag(null);
        this.countText.setTag(null);
        this.menuLayout = (LinearLayout) bindings[10];
        this.menuLayout.setTag(null);
        this.copyButton = (TextView) bindings[11];
        this.copyButton.setTag(null);
        this.downloadButton = (TextView) bindings[12];
        this.downloadButton.setTag(null);
        this.forwardButton = (TextView) bindings[13];
        this.forwardButton.setTag(null);
        this.weChatButton = (TextView) bindings[14];
        this.weChatButton.setTag(null);
        setRootTag(root);
        // invalidateAll sets only flag 0x4, and both masks 0x5 and 0x6 contain it, so the first
        // pass writes every bound view, using defaults while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 186 goes to setTemplateDetail and 185 to setTemplateAuthor; a value of the wrong type
        // fails its cast with ClassCastException, and any other id returns false.
        if (186 == variableId) {
            setTemplateDetail((DownloadTemplateViewModel2) variable);
        }
        else if (185 == variableId) {
            setTemplateAuthor((MessageActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTemplateDetail(@Nullable DownloadTemplateViewModel2 TemplateDetail) {
        // updateRegistration moves the slot 0 observer to the new model before it is stored, so
        // later property changes of that model reach onFieldChange.
        updateRegistration(0, TemplateDetail);
        this.mTemplateDetail = TemplateDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // After observers of this binding are told that the variable changed, requestRebind
        // schedules executeBindings, which runs later rather than inside this call.
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    public void setTemplateAuthor(@Nullable MessageActionsViewModel TemplateAuthor) {
        // Follows the same order as setTemplateDetail, with slot 1, flag 0x2 and id 185.
        updateRegistration(1, TemplateAuthor);
        this.mTemplateAuthor = TemplateAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, so 0 and 1 tell which model changed; neither
        // handler looks at fieldId.
        switch (localFieldId) {
            case 0 :
                return onChangeTemplateDetail((DownloadTemplateViewModel2) object, fieldId);
            case 1 :
                return onChangeTemplateAuthor((MessageActionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTemplateDetail(DownloadTemplateViewModel2 TemplateDetail, int fieldId) {
        // Every property of templateDetail is read by executeBindings, so any change rebinds them all.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true makes the base class request a rebind for the flag just set.
        return true;
    }
    private boolean onChangeTemplateAuthor(MessageActionsViewModel TemplateAuthor, int fieldId) {
        // Every property of templateAuthor is read by executeBindings, so any change rebinds them all.
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // The same holds for templateAuthor: flag 0x2 is set and true asks for a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets a new flag and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The models are read into locals once, so every view in this pass is written from the
        // same objects even if a setter runs meanwhile.
        DownloadTemplateViewModel2 templateDetail = mTemplateDetail;
        MessageActionsViewModel templateAuthor = mTemplateAuthor;
        // These defaults stay when a model is null: null text, false for enabled, 0 for every int
        // and null listeners. They are still written to the views, so visibilities become 0, which
        // is View.VISIBLE.
        java.lang.String templateDetailAvatarDownloadText = null;
        boolean templateDetailAvatarDownloadable = false;
        java.lang.String templateDetailDownloadText = null;
        boolean templateDetailDownloadable = false;
        java.lang.String templateDetailDescription = null;
        int templateAuthorMenuVisibility = 0;
        int templateAuthorViewType = 0;
        int templateAuthorLeftState = 0;
        int templateAuthorProgress = 0;
        int templateAuthorRightState = 0;
        int templateAuthorDownloadBackground = 0;
        java.lang.String templateAuthorCopyLabel = null;
        int templateAuthorTextVisibility = 0;
        int templateAuthorImageVisibility = 0;
        int templateAuthorEmotionVisibility = 0;
        int templateAuthorForwardVisibility = 0;
        int templateAuthorMoneyVisibility = 0;
        android.view.View.OnClickListener templateDetailOnBackClickListenerImpl = null;
        android.view.View.OnClickListener templateDetailOnHelpClickListenerImpl = null;
        android.view.View.OnClickListener templateAuthorOnCopyListenerImpl = null;
        android.view.View.OnClickListener templateAuthorOnDownloadListenerImpl = null;
        android.view.View.OnClickListener templateAuthorOnForwardListenerImpl = null;
        android.view.View.OnClickListener templateAuthorOnOpenWeChatListenerImpl = null;

        // Mask 0x5 is flag 0x1 (templateDetail) or 0x4 (invalidateAll). For example, after only
        // setTemplateAuthor the flags are 0x2, 0x2 & 0x5 is 0, so this block and its write block
        // are skipped and the detail views keep their last values.
        if ((dirtyFlags & 0x5L) != 0) {

                if (templateDetail != null) {
                    // read templateDetail.getAvatarDownloadText()
                    templateDetailAvatarDownloadText = templateDetail.getAvatarDownloadText();
                    // read templateDetail.isAvatarDownloadable()
                    templateDetailAvatarDownloadable = templateDetail.isAvatarDownloadable();
                    // read templateDetail.getDownloadText()
                    templateDetailDownloadText = templateDetail.getDownloadText();
                    // read templateDetail.isDownloadable()
                    templateDetailDownloadable = templateDetail.isDownloadable();
                    // read templateDetail.getDescription()
                    templateDetailDescription = templateDetail.getDescription();
                    // read templateDetail::onBackClick
                    templateDetailOnBackClickListenerImpl = (((mTemplateDetailOnBackClickListenerImpl == null) ? (mTemplateDetailOnBackClickListenerImpl = new OnBackClickListenerImpl()) : mTemplateDetailOnBackClickListenerImpl).setValue(templateDetail));
                    // read templateDetail::onHelpClick
                    templateDetailOnHelpClickListenerImpl = (((mTemplateDetailOnHelpClickListenerImpl == null) ? (mTemplateDetailOnHelpClickListenerImpl = new OnHelpClickListenerImpl()) : mTemplateDetailOnHelpClickListenerImpl).setValue(templateDetail));
                }
        }

        // Mask 0x6 covers templateAuthor and invalidateAll; with flags 0x2 this block runs, since
        // 0x2 & 0x6 is 2.
        if ((dirtyFlags & 0x6L) != 0) {

                if (templateAuthor != null) {
                    // read templateAuthor.getMenuVisibility()
                    templateAuthorMenuVisibility = templateAuthor.getMenuVisibility();
                    // read templateAuthor.getViewType()
                    templateAuthorViewType = templateAuthor.getViewType();
                    // read templateAuthor.getLeftState()
                    templateAuthorLeftState = templateAuthor.getLeftState();
                    // read templateAuthor.getProgress()
                    templateAuthorProgress = templateAuthor.getProgress();
                    // read templateAuthor.getRightState()
                    templateAuthorRightState = templateAuthor.getRightState();
                    // read templateAuthor.getDownloadBackground()
                    templateAuthorDownloadBackground = templateAuthor.getDownloadBackground();
                    // read templateAuthor.getCopyLabel()
                    templateAuthorCopyLabel = templateAuthor.getCopyLabel();
                    // read templateAuthor.getTextVisibility()
                    templateAuthorTextVisibility = templateAuthor.getTextVisibility();
                    // read templateAuthor.getImageVisibility()
                    templateAuthorImageVisibility = templateAuthor.getImageVisibility();
                    // read templateAuthor.getEmotionVisibility()
                    templateAuthorEmotionVisibility = templateAuthor.getEmotionVisibility();
                    // read templateAuthor.getForwardVisibility()
                    templateAuthorForwardVisibility = templateAuthor.getForwardVisibility();
                    // read templateAuthor.getMoneyVisibility()
                    templateAuthorMoneyVisibility = templateAuthor.getMoneyVisibility();
                    // read templateAuthor::onCopy
                    templateAuthorOnCopyListenerImpl = (((mTemplateAuthorOnCopyListenerImpl == null) ? (mTemplateAuthorOnCopyListenerImpl = new OnCopyListenerImpl()) : mTemplateAuthorOnCopyListenerImpl).setValue(templateAuthor));
                    // read templateAuthor::onDownload
                    templateAuthorOnDownloadListenerImpl = (((mTemplateAuthorOnDownloadListenerImpl == null) ? (mTemplateAuthorOnDownloadListenerImpl = new OnDownloadListenerImpl()) : mTemplateAuthorOnDownloadListenerImpl).setValue(templateAuthor));
                    // read templateAuthor::onForward
                    templateAuthorOnForwardListenerImpl = (((mTemplateAuthorOnForwardListenerImpl == null) ? (mTemplateAuthorOnForwardListenerImpl = new OnForwardListenerImpl()) : mTemplateAuthorOnForwardListenerImpl).setValue(templateAuthor));
                    // read templateAuthor::onOpenWeChat
                    templateAuthorOnOpenWeChatListenerImpl = (((mTemplateAuthorOnOpenWeChatListenerImpl == null) ? (mTemplateAuthorOnOpenWeChatListenerImpl = new OnOpenWeChatListenerImpl()) : mTemplateAuthorOnOpenWeChatListenerImpl).setValue(templateAuthor));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Listeners are set even when null, which removes any listener left from an earlier
            // model.
            this.backButton.setOnClickListener(templateDetailOnBackClickListenerImpl);
            this.helpButton.setOnClickListener(templateDetailOnHelpClickListenerImpl);
            // nameText takes the avatar download text and enabled state, and descriptionText takes
            // the download text and its enabled state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, templateDetailAvatarDownloadText);
            this.nameText.setEnabled(templateDetailAvatarDownloadable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, templateDetailDownloadText);
            this.descriptionText.setEnabled(templateDetailDownloadable);
            // The string from getDescription, not an image getter, is the value handed to
            // BindingAdapters.setImageUriString for thumbnail.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.thumbnail, templateDetailDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // menuLayout takes its visibility, then its placement from setLayoutPlace with the
            // view type, left state, progress and right state, then the background resource from
            // getDownloadBackground.
            this.menuLayout.setVisibility(templateAuthorMenuVisibility);
            top.selnerio.taolu.binding2.BindingAdapters.setLayoutPlace(this.menuLayout, templateAuthorViewType, templateAuthorLeftState, templateAuthorProgress, templateAuthorRightState);
            top.selnerio.taolu.binding2.BindingAdapters.setBackgroundRes(this.menuLayout, templateAuthorDownloadBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyButton, templateAuthorCopyLabel);
            this.copyButton.setVisibility(templateAuthorTextVisibility);
            this.copyButton.setOnClickListener(templateAuthorOnCopyListenerImpl);
            // badgeImage belongs to the parent but follows templateAuthor's image visibility, so
            // it changes in the 0x6 pass and not in the 0x5 one.
            this.badgeImage.setVisibility(templateAuthorImageVisibility);
            // downloadButton is shown or hidden by the emotion visibility, forwardButton by the
            // forward visibility and weChatButton by the money visibility; each forwards its
            // clicks to the matching templateAuthor method.
            this.downloadButton.setVisibility(templateAuthorEmotionVisibility);
            this.downloadButton.setOnClickListener(templateAuthorOnDownloadListenerImpl);
            this.forwardButton.setVisibility(templateAuthorForwardVisibility);
            this.forwardButton.setOnClickListener(templateAuthorOnForwardListenerImpl);
            this.weChatButton.setVisibility(templateAuthorMoneyVisibility);
            this.weChatButton.setOnClickListener(templateAuthorOnOpenWeChatListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnBackClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each stub holds one model and forwards the clicked view to one of its methods.
         */
        private DownloadTemplateViewModel2 value;
        public OnBackClickListenerImpl setValue(DownloadTemplateViewModel2 value) {
            this.value = value;
            // For a null model this returns null, so the caller passes null to setOnClickListener
            // and the view has no listener, while the stub itself keeps the null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings calls setValue only inside its null
            // check, and only then is the stub installed.
            this.value.onBackClick(arg0);
        }
    }
    public static class OnHelpClickListenerImpl implements android.view.View.OnClickListener{
        private DownloadTemplateViewModel2 value;
        /**
         * Same pattern as OnBackClickListenerImpl, calling onHelpClick on the templateDetail
         * model.
         */
        public OnHelpClickListenerImpl setValue(DownloadTemplateViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHelpClick(arg0);
        }
    }
    /**
     * This stub and the three after it bind templateAuthor's onCopy, onDownload, onForward and
     * onOpenWeChat the same way.
     */
    public static class OnCopyListenerImpl implements android.view.View.OnClickListener{
        private MessageActionsViewModel value;
        public OnCopyListenerImpl setValue(MessageActionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only on copyButton, whose visibility comes from getTextVisibility.
            this.value.onCopy(arg0);
        }
    }
    public static class OnDownloadListenerImpl implements android.view.View.OnClickListener{
        private MessageActionsViewModel value;
        public OnDownloadListenerImpl setValue(MessageActionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only on downloadButton, whose visibility comes from getEmotionVisibility.
            this.value.onDownload(arg0);
        }
    }
    public static class OnForwardListenerImpl implements android.view.View.OnClickListener{
        private MessageActionsViewModel value;
        public OnForwardListenerImpl setValue(MessageActionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only on forwardButton, whose visibility comes from getForwardVisibility.
            this.value.onForward(arg0);
        }
    }
    public static class OnOpenWeChatListenerImpl implements android.view.View.OnClickListener{
        private MessageActionsViewModel value;
        public OnOpenWeChatListenerImpl setValue(MessageActionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only on weChatButton, whose visibility comes from getMoneyVisibility.
            this.value.onOpenWeChat(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): templateDetail
        flag 1 (0x2L): templateAuthor
        flag 2 (0x4L): null
    flag mapping end*/
}
