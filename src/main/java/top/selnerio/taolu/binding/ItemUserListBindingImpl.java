/*
 * Fills one user row from a UserItemViewModel and sends avatar and follow-button taps back to it.
 * setItem observes the model in slot 0, so a new model or any change inside it sets dirty bit 0x1,
 * and invalidateAll sets 0x2. When either bit is set, executeBindings takes and clears the flags,
 * rereads all eight getters and rewrites every view. The two listener objects are kept and only
 * repointed at the current model.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.model.user.UserItemViewModel;

/**
 * Binds a UserItemViewModel: avatar, nickname, signature, the follow button and the highlight
 * panel. Taps reach onAvatarClick and onFollowClick.
 */
public class ItemUserListBindingImpl extends ItemUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * A plain View used as a colored panel: only its visibility and background color are bound.
     */
    @NonNull
    private final View panelView;
    @NonNull
    private final SimpleDraweeView avatarImage;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView signatureText;
    @NonNull
    private final TextView followButton;
    // listeners
    private OnAvatarClickListenerImpl mItemOnAvatarClickListenerImpl;
    /**
     * Like the avatar listener, this is created on the first bind with a non-null item and reused
     * after.
     */
    private OnFollowClickListenerImpl mItemOnFollowClickListenerImpl;

    public ItemUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: the root at index 0, then panel, avatar, nickname, signature and follow
        // button at indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the model, observed in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.panelView = (View) bindings[1];
        this.panelView.setTag(null);
        this.avatarImage = (SimpleDraweeView) bindings[2];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.signatureText = (TextView) bindings[4];
        this.signatureText.setTag(null);
        this.followButton = (TextView) bindings[5];
        this.followButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR; 0x2 still passes the 0x3 test, so the next
                // pass rewrites every view.
                mDirtyFlags = 0x2L;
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
        // Only id 11 reaches setItem; other ids return false.
        if (11 == variableId) {
            setItem((UserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable UserItemViewModel Item) {
        // Drops observation of the previous model and observes this one, so its property changes
        // reach onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((UserItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(UserItemViewModel Item, int fieldId) {
        // Every property of item is read by executeBindings, so any change rebinds them all.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true asks the base class to schedule a rebind; the 0x1 bit makes that pass
        // reread everything.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change during the pass sets a new bit
            // and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserItemViewModel item = mItem;
        // These defaults stay when item is null: null strings, 0 visibility (View.VISIBLE), 0 for
        // the background resource and color, and null listeners.
        java.lang.String itemAvatarUrl = null;
        java.lang.String itemNickname = null;
        java.lang.String itemSignature = null;
        int itemSelfFollowVisibility = 0;
        int itemFollowButtonBackground = 0;
        java.lang.String itemFollowButtonText = null;
        int itemPanelVisibility = 0;
        int itemPanelColor = 0;
        android.view.View.OnClickListener itemOnAvatarClickListenerImpl = null;
        android.view.View.OnClickListener itemOnFollowClickListenerImpl = null;

        // For example, 0x1 after setItem or 0x2 after invalidateAll both give a non-zero result
        // with 0x3, so all views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getAvatarUrl()
                    itemAvatarUrl = item.getAvatarUrl();
                    // read item.getNickname()
                    itemNickname = item.getNickname();
                    // read item.getSignature()
                    itemSignature = item.getSignature();
                    // read item.getSelfFollowVisibility()
                    itemSelfFollowVisibility = item.getSelfFollowVisibility();
                    // read item.getFollowButtonBackground()
                    itemFollowButtonBackground = item.getFollowButtonBackground();
                    // read item.getFollowButtonText()
                    itemFollowButtonText = item.getFollowButtonText();
                    // read item.getPanelVisibility()
                    itemPanelVisibility = item.getPanelVisibility();
                    // read item.getPanelColor()
                    itemPanelColor = item.getPanelColor();
                    // read item::onAvatarClick
                    itemOnAvatarClickListenerImpl = (((mItemOnAvatarClickListenerImpl == null) ? (mItemOnAvatarClickListenerImpl = new OnAvatarClickListenerImpl()) : mItemOnAvatarClickListenerImpl).setValue(item));
                    // read item::onFollowClick
                    itemOnFollowClickListenerImpl = (((mItemOnFollowClickListenerImpl == null) ? (mItemOnFollowClickListenerImpl = new OnFollowClickListenerImpl()) : mItemOnFollowClickListenerImpl).setValue(item));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Null listeners from a null item clear any earlier tap handling on the avatar and
            // button.
            this.avatarImage.setOnClickListener(itemOnAvatarClickListenerImpl);
            this.followButton.setOnClickListener(itemOnFollowClickListenerImpl);
            this.panelView.setVisibility(itemPanelVisibility);
            // The panel color goes through the app's BindingAdapters, after its visibility is set.
            top.selnerio.taolu.binding2.BindingAdapters.setBackgroundColor(this.panelView, itemPanelColor);
            // The avatar loads from the URL string through BindingAdapters.setImageUriString.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.avatarImage, itemAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, itemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureText, itemSignature);
            // getSelfFollowVisibility decides whether the follow button shows at all; its
            // background resource and text are set below either way.
            this.followButton.setVisibility(itemSelfFollowVisibility);
            top.selnerio.taolu.binding2.BindingAdapters.setBackgroundRes(this.followButton, itemFollowButtonBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, itemFollowButtonText);
        }
    }
    // Listener Stub Implementations
    public static class OnAvatarClickListenerImpl implements android.view.View.OnClickListener{
        private UserItemViewModel value;
        public OnAvatarClickListenerImpl setValue(UserItemViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the view is left without one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while value is non-null, since only then is this instance attached to
            // the avatar.
            this.value.onAvatarClick(arg0);
        }
    }
    public static class OnFollowClickListenerImpl implements android.view.View.OnClickListener{
        private UserItemViewModel value;
        public OnFollowClickListenerImpl setValue(UserItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the follow-button tap to onFollowClick on the current model.
            this.value.onFollowClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
