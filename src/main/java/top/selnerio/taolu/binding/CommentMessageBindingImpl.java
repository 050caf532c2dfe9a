/*
 * Binds one CommentItem to a comment-message row. It copies the item's author name, avatar and
 * preview image URLs, date, preview text and an HTML-formatted message line into the row's views,
 * and sends clicks on the row, avatar and preview image back to the item. setMessage and change
 * notifications from the item only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates just the views tied to them. Three listener
 * objects are kept as fields and re-pointed at the current item on each full rebind.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding2.BindingAdapters;
import top.selnerio.taolu.model.message.CommentItem;

public class CommentMessageBindingImpl extends ItemCommentMessageBinding  {

    /**
     * Both stay null, so mapBindings has no included layouts to resolve and no views that are
     * captured only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Each listener is created on first use and then reused, with withMessage re-pointing it at
     * the current item. These fields are touched only from executeBindings.
     */
    private CommentMessageBindingImpl.ContainerClickListener mMessageOnContentClickAndroidViewViewAndroidViewViewAndroidViewView;
    private CommentMessageBindingImpl.AvatarClickListener mMessageOnAuthorClickAndroidViewViewAndroidViewViewAndroidViewView;
    private CommentMessageBindingImpl.NameClickListener mMessageOnReplyClickAndroidViewViewAndroidViewViewAndroidViewView;
    /**
     * Pending-work bits: 0x1 means the message was replaced or all its properties changed, 0x2
     * means property id 31 changed, 0x4 means property id 166 changed, and 0x8 comes from
     * invalidateAll. It starts at -1 (all bits set), but the constructor's invalidateAll
     * overwrites it before any bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView content2;
    @NonNull
    private final TextView time;

    public CommentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array of views mapBindings returns, and the private constructor
        // reads indices 0 to 7 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the message. Indices 1, 3, 5
        // and 4 go to the views held by ItemCommentMessageBinding, in the order its constructor
        // takes them.
        super(bindingComponent, root, 1
            , (SimpleDraweeView) bindings[1]
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.avatar.setTag(null);
        this.image.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.content2 = (TextView) bindings[6];
        this.content2.setTag(null);
        this.time = (TextView) bindings[7];
        this.time.setTag(null);
        this.nickname.setTag(null);
        this.content.setTag(null);
        // Links this binding to the root view so the library can return it for that view later.
        setRootTag(root);
        // Forces a first full bind by setting bit 0x8, which every mask in executeBindings
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits already pending are replaced. 0x8
                // alone matches all three masks (0x9, 0xb, 0xd) in executeBindings, so every view
                // is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The read is under the same lock as
            // every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled. For any other id nothing changes, and false tells the
        // caller the variable was not accepted.
        if (11 == variableId) {
            setMessage((CommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable CommentItem Message) {
        // Registers the item in observable slot 0, so its later change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Message);
        this.message = Message;
        synchronized(this) {
            // Bit 0x1 matches all three masks, so replacing the item rebinds every view on the
            // next pass. Further calls made before that pass only OR in more bits and share the
            // same pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself. requestRebind then schedules executeBindings
        // rather than binding here.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, so any other localFieldId is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((CommentItem) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed
    private boolean onChangeMessage(CommentItem Message, int fieldId) {
        // Maps the item's notification to a bit: 0 (all properties) gives 0x1, 31 gives 0x2 and
        // 166 gives 0x4, while any other id returns false and sets no bit. For example, id 31 sets
        // only 0x2, which matches mask 0xb but not 0x9 or 0xd, so only the container background is
        // redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while views are
        // being updated therefore sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on the same item even if setMessage runs meanwhile.
        CommentItem message = this.message;
        // Defaults used when the item is null: null strings and listeners, colour 0, and
        // visibility 0, which is View.VISIBLE.
        int backgroundColorMessage = 0;
        String targetNameMessage = null;

        int visibilityMessage = 0;
        String previewMessageImage = null;
        String workButtonTextMessage = null;
        String dateTextMessage = null;
        Spanned contentMessageFromHmlValueSpannedFalse = null;
        String previewMessagePreview = null;
        CommentMessageBindingImpl.ContainerClickListener messageOnContentClickAndroidViewViewAndroidViewViewAndroidViewView = null;
        String authorNameMessage = null;
        CommentMessageBindingImpl.NameClickListener messageOnReplyClickAndroidViewViewAndroidViewViewAndroidViewView = null;
        CommentMessageBindingImpl.AvatarClickListener messageOnAuthorClickAndroidViewViewAndroidViewViewAndroidViewView = null;
        String replyButtonTextMessage = null;
        String authorAvatarUrlMessage = null;

        // 0xf covers all four bits, and the inner checks pick which values to read.
        if ((dirtyFlags & 0xfL) != 0) {

                    // Mask 0x9 (item replaced or invalidateAll) reads every text, URL and
                    // listener; notifications 31 and 166 never reach this branch. The message line
                    // is built by formatting R.string.comment_message with the reply button text,
                    // work button text and target name in that order, then parsing the result as
                    // HTML. That step runs even when the item is null.
                    if ((dirtyFlags & 0x9L) != 0) {
                        // With a null item every local here stays null, so the views below are
                        // cleared and lose their click listeners.
                        if (message != null) {
                            // read message.previewImage
                            previewMessageImage = message.getPreviewImage();
                            // read message.preview
                            previewMessagePreview = message.getPreview();
                            // read message::onContentClick
                            messageOnContentClickAndroidViewViewAndroidViewViewAndroidViewView = (((mMessageOnContentClickAndroidViewViewAndroidViewViewAndroidViewView == null) ? (mMessageOnContentClickAndroidViewViewAndroidViewViewAndroidViewView = new CommentMessageBindingImpl.ContainerClickListener()) : mMessageOnContentClickAndroidViewViewAndroidViewViewAndroidViewView).withMessage(message));
                            // read message.workButtonText
                            workButtonTextMessage = message.getWorkButtonText();
                            // read message::onAuthorClick
                            messageOnAuthorClickAndroidViewViewAndroidViewViewAndroidViewView = (((mMessageOnAuthorClickAndroidViewViewAndroidViewViewAndroidViewView == null) ? (mMessageOnAuthorClickAndroidViewViewAndroidViewViewAndroidViewView = new CommentMessageBindingImpl.AvatarClickListener()) : mMessageOnAuthorClickAndroidViewViewAndroidViewViewAndroidViewView).withMessage(message));
                            // read message.targetName
                            targetNameMessage = message.getTargetName();
                            // read message.dateText
                            dateTextMessage = message.getDateText();
                            // read message::onReplyClick
                            messageOnReplyClickAndroidViewViewAndroidViewViewAndroidViewView = (((mMessageOnReplyClickAndroidViewViewAndroidViewViewAndroidViewView == null) ? (mMessageOnReplyClickAndroidViewViewAndroidViewViewAndroidViewView = new CommentMessageBindingImpl.NameClickListener()) : mMessageOnReplyClickAndroidViewViewAndroidViewViewAndroidViewView).withMessage(message));
                            // read message.authorAvatarUrl
                            authorAvatarUrlMessage = message.getAuthorAvatarUrl();
                            // read message.replyButtonText
                            replyButtonTextMessage = message.getReplyButtonText();
                            // read message.authorName
                            authorNameMessage = message.getAuthorName();
                        }


                        // read Html.fromHtml(java.lang.String.format(content2.getResources().getString(R.string.comment_message),
                        //     replyButtonTextMessage,
                        //     workButtonTextMessage,
                        //     targetNameMessage))
                        contentMessageFromHmlValueSpannedFalse = Html.fromHtml(java.lang.String.format(this.content2.getResources().getString(R.string.comment_message), replyButtonTextMessage, workButtonTextMessage, targetNameMessage));
                    }
                    // Mask 0xb covers item replaced, property 31 or invalidateAll. Only the
                    // background colour is read.
                    if ((dirtyFlags & 0xbL) != 0) {


                        if (message != null) {
                            // read message.backgroundColor
                            backgroundColorMessage = message.getBackgroundColor();
                        }
                    }
                    // Mask 0xd covers item replaced, property 166 or invalidateAll. Only the icon
                    // visibility is read.
                    if ((dirtyFlags & 0xdL) != 0) {


                        if (message != null) {
                            // read message.visibility
                            visibilityMessage = message.getVisibility();
                        }
                    }
        }
        // Applies the values read under the same mask. The avatar forwards to onAuthorClick, the
        // preview image to onReplyClick, and the whole row to onContentClick.
        if ((dirtyFlags & 0x9L) != 0) {

            this.avatar.setOnClickListener(messageOnAuthorClickAndroidViewViewAndroidViewViewAndroidViewView);
            BindingAdapters.setImageUriString(this.avatar, authorAvatarUrlMessage);
            this.image.setOnClickListener(messageOnReplyClickAndroidViewViewAndroidViewViewAndroidViewView);
            BindingAdapters.setImageUriString(this.image, previewMessageImage);
            this.container.setOnClickListener(messageOnContentClickAndroidViewViewAndroidViewViewAndroidViewView);
            // content2 gets the formatted HTML Spanned, while content shows the plain preview
            // string.
            TextViewBindingAdapter.setText(this.content2, contentMessageFromHmlValueSpannedFalse);
            TextViewBindingAdapter.setText(this.time, dateTextMessage);
            TextViewBindingAdapter.setText(this.nickname, authorNameMessage);
            TextViewBindingAdapter.setText(this.content, previewMessagePreview);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null item the colour passed is 0.
            BindingAdapters.setBackgroundColor(this.container, backgroundColorMessage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The item's raw int is applied directly, so it has to be one of View.VISIBLE,
            // INVISIBLE or GONE.
            this.icon.setVisibility(visibilityMessage);
        }
    }
    // Listener Stub Implementations
    public static class ContainerClickListener implements android.view.View.OnClickListener{
        /**
         * The item clicks are forwarded to. It is replaced on each full rebind through
         * withMessage.
         */
        private CommentItem value;
        /**
         * Stores the item and returns this same object, or null for a null item so the view is
         * given no listener.
         */
        public ContainerClickListener withMessage(CommentItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the item's onContentClick. value is set by
            // withMessage before this listener is attached.
            this.value.onContentClick(arg0);
        }
    }
    /**
     * Uses the same reuse scheme as ContainerClickListener but forwards to onAuthorClick.
     * executeBindings attaches it to the avatar.
     */
    public static class AvatarClickListener implements android.view.View.OnClickListener{
        private CommentItem value;
        public AvatarClickListener withMessage(CommentItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAuthorClick(arg0);
        }
    }
    /**
     * Forwards clicks to onReplyClick. executeBindings attaches it to the image view, not to the
     * nickname.
     */
    public static class NameClickListener implements android.view.View.OnClickListener{
        private CommentItem value;
        public NameClickListener withMessage(CommentItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReplyClick(arg0);
        }
    }
}
