/*
 * Keeps the fourteen views of a comment row in step with one observable CommentItemViewModel
 * through the data-binding base class. setItem, or any change the item reports, sets bit 0x1 of
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under the
 * lock, reads every getter once, and sets text, images, visibility, colour and five listeners. The
 * reply block is driven by several visibility values from the item rather than by counting replies
 * here. Five cached listener objects are reused across passes and re-targeted at the current item.
 * The constructor's invalidateAll ensures a first pass even with no item set.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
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

import top.selnerio.taolu.model.template.CommentItemViewModel;

/**
 * Binds a CommentItemViewModel: author, time, content and its image, the first two replies, the
 * like count and icon. Taps on the author reach onReplyClick (profile), on the content or replies
 * onUserClick (replies), on the image onContentClick (preview), on the like onLikeClick; a long
 * press on the content reaches onLongClick.
 */
public class ItemTemplateCommentBindingImpl extends ItemTemplateCommentBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings locates every bound view by its binding tag.
     */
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
    @NonNull
    private final SimpleDraweeView avatarImage;
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView contentText;
    /**
     * An image view despite the name. It is filled by setImageUriString from getHint's string and
     * shown or hidden by getHintVisibility.
     */
    @NonNull
    private final SimpleDraweeView hintText;
    /**
     * The whole reply block gets one visibility and one click listener. Its child text views get
     * their text individually.
     */
    @NonNull
    private final LinearLayout repliesLayout;
    @NonNull
    private final TextView firstReplyUserText;
    @NonNull
    private final TextView firstReplyContentText;
    @NonNull
    private final TextView secondReplyUserText;
    @NonNull
    private final TextView secondReplyContentText;
    /**
     * Only the visibility of this view is bound here.
     */
    @NonNull
    private final TextView moreText;
    @NonNull
    private final ImageView likeIcon;
    @NonNull
    private final TextView likeCountText;
    // listeners
    private OnUserClickListenerImpl mItemOnUserClickListenerImpl;
    /**
     * Each listener object is created on the first bind with a non-null item and kept. Later
     * passes re-target it through setValue instead of allocating a new one.
     */
    private OnContentClickListenerImpl mItemOnContentClickListenerImpl;
    private OnLongClickListenerImpl mItemOnLongClickListenerImpl;
    private OnReplyClickListenerImpl mItemOnReplyClickListenerImpl;
    private OnLikeClickListenerImpl mItemOnLikeClickListenerImpl;

    public ItemTemplateCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 14 views indexed by binding tag, and the private
        // constructor unpacks it by position, so the order of the casts must match the layout's
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTemplateCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching slot 0 registered in setItem.
        super(bindingComponent, root, 1
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage = (SimpleDraweeView) bindings[1];
        this.avatarImage.setTag(null);
        this.userNameText = (TextView) bindings[2];
        this.userNameText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.hintText = (SimpleDraweeView) bindings[5];
        this.hintText.setTag(null);
        this.repliesLayout = (LinearLayout) bindings[6];
        this.repliesLayout.setTag(null);
        this.firstReplyUserText = (TextView) bindings[7];
        this.firstReplyUserText.setTag(null);
        this.firstReplyContentText = (TextView) bindings[8];
        this.firstReplyContentText.setTag(null);
        this.secondReplyUserText = (TextView) bindings[9];
        this.secondReplyUserText.setTag(null);
        this.secondReplyContentText = (TextView) bindings[10];
        this.secondReplyContentText.setTag(null);
        this.moreText = (TextView) bindings[11];
        this.moreText.setTag(null);
        this.likeIcon = (ImageView) bindings[12];
        this.likeIcon.setTag(null);
        this.likeCountText = (TextView) bindings[13];
        this.likeCountText.setTag(null);
        setRootTag(root);
        // Seeds the flags with 0x2 so the first executeBindings passes its 0x3 test before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Both bits lie in the
                // 0x3 mask, so either forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones and only executeBindings zeroes them, so this stays true
            // until a pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted and routed to setItem. Other ids return false, and a wrong object
        // type under id 11 fails the cast.
        if (11 == variableId) {
            setItem((CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CommentItemViewModel Item) {
        // Moves the change observer from the old item to the new one, or drops it for null, before
        // the field is replaced. Then the flag is set, property 11 is announced and a rebind is
        // scheduled.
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
        // Slot 0 is the only registration, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CommentItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CommentItemViewModel Item, int fieldId) {
        // Every property of item is read by executeBindings, so any change rebinds them all.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true makes the base class schedule a rebind. fieldId is ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that arrives during the view
            // updates set a new bit and get its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once keeps every value in this pass from the same item even if setItem
        // runs meanwhile.
        CommentItemViewModel item = mItem;
        java.lang.String itemAvatarUrl = null;
        java.lang.String itemUserName = null;
        java.lang.String itemTimeText = null;
        java.lang.String itemContent = null;
        // The visibility defaults are 0, which is View.VISIBLE. With a null item, the content,
        // hint, reply block, second reply and more views are all shown, with null text and no
        // image.
        int itemContentVisibility = 0;
        java.lang.String itemHint = null;
        int itemHintVisibility = 0;
        int itemRepliesVisibility = 0;
        java.lang.String itemFirstReplyUser = null;
        java.lang.String itemFirstReplyContent = null;
        int itemSecondVisibility = 0;
        java.lang.String itemSecondReplyUser = null;
        java.lang.String itemSecondReplyContent = null;
        int itemMoreVisibility = 0;
        int itemLikeIcon = 0;
        java.lang.String itemLikeCountText = null;
        // A null item leaves the like colour at 0, which is fully transparent, and the icon
        // resource at 0.
        int itemLikeColor = 0;
        android.view.View.OnClickListener itemOnUserClickListenerImpl = null;
        android.view.View.OnClickListener itemOnContentClickListenerImpl = null;
        android.view.View.OnLongClickListener itemOnLongClickListenerImpl = null;
        android.view.View.OnClickListener itemOnReplyClickListenerImpl = null;
        android.view.View.OnClickListener itemOnLikeClickListenerImpl = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so this runs. After
        // setItem they are 0x1 or 0x3, which pass too.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the cached listeners are left alone and still hold the previous
                // item. The locals stay null, so every listener is removed from the views.
                if (item != null) {
                    // read item.getAvatarUrl()
                    itemAvatarUrl = item.getAvatarUrl();
                    // read item.getUserName()
                    itemUserName = item.getUserName();
                    // read item.getTimeText()
                    itemTimeText = item.getTimeText();
                    // read item.getContent()
                    itemContent = item.getContent();
                    // read item.getContentVisibility()
                    itemContentVisibility = item.getContentVisibility();
                    // read item.getHint()
                    itemHint = item.getHint();
                    // read item.getHintVisibility()
                    itemHintVisibility = item.getHintVisibility();
                    // read item.getRepliesVisibility()
                    itemRepliesVisibility = item.getRepliesVisibility();
                    // read item.getFirstReplyUser()
                    itemFirstReplyUser = item.getFirstReplyUser();
                    // read item.getFirstReplyContent()
                    itemFirstReplyContent = item.getFirstReplyContent();
                    // read item.getSecondVisibility()
                    itemSecondVisibility = item.getSecondVisibility();
                    // read item.getSecondReplyUser()
                    itemSecondReplyUser = item.getSecondReplyUser();
                    // read item.getSecondReplyContent()
                    itemSecondReplyContent = item.getSecondReplyContent();
                    // read item.getMoreVisibility()
                    itemMoreVisibility = item.getMoreVisibility();
                    // read item.getLikeIcon()
                    itemLikeIcon = item.getLikeIcon();
                    // read item.getLikeCountText()
                    itemLikeCountText = item.getLikeCountText();
                    // read item.getLikeColor()
                    itemLikeColor = item.getLikeColor();
                    // read item::onUserClick
                    itemOnUserClickListenerImpl = (((mItemOnUserClickListenerImpl == null) ? (mItemOnUserClickListenerImpl = new OnUserClickListenerImpl()) : mItemOnUserClickListenerImpl).setValue(item));
                    // read item::onContentClick
                    itemOnContentClickListenerImpl = (((mItemOnContentClickListenerImpl == null) ? (mItemOnContentClickListenerImpl = new OnContentClickListenerImpl()) : mItemOnContentClickListenerImpl).setValue(item));
                    // read item::onLongClick
                    itemOnLongClickListenerImpl = (((mItemOnLongClickListenerImpl == null) ? (mItemOnLongClickListenerImpl = new OnLongClickListenerImpl()) : mItemOnLongClickListenerImpl).setValue(item));
                    // read item::onReplyClick
                    itemOnReplyClickListenerImpl = (((mItemOnReplyClickListenerImpl == null) ? (mItemOnReplyClickListenerImpl = new OnReplyClickListenerImpl()) : mItemOnReplyClickListenerImpl).setValue(item));
                    // read item::onLikeClick
                    itemOnLikeClickListenerImpl = (((mItemOnLikeClickListenerImpl == null) ? (mItemOnLikeClickListenerImpl = new OnLikeClickListenerImpl()) : mItemOnLikeClickListenerImpl).setValue(item));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The model's names are crossed: onReplyClick opens the author's profile, onUserClick
            // the replies; likewise getUserName gives the avatar and getAvatarUrl the name.
            this.avatarImage.setOnClickListener(itemOnReplyClickListenerImpl);
            // The avatar and user name share one listener, so a tap on either reaches the same
            // item method.
            this.userNameText.setOnClickListener(itemOnReplyClickListenerImpl);
            // The content view takes both a click and a long press. If onLongClick returns true,
            // the press is consumed and Android does not also deliver a click.
            this.contentText.setOnClickListener(itemOnUserClickListenerImpl);
            this.contentText.setOnLongClickListener(itemOnLongClickListenerImpl);
            this.hintText.setOnClickListener(itemOnContentClickListenerImpl);
            // The same listener as the content view, so a tap on the content text or on the reply
            // block reaches one item method.
            this.repliesLayout.setOnClickListener(itemOnUserClickListenerImpl);
            this.likeIcon.setOnClickListener(itemOnLikeClickListenerImpl);
            this.likeCountText.setOnClickListener(itemOnLikeClickListenerImpl);
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.avatarImage, itemAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemContent);
            // Visibility is set after the text, so hidden content still holds the item's current
            // string.
            this.contentText.setVisibility(itemContentVisibility);
            // The image is requested whether or not getHintVisibility hides the view.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.hintText, itemHint);
            this.hintText.setVisibility(itemHintVisibility);
            this.repliesLayout.setVisibility(itemRepliesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstReplyUserText, itemFirstReplyUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstReplyContentText, itemFirstReplyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondReplyUserText, itemSecondReplyUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondReplyContentText, itemSecondReplyContent);
            // Both second-reply views share one visibility value. The first-reply views have no
            // visibility of their own and follow the reply block.
            this.secondReplyUserText.setVisibility(itemSecondVisibility);
            this.secondReplyContentText.setVisibility(itemSecondVisibility);
            this.moreText.setVisibility(itemMoreVisibility);
            // The resource id is handed to the project's adapter unchanged. For a null item it is
            // 0.
            top.selnerio.taolu.binding2.BindingAdapters.setImageRes(this.likeIcon, itemLikeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, itemLikeCountText);
            // setTextColor takes a packed ARGB colour, so getLikeColor must return a colour value
            // rather than a resource id.
            this.likeCountText.setTextColor(itemLikeColor);
        }
    }
    // Listener Stub Implementations
    public static class OnUserClickListenerImpl implements android.view.View.OnClickListener{
        private CommentItemViewModel value;
        /**
         * Returns null for a null model so that no listener is attached. Otherwise it returns
         * itself, so executeBindings can cache, re-target and attach in one expression.
         */
        public OnUserClickListenerImpl setValue(CommentItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is only attached after setValue
            // returned it for a non-null item.
            this.value.onUserClick(arg0);
        }
    }
    public static class OnContentClickListenerImpl implements android.view.View.OnClickListener{
        private CommentItemViewModel value;
        /**
         * The same null-to-null rule as the other listeners. It is attached only to the image
         * view.
         */
        public OnContentClickListenerImpl setValue(CommentItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContentClick(arg0);
        }
    }
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private CommentItemViewModel value;
        public OnLongClickListenerImpl setValue(CommentItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The item's result decides whether the press is consumed, and so whether the
            // content's click listener also fires.
            return this.value.onLongClick(arg0);
        }
    }
    public static class OnReplyClickListenerImpl implements android.view.View.OnClickListener{
        private CommentItemViewModel value;
        public OnReplyClickListenerImpl setValue(CommentItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to both the avatar and the user name.
            this.value.onReplyClick(arg0);
        }
    }
    public static class OnLikeClickListenerImpl implements android.view.View.OnClickListener{
        private CommentItemViewModel value;
        public OnLikeClickListenerImpl setValue(CommentItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to both the like icon and the like count.
            this.value.onLikeClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
