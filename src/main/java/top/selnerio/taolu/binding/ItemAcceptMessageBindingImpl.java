/*
 * Keeps one accept-message row in step with an AcceptMessageItem. setMessage stores the item,
 * registers it in observable slot 0 and sets bit 0x1. When a property on the item changes,
 * onFieldChange sets the same bit, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock. If either bit is set, it reads every value from the item and
 * pushes it to the root, the image and the two text views. One click listener object is created
 * lazily and then reused, always pointing at the current item.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.message.AcceptMessageItem;

/**
 * Binds an AcceptMessageItem: the unread mark, the date, the notice text and the background. A tap
 * on the row reaches onItemClick.
 */
public class ItemAcceptMessageBindingImpl extends ItemAcceptMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only icon and title are found by id, at indexes 4 and 5. Indexes 1 to 3 hold the
        // data-bound views, which are found during mapping without an id, and index 0 is the root.
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView text;
    @NonNull
    private final TextView notice;
    // listeners
    private OnItemClickListenerImpl mMessageOnItemClickListenerImpl;

    public ItemAcceptMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root, three data-bound views and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAcceptMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observable slot in which setMessage registers the item.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // image, text and notice are kept in this class rather than the base because only they
        // receive data.
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.text = (TextView) bindings[2];
        this.text.setTag(null);
        this.notice = (TextView) bindings[3];
        this.notice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so a pending 0x1 is overwritten. Nothing is lost,
                // because executeBindings rebinds everything when either bit is set.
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
        // 11 is the only variable id this layout accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the value was not taken.
        if (11 == variableId) {
            setMessage((AcceptMessageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable AcceptMessageItem Message) {
        // Registering first moves change observation from the previous item to the new one, so
        // only the current item can trigger onFieldChange on slot 0.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the message property changed; the views
        // themselves are only updated by the rebind requested next.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only one registered, so any other slot falls through to false.
            case 0 :
                return onChangeMessage((AcceptMessageItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(AcceptMessageItem Message, int fieldId) {
        // Every property of message is read by executeBindings, so any change rebinds them all.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class that a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AcceptMessageItem message = mMessage;
        int messageVisibility = 0;
        java.lang.String messageDateText = null;
        java.lang.String messageNoticeText = null;
        int messageBackgroundColor = 0;
        android.view.View.OnClickListener messageOnItemClickListenerImpl = null;

        // 0x3 covers both the message bit and the invalidate bit. A new binding, whose flags are
        // 0x2, gives 0x2 & 0x3 = 0x2, so the values are still read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null message every value keeps its default: visibility 0, null texts,
                // colour 0 and no listener. The row is therefore blanked and stops reacting to
                // taps.
                if (message != null) {
                    // read message.getVisibility()
                    messageVisibility = message.getVisibility();
                    // read message.getDateText()
                    messageDateText = message.getDateText();
                    // read java.lang.String.format(this.notice.getResources().getString(R.string.system_message_accept), message.getContent())
                    messageNoticeText = java.lang.String.format(this.notice.getResources().getString(R.string.system_message_accept), message.getContent());
                    // read message.getBackgroundColor()
                    messageBackgroundColor = message.getBackgroundColor();
                    // read message::onItemClick
                    messageOnItemClickListenerImpl = (((mMessageOnItemClickListenerImpl == null) ? (mMessageOnItemClickListenerImpl = new OnItemClickListenerImpl()) : mMessageOnItemClickListenerImpl).setValue(message));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any click handler set by an earlier bind.
            this.mboundView0.setOnClickListener(messageOnItemClickListenerImpl);
            top.selnerio.taolu.binding2.BindingAdapters.setBackgroundColor(this.mboundView0, messageBackgroundColor);
            // The item supplies a View visibility constant. The default 0 (VISIBLE) shows the
            // image when there is no item.
            this.image.setVisibility(messageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, messageDateText);
            // notice shows the accept message from resources, with the item's content placed into
            // its format placeholder. The resources are taken from notice itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notice, messageNoticeText);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickListenerImpl implements android.view.View.OnClickListener{
        private AcceptMessageItem value;
        public OnItemClickListenerImpl setValue(AcceptMessageItem value) {
            this.value = value;
            // Returns null for a null item, so no listener is installed when there is nothing to
            // forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here: executeBindings only calls setValue with a non-null
            // message, and it installs this object only then.
            this.value.onItemClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
