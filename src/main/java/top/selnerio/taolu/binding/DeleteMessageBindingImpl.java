/*
 * Binds a DeleteMessageItem to a deletion-notice row. The item's date goes into one text view, and
 * its content is formatted with R.string.system_message_delete and parsed as HTML for the notice.
 * Clicks on the row go to the item's onItemClick. The row background and an image's visibility
 * each follow a separate item property, so a notification for either one updates only that view.
 * Setters and notifications set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears the bits and applies the matching updates.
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

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding2.BindingAdapters;
import top.selnerio.taolu.model.message.DeleteMessageItem;

public class DeleteMessageBindingImpl extends DeleteMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // icon and title have no bound values, so they are found by id and placed at indices 4 and
        // 5 of the bindings array, after the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    
    private DeleteMessageBindingImpl.DeleteClickListener mMessageOnItemClickAndroidViewViewAndroidViewViewAndroidViewView;
    /**
     * Bits: 0x1 means the message was replaced or all properties changed, 0x2 means property id 31
     * changed, 0x4 means property id 166 changed, and 0x8 comes from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView text;
    @NonNull
    private final TextView notice;

    public DeleteMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeleteMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 4 and 5, the id-mapped views, go to the inherited icon and title fields.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // This image, not the inherited icon, is the view whose visibility the item controls.
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.text = (TextView) bindings[2];
        this.text.setTag(null);
        this.notice = (TextView) bindings[3];
        this.notice.setTag(null);
        // root here is the constructor parameter, not the ConstraintLayout field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches all three masks 0x9, 0xb and 0xd, so every view is rebound.
                mDirtyFlags = 0x8L;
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
        // Variable id 11 is the only accepted one, and other ids return false.
        if (11 == variableId) {
            setMessage((DeleteMessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable DeleteMessageItem Message) {
        // Observing the item in slot 0 routes its notifications to onFieldChange.
        updateRegistration(0, Message);
        this.message = Message;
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
                return onChangeMessage((DeleteMessageItem) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed
    private boolean onChangeMessage(DeleteMessageItem Message, int fieldId) {
        // Notification 0 gives 0x1, 31 gives 0x2 and 166 gives 0x4; other ids return false. For
        // example, id 166 sets 0x4, and 0x4 & 0xd is nonzero while 0x4 & 0x9 and 0x4 & 0xb are
        // zero, so only the image visibility is reapplied.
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
        // Taking and clearing the bits under one lock means a notification during the pass sets
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeleteMessageItem message = this.message;
        int backgroundColorMessage = 0;

        int visibilityMessage = 0;
        Spanned contentMessageFromHmlValueSpannedFalse = null;
        String dateTextMessage = null;
        DeleteMessageBindingImpl.DeleteClickListener messageOnItemClickAndroidViewViewAndroidViewViewAndroidViewView = null;
        String contentMessage = null;

        if ((dirtyFlags & 0xfL) != 0) {

                    // Runs on a full rebind only and reads the content, date and listener. With a
                    // null item these stay null and the row loses its listener, yet the notice
                    // string is still formatted.
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (message != null) {
                            // read message.content
                            contentMessage = message.getContent();
                            // read message::onItemClick
                            messageOnItemClickAndroidViewViewAndroidViewViewAndroidViewView = (((mMessageOnItemClickAndroidViewViewAndroidViewViewAndroidViewView == null) ? (mMessageOnItemClickAndroidViewViewAndroidViewViewAndroidViewView = new DeleteMessageBindingImpl.DeleteClickListener()) : mMessageOnItemClickAndroidViewViewAndroidViewViewAndroidViewView).withMessage(message));
                            // read message.dateText
                            dateTextMessage = message.getDateText();
                        }


                        // read Html.fromHtml(java.lang.String.format(notice.getResources().getString(R.string.system_message_delete),
                        //     contentMessage))
                        contentMessageFromHmlValueSpannedFalse = Html.fromHtml(java.lang.String.format(this.notice.getResources().getString(R.string.system_message_delete), contentMessage));
                    }
                    // Mask 0xb reads the background colour, or leaves 0 for a null item.
                    if ((dirtyFlags & 0xbL) != 0) {


                        if (message != null) {
                            // read message.backgroundColor
                            backgroundColorMessage = message.getBackgroundColor();
                        }
                    }
                    // Mask 0xd reads the visibility, or leaves 0, which is View.VISIBLE, for a
                    // null item.
                    if ((dirtyFlags & 0xdL) != 0) {


                        if (message != null) {
                            // read message.visibility
                            visibilityMessage = message.getVisibility();
                        }
                    }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The whole row is the click target.
            this.root.setOnClickListener(messageOnItemClickAndroidViewViewAndroidViewViewAndroidViewView);
            TextViewBindingAdapter.setText(this.text, dateTextMessage);
            TextViewBindingAdapter.setText(this.notice, contentMessageFromHmlValueSpannedFalse);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.setBackgroundColor(this.root, backgroundColorMessage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.image.setVisibility(visibilityMessage);
        }
    }
    // Listener Stub Implementations
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private DeleteMessageItem value;
        /**
         * Returns this, or null for a null item so no listener is set. The same object is reused
         * on every rebind.
         */
        public DeleteClickListener withMessage(DeleteMessageItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the item's onItemClick.
            this.value.onItemClick(arg0);
        }
    }
}
