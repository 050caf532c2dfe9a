/*
 * Binds a LikeMessageItem to a like-message row: it takes the row's views, watches the item for
 * change notifications, and pushes the item's values and click handlers into those views. setData
 * and onFieldChange never touch views themselves. They only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * only the views whose masks match. Bit 0x1 means the item was replaced or reported field id 0,
 * bits 0x2 and 0x4 follow two single properties, and 0x8 is set by invalidateAll; the three nested
 * listeners each hold the current item and forward clicks to it.
 */
package top.selnerio.taolu.binding;

import android.view.View;

import top.selnerio.taolu.R;

public class MessageLikeItemBinding extends ItemLikeMessageBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The icon_like view is placed in slot 7 of the array that mapBindings fills, and the
        // private constructor hands that slot to the superclass as its ImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_like, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView iconLike;
    @androidx.annotation.NonNull
    private final android.widget.TextView likeText;
    /**
     * The listeners start out null and are created on the first bind that has a non-null item.
     * After that they are reused, and each rebind only swaps the item they forward to.
     */
    private top.selnerio.taolu.binding.MessageLikeItemBinding.FirstClickListener firstClickListener;
    private top.selnerio.taolu.binding.MessageLikeItemBinding.SecondClickListener secondClickListener;
    private top.selnerio.taolu.binding.MessageLikeItemBinding.RootClickListener rootClickListener;

    public MessageLikeItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root's view tree into an array of 8 slots, indices 0 to 7, which
        // the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessageLikeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding keeps, and setData registers the
        // item in slot 0. The five views cast here become the superclass fields avatar, thumbnail,
        // an ImageView, primaryText and secondaryText, in that order.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is reset to null after mapBindings has used it to place the view.
        this.avatar.setTag(null);
        this.thumbnail.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconLike = (android.widget.ImageView) bindings[2];
        this.iconLike.setTag(null);
        this.likeText = (android.widget.TextView) bindings[6];
        this.likeText.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules a first full
        // pass, so the row is filled with default values even before any item is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The value is assigned rather than ORed in, which drops any pending bits; this is harmless
     * because 0x8 appears in every apply mask (0x9, 0xb, 0xd), so the next pass refreshes every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment any change is recorded until executeBindings takes and clears
     * the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 11 is accepted, and it is routed to setData. Any other id changes nothing
     * and returns false, so a caller can tell the variable belongs to another binding. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setData((top.selnerio.taolu.model.message.LikeMessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@androidx.annotation.Nullable top.selnerio.taolu.model.message.LikeMessageItem Data) {
        // Moves the slot-0 observer to the new item, so property notifications from it arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            // Bit 0x1 is part of all three masks, so replacing the item re-reads and re-applies
            // every value.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that variable 11 changed.
        // requestRebind only schedules executeBindings, so several changes in a row collapse into
        // one pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false, which means no rebind
        // is needed.
        switch (localFieldId) {
            case 0: {
                return onFieldChange((top.selnerio.taolu.model.message.LikeMessageItem) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Turns a notification's field id into a dirty bit and returns true to ask for a rebind;
     * unknown ids return false and are ignored. Example: id 31 sets 0x2. In executeBindings, 0x2 &
     * 0x9 is 0 and 0x2 & 0xd is 0, but 0x2 & 0xb is 0x2, so only the background colour is read and
     * applied again.
     */
    private boolean onFieldChange(top.selnerio.taolu.model.message.LikeMessageItem Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 166: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and zeroing them inside one lock means that a notification arriving
        // while the views are updated sets fresh bits and starts another pass, instead of being
        // wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTime = null;
        java.lang.String dataImageUrl = null;
        android.text.Spanned messageAndroidTextHtmlFromHtmlStringFormatMessageResourcesGetStringRValu = null;
        top.selnerio.taolu.binding.MessageLikeItemBinding.SecondClickListener messageSystemClick = null;
        java.lang.String dataAvatarUrl = null;
        top.selnerio.taolu.binding.MessageLikeItemBinding.FirstClickListener messageAvatarClick = null;
        int dataVisibility = 0;
        java.lang.String dataContent = null;
        int dataBackgroundColor = 0;
        top.selnerio.taolu.binding.MessageLikeItemBinding.RootClickListener messageItemClick = null;
        java.lang.String messageTitle = null;
        java.lang.String dataUserName = null;
        top.selnerio.taolu.model.message.LikeMessageItem message = this.data;

        // 0xf covers all four bits, and the nested checks narrow this down per property.
        if ((dirtyFlags & 0xfL) != 0) {
                // Images, texts and listeners depend only on the item reference (0x1) or a full
                // invalidation (0x8). The like text formats the like_message string resource with
                // the title and then the content, and parses the result as HTML into a Spanned.
                // That step sits outside the null check, so it runs even when there is no item.
                if ((dirtyFlags & 0x9L) != 0) {
                        // With a null item every local keeps its null or 0 default, so the apply
                        // phase clears texts and images and removes the click listeners.
                        if (message != null) {
                            // read message.imageUrl
                            dataImageUrl = message.getImageUrl();
                            // read (message)::itemClick
                            if (rootClickListener == null) {
                                rootClickListener = new top.selnerio.taolu.binding.MessageLikeItemBinding.RootClickListener();
                            }
                            // setMessage returns the listener itself here, because message is
                            // known to be non-null.
                            messageItemClick = rootClickListener.setMessage(message);
                            // read (message).title
                            messageTitle = message.getTitle();
                            // read (message)::avatarClick
                            if (firstClickListener == null) {
                                firstClickListener = new top.selnerio.taolu.binding.MessageLikeItemBinding.FirstClickListener();
                            }
                            messageAvatarClick = firstClickListener.setMessage(message);
                            // read message.content
                            dataContent = message.getContent();
                            // read message.time
                            dataTime = message.getTime();
                            // read (message)::systemClick
                            if (secondClickListener == null) {
                                secondClickListener = new top.selnerio.taolu.binding.MessageLikeItemBinding.SecondClickListener();
                            }
                            messageSystemClick = secondClickListener.setMessage(message);
                            // read message.avatarUrl
                            dataAvatarUrl = message.getAvatarUrl();
                            // read message.userName
                            dataUserName = message.getUserName();
                        }

                        // read String.format(likeText.getResources().getString(R.string.like_message), (message).title, message.content)
                        messageAndroidTextHtmlFromHtmlStringFormatMessageResourcesGetStringRValu = android.text.Html.fromHtml(java.lang.String.format(likeText.getResources().getString(R.string.like_message),
                            messageTitle, dataContent));
                }
                // 0xb adds bit 0x2 to the 0x9 mask, so the background colour is refreshed by its
                // own notification as well as by item replacement or invalidation.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (message != null) {
                            // read message.backgroundColor
                            dataBackgroundColor = message.getBackgroundColor();
                        }
                }
                // 0xd adds bit 0x4, so a change of that one property only re-reads visibility.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (message != null) {
                            // read message.visibility
                            dataVisibility = message.getVisibility();
                        }
                }
        }
        // Each apply block uses the same mask as its read block, so a view is only touched when
        // the value it shows was recomputed.
        if ((dirtyFlags & 0x9L) != 0) {
            this.avatar.setOnClickListener(messageAvatarClick);
            // The avatar and thumbnail URLs are handed to BindingAdapters.setImageUriString; with
            // no item they receive null.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.avatar, dataAvatarUrl);
            this.thumbnail.setOnClickListener(messageSystemClick);
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.thumbnail, dataImageUrl);
            this.rootLayout.setOnClickListener(messageItemClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, messageAndroidTextHtmlFromHtmlStringFormatMessageResourcesGetStringRValu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, dataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, dataUserName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no item the colour passed is 0.
            top.selnerio.taolu.binding2.BindingAdapters.setBackgroundColor(this.rootLayout, dataBackgroundColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The visibility value goes to the icon held in this class's own iconLike field, slot
            // 2.
            this.iconLike.setVisibility(dataVisibility);
        }
    }
    /**
     * Attached to the avatar. setMessage returns null for a null item, so setOnClickListener(null)
     * leaves the view with no handler; otherwise onClick forwards the clicked view to
     * onAvatarClick.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.message.LikeMessageItem message;
        public FirstClickListener setMessage(top.selnerio.taolu.model.message.LikeMessageItem message) {
            this.message = message;
            return this.message == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.message.onAvatarClick(arg0);
        }
    }
    /**
     * Attached to the thumbnail; clicks are forwarded to the item's onSystemClick, with the same
     * null rule as the other listeners.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.message.LikeMessageItem message;
        public SecondClickListener setMessage(top.selnerio.taolu.model.message.LikeMessageItem message) {
            this.message = message;
            return this.message == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.message.onSystemClick(arg0);
        }
    }
    /**
     * Attached to the row's root layout, so a tap anywhere on the row that no child handles
     * reaches the item's onItemClick.
     */
    public static class RootClickListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.message.LikeMessageItem message;
        public RootClickListener setMessage(top.selnerio.taolu.model.message.LikeMessageItem message) {
            this.message = message;
            return this.message == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.message.onItemClick(arg0);
        }
    }
    // dirty flag: each bit marks a property that changed since the last binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
